/*
 * Receives WeChat payment results. The SDK parses the intent passed in onCreate or onNewIntent and
 * calls onResp. On success, onResp updates the member center screen; on any other result, it shows
 * a toast. It then closes the screen. Responses that are not payment responses leave the activity
 * open.
 */
package cn.gartania.spirit.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.tools.UserConfig

import com.luck.picture.lib.utils.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, null)
        api.handleIntent(intent, this)

    }

    override fun onResp(baseResp: BaseResp?) {
        // 5: 微信支付的回调
        if (baseResp != null && baseResp.type == 5) {
            // errCode 0 is success and -1 is failure; any other code, such as a user cancel, gets
            // the cancel toast.
            when (baseResp.errCode) {
                //支付成功
                0 -> {
                    //支付成功，变成vip
                    UserConfig.getUser().is_vip = 1
                    // The local vip flag is set first, then the member center refreshes user info,
                    // fetches coupons tied to the order's extData and reloads prices. The
                    // reference is not null-checked, so this path expects the member center to
                    // still be open.
                    MemberCenterActivity.activity!!.updateInfo()
                    //提示恭喜开通：取回该订单（extData）赠送的优惠券后弹出
                    MemberCenterActivity.activity!!.obtainCouponListByOrder((baseResp as PayResp).extData)
                    //重新获取价格
                    MemberCenterActivity.activity!!.obtainPrice()
                }
                //支付失败
                -1 -> {
                    ToastUtils.showToast(this, "支付失败，请联系客服!")
                }
                else -> {
                    ToastUtils.showToast(this, "支付取消!")

                }
            }
            // Every payment response ends here, success or not, so the user lands back on the
            // previous screen.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The intent is replaced before handling, for the same reason as in WXEntryActivity.
        api.handleIntent(getIntent(), this)
    }

    override fun onReq(req: BaseReq?) {
    }
}
