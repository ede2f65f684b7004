/*
 * Runs the member-centre WeChat Pay purchase in a Robolectric app and feeds back the responses
 * WeChat would send. A phone user opens the member centre, picks WeChat Pay and confirms, which
 * creates an order on the backend; with no WeChat app installed, a toast is all the app can show.
 * Each response then goes to the pay entry activity with that order's number in extData. A cancel
 * and a failure each give their toast. After the backend is notified of payment, a success shows
 * the coupon dialog and the membership date. Last, a mini-program launch response closes the plain
 * entry activity.
 */
package cn.gartania.spirit.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import cn.gartania.spirit.BoxKit
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.payNotify
import cn.gartania.spirit.TestApp.phoneMain
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.MemberCenterActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** WeChat's answers: a pay result for a member order, and a mini-program launch result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WXEntryTest {

    @Before
    fun setUp() = TestApp.start()

    /** Opens the entry activity with the response, in the message WeChat sends (built by the SDK's own classes). */
    private fun <T : Activity> answer(entry: Class<T>, resp: BaseResp): T {
        // The SDK's send starts the entry class with an intent. Robolectric does not run that
        // intent; it only records it, so answer takes it back from the shadow application.
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; targetClassName = entry.name; content = "weixin://sendresp"; bundle = extras })
        // setup() drives the activity to resumed, so its handling of the intent has run before the
        // caller inspects it.
        return Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun aPaidWeChatOrderShowsTheMembershipAndItsCouponsAndOtherAnswersAreHandled() {
        val main = phoneMain("13800001071")
        val center = Robolectric.buildActivity(MemberCenterActivity::class.java, Intent(main, MemberCenterActivity::class.java)).setup().get()
        // The price plans load asynchronously, so this waits until all three are listed.
        TestApp.waitFor { center.binding.rvPrice.adapter!!.itemCount == 3 }
        // The order count before paying lets awaitOrder pick out the order this purchase adds.
        val orders = list("memberOrders").size()
        tap(center.binding.mLlRightNowOpen)
        TestApp.dialog(R.id.mRbWxPay).findViewById<RadioButton>(R.id.mRbWxPay).isChecked = true
        TestApp.dialog(R.id.mTvConfirmPayment).findViewById<View>(R.id.mTvConfirmPayment).performClick()
        val order = BoxKit.awaitOrder("memberOrders", orders)
        // The order already exists here, unpaid, so its number can be echoed back in the responses
        // below.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信，请安装微信！" }

        // A cancel closes the entry activity straight away.
        assertTrue(answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; extData = order }).isFinishing)
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast())
        answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM; extData = order })
        assertEquals("支付失败，请联系客服!", ShadowToast.getTextOfLatestToast())

        // WeChat tells the backend, then the app
        payNotify(order)
        // Sent only after payNotify, so the backend already holds the order as paid when the app
        // handles the success.
        answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = order })
        // After the success the app opens a coupon dialog, and the test waits for its title to
        // start with "120元".
        TestApp.waitFor { TestApp.dialog(R.id.tv_2use).findViewById<TextView>(R.id.tv_title).text.startsWith("120元") }
        TestApp.waitFor { center.binding.mTvVipInfo.text.startsWith("会员至：") }

        // An empty extMsg is enough for the entry activity to finish.
        assertTrue(answer(WXEntryActivity::class.java, WXLaunchMiniProgram.Resp().apply { extMsg = "" }).isFinishing)
    }
}
