/*
 * Bridge object whose @JavascriptInterface methods let page scripts in a WebView call into the
 * app. One method returns a JSON snapshot of session values, two launch WeChat mini programs, and
 * the rest open or close activities. Each navigation method casts the held Context to a specific
 * host activity (WebActivity or ProblemWebActivity), so the bridge must be registered on a WebView
 * hosted by that activity type. Moves between screens go through static activity references on
 * MainActivity, WineCellarActivity and CustomContractActivity. The coins value is fixed at
 * construction and is read only by wineInfo2H5.
 */
package cn.gartania.spirit.widget

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView

import cn.gartania.spirit.activity.CustomContractActivity
import cn.gartania.spirit.activity.ExchangeH5Activity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MemberChannelAppActivity
import cn.gartania.spirit.activity.ProblemWebActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.SuggestActivity
import cn.gartania.spirit.activity.WebActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.bean.H5ShopAdvertisementBean
import cn.gartania.spirit.bean.WineInfo2H5
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.UserConfig

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

/**
 * 用于WebView和JS交互时候，JS执行Java中的方法
 */
class JavaScriptMethod constructor(
    private var mContext: Context,
    private var mWebView: WebView,
    private var coins: String?
) {

    /**
     * Used by pages that need no coin balance; coins stays null, and wineInfo2H5 then sends an
     * empty string.
     */
    constructor(mContext: Context, mWebView: WebView) : this(mContext, mWebView, null)

    @JavascriptInterface
    fun wineInfo2H5(): String{
        // Token and device id are read on every call, so the JSON reflects the login state at the
        // moment the page asks.
        val token: String = UserConfig.getToken()
        val invitationCode: String = DeviceUuidFactory.getDeviceUuid().toString()
        // Null coins are sent as "" rather than null, so the page always receives a string in that
        // field.
        return Gson().toJson(WineInfo2H5((coins ?: ""), token, "android", "2.3.1", "master", invitationCode)).toString()
    }

    @JavascriptInterface
    fun clickBlindBox(){
        (mContext as WebActivity).run {
            //去往盲盒页面
            if (MainActivity.activity != null){
                // Closes this web page before switching tabs so the main screen is what remains
                // visible; if MainActivity is not alive, nothing happens, not even closing.
                finish()
                MainActivity.activity!!.move2BlindBox()
            }
        }
    }


    @JavascriptInterface
    fun clickGoToApplet(){
        // The analytics event is recorded before the launch, so it is counted even when WeChat is
        // missing or the launch fails.
        MobclickAgent.onEvent(mContext, "Draw_Moutai_To_Applet")
        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
        val req  = WXLaunchMiniProgram.Req()
        //小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        req.path = "pages/shareGift/shareGift"
        req.miniprogramType = 2
        // sendReq hands off to WeChat; the result comes back through WXEntryActivity.onResp, not
        // to this method.
        api.sendReq(req)
    }

    @JavascriptInterface
    fun clickGoToAppletActivityPage(){
        // Same launch as clickGoToApplet, differing only in the event name and the mini program
        // path.
        MobclickAgent.onEvent(mContext, "Good_Wine_To_Applet")
        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
        val req  = WXLaunchMiniProgram.Req()
        //小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        req.path = "uniSubpackage/groupchat/groupchat"
        req.miniprogramType = 2
        api.sendReq(req)
    }

    @JavascriptInterface
    fun clickButton2Service(){
        (mContext as ProblemWebActivity).run {
            //去往客服页面
            if (CustomContractActivity.activity == null) {
                // With no customer-service screen alive, one is opened and this page is closed;
                // with one alive, closing this page is enough to return to it without a second
                // instance.
                startActivity(Intent(mContext,CustomContractActivity::class.java))
                finish()
            }else{
                finish()
            }
        }

    }

    @JavascriptInterface
    fun clickButton2HelpPage(){
        (mContext as ProblemWebActivity).run {
            // Closing the help page after opening suggestions keeps it out of the back stack.
            startActivity(Intent(mContext,SuggestActivity::class.java))
            finish()
        }
    }

    @JavascriptInterface
    fun getExchangeContinueToBanner(type: String){

        // "2" closes this page and the wine cellar screen and moves the main screen to the blind
        // box; "4" only closes this page; any other value does nothing. The wine cellar reference
        // is not null-checked, so the "2" path expects that screen to exist.
        if (type == "2"){
            (mContext as WebActivity).run {
            //去往盲盒页面
                if (MainActivity.activity != null){
                    finish()
                    WineCellarActivity.activity!!.finish()
                    MainActivity.activity!!.move2BlindBox()
                }
            }
        }else if (type == "4"){
            (mContext as WebActivity).finish()
        }

    }

    @JavascriptInterface
    fun obtainExchangeContinue2Pay(h5Data: String){
        (mContext as WebActivity).run{
            // The page's JSON is forwarded unparsed under "goods_info" for ExchangeH5Activity to
            // read.
            startActivity(Intent(this, ExchangeH5Activity::class.java).apply {
                putExtra("goods_info", h5Data)
            })
        }
    }

    //WebView从App界面内跳转path路径
    @JavascriptInterface
    fun obtainH5DataByAd(h5Data: String){
        (mContext as WebActivity).run {
            val gson= Gson()
            // ad_type selects the destination below, ad_url is used by the browser types, and
            // ad_param carries the id for the channel and product screens.
            val bean = gson.fromJson<H5ShopAdvertisementBean>(h5Data, H5ShopAdvertisementBean::class.java)

            // Types 1, 12 and 13 all go to openBrowserOrWeb; 4, 10 and 11 open a fixed screen;
            // unknown types are ignored. Only 7 and 2 close this page; the others leave it
            // underneath the new screen.
            when(bean.ad_type){
                1 -> {
                    CommonUtils.openBrowserOrWeb(mContext, bean.ad_url)
                }
                4 -> {
                    startActivity(Intent(mContext, WineCellarActivity::class.java))
                }
                10 -> {
                    startActivity(Intent(mContext, MemberCenterActivity::class.java))
                }
                12 -> {
                    CommonUtils.openBrowserOrWeb(mContext, bean.ad_url)
                }
                8 -> {
                    startActivity(Intent(mContext, MemberChannelAppActivity::class.java).apply {
                        // ad_param is converted with toInt, so "15" becomes 15 and a non-numeric
                        // value throws.
                        putExtra("channelId",bean.ad_param.toInt())
                    })
                }
                9 -> {
                    startActivity(Intent(mContext, SnapUpSettingActivity::class.java).apply {
                        // Unlike type 8, the product id is passed on as the raw string.
                        putExtra("productId",bean.ad_param)
                    })
                }
                7 -> {
                    // Posts a bus event instead of starting an activity; a listener subscribed to
                    // this key performs the move, and this page closes.
                    LiveEventBus.get<Any>("MOVE_2_MEMBER_POWER").post("power")
                    finish()
                }
                13 -> {
                    CommonUtils.openBrowserOrWeb(mContext, bean.ad_url)

                }
                11 -> {
                    startActivity(Intent(mContext, CustomContractActivity::class.java))
                }
                // 回流到盲盒界面
                2 -> {
                    // This page closes even when MainActivity is gone, unlike clickBlindBox, which
                    // then does nothing.
                    if (MainActivity.activity != null){
                        MainActivity.activity!!.move2BlindBox()
                    }
                    finish()
                }
                else -> {
                }
            }
        }
    }

    @JavascriptInterface
    fun back2Home(){
        (mContext as WebActivity).run {
            // No new screen is started, so the user returns to whatever lies below on the back
            // stack.
            finish()
        }
    }
}
