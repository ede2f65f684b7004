/*
 * Receives the callback intents that WeChat sends after a request such as a mini program launch.
 * onCreate and onNewIntent both pass the incoming intent to the SDK, which then calls onReq or
 * onResp. Only responses to a mini program launch are acted on, and the response simply closes the
 * screen.
 */
package cn.gartania.spirit.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    var api: IWXAPI? = null
    private val APP_ID = "YOUR_WECHAT_APP_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, APP_ID, false)
        // The api must be created before handleIntent runs; this call is what triggers onResp
        // below.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resq: BaseResp?) {
        // 19: 拉起小程序的回调
        if (resq?.type == 19) {
            var extMsg = (resq as WXLaunchMiniProgram.Resp).extMsg
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that getIntent returns the new intent; otherwise a reused
        // instance would hand the old intent to the SDK again.
        setIntent(intent)
        api?.handleIntent(getIntent(), this)
    }
}
