/*
 * Handles callbacks from the push SDK. A transparent message's payload bytes are decoded to a JSON
 * string, parsed into PushMessageInfo, and its jump_info picks which screen to start. Most
 * destinations require a logged-in user; when UserConfig.isLogoff() is true, the user is sent to
 * the login screen instead. The client id the SDK issues is handed to UserConfig. The other
 * callbacks are empty.
 */
package cn.gartania.spirit.gtpush

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.activity.BillboardActivity
import cn.gartania.spirit.activity.CouponActivity
import cn.gartania.spirit.activity.JoinUserActivity
import cn.gartania.spirit.activity.LastWeekRankingActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberChannelSpecialActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.bean.PushMessageInfo
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig

import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class TidalIntentService : GTIntentService() {

    override fun onReceiveCommandResult(context: Context?, gtCmdMessage: GTCmdMessage?) {

    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {

    }

    /*
         目前没用到
     */
    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {

    }

    /**
     * Runs only for transparent (data) messages. Notification clicks go through the empty
     * onNotificationMessageClicked, so routing happens here, as soon as the payload arrives.
     */
    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {

        if (message != null) {
            val data = message.payload
            // Kotlin's String(ByteArray) decodes as UTF-8, so the sender must encode the JSON
            // payload in UTF-8.
            val str = String(data)
            Log.d("pushclick", str)
            // Gson maps JSON keys onto PushMessageInfo fields by name, so jump_info,
            // is_old_version, type, product_id and channel_id must match the server's keys
            // exactly.
            val info = Gson().fromJson<PushMessageInfo>(str, PushMessageInfo::class.java)
            val jumpInfo = info.jump_info
            // Legacy messages (is_old_version == 1) have only two outcomes. "MemberGiveCoupon"
            // opens the coupon screen behind the login check, and any other type, including an
            // unknown one, opens MainActivity.
            if (jumpInfo.is_old_version == 1) {
                if (jumpInfo.type == "MemberGiveCoupon") {
                    if (UserConfig.isLogoff()) {
                        MyApplication.moveToLoginActivity()
                    } else {
                        val intent = Intent(context, CouponActivity::class.java)
                        // The context here comes from a service, not an activity, so starting an
                        // activity requires FLAG_ACTIVITY_NEW_TASK; without it Android throws at
                        // startActivity. Every branch below sets this flag for the same reason.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context!!.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context!!.startActivity(intent)
                }
            } else {
                // A type not listed here does nothing at all. "mangheByProduct" and "imoutai" are
                // the only routes that skip the login check.
                when (jumpInfo.type) {
                    "mangheRank" -> {//上周榜列表
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, LastWeekRankingActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "mangheRankChange" -> {//盲盒排行榜变化
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, BillboardActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "MemberGiveCoupon" -> {//赠送优惠券
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, CouponActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "mangheByProduct" -> {//首页
                        val intent = Intent(context, MainActivity::class.java)
                        // This is the only route that adds the pushJumpBlindBox = 1 extra to
                        // MainActivity, and it opens whether or not the user is logged in.
                        intent.putExtra("pushJumpBlindBox", 1)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context!!.startActivity(intent)
                    }

                    "library" -> {//酒窖
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, WineCellarActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "secGoods" -> {//限时抢购
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, SnapUpSettingActivity::class.java)
                            // The product id from the message is forwarded under the key
                            // "productId". If it is absent from the JSON, the extra carries
                            // whatever default the bean holds.
                            intent.putExtra("productId", jumpInfo.product_id)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "mangheLottery" -> {//参与用户列表
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, JoinUserActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context!!.startActivity(intent)
                        }
                    }

                    "replenishment" -> {//补货
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, MemberChannelSpecialActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The channel id from the message is forwarded under the key
                            // "channelId".
                            intent.putExtra("channelId", jumpInfo.channel_id)
                            context!!.startActivity(intent)
                        }
                    }

                    "imoutai" -> {//跳转其他App
                        // Hands off to CommonUtils.Jump2App with a fixed package name, passing the
                        // possibly-null context straight through. No login check applies.
                        CommonUtils.Jump2App(context, "com.moutai.mall")
                    }
                }
            }
        }
    }

    /**
     * super is called first, then the new client id is logged and stored through
     * UserConfig.setGTPushCid. A later call stores whatever id arrives last.
     */
    override fun onReceiveClientId(context: Context, clientid: String) {
        super.onReceiveClientId(context, clientid)
        Log.d("gtttt", clientid)
        UserConfig.setGTPushCid(clientid)
    }

    override fun onReceiveServicePid(context: Context?, i: Int) {

    }

    /**
     * Builds an intent aimed at MainActivity with a gtpushscheme data URI. The intent is
     * restricted to this app's package, carries payload and gttask extras, and uses CLEAR_TOP. It
     * is serialized with URI_INTENT_SCHEME into an "intent:" string that is only logged and not
     * returned.
     */
    private fun getIntentUri() {
        val intent = Intent(this, MainActivity::class.java)
        intent.data = Uri.parse("gtpushscheme://com.getui.push/detail?")
        intent.setPackage(packageName)
        intent.putExtra("payload", "payloadStr")
        intent.putExtra("gttask", "")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        Log.d("intentUri", intentUri)
    }
}
