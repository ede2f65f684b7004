package cn.gartania.spirit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.gartania.spirit.TestApp.list
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.payNotify
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.BlindBoxOrderPayActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.fragment.BlindBoxFragment
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.AliPayParam
import cn.gartania.spirit.request.BlindBoxPayParam
import cn.gartania.spirit.tools.CommonUtils
import com.ipaynow.plugin.api.IpaynowPlugin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the blind-box and membership tests share: orders paid as the provider would, the box tab. */
object BoxKit {
    /**
     * Runs the main thread task by task until the next order is in the user's list, and returns its number at once:
     * the app asks for its result only a few tasks later, when the provider's notice is in.
     */
    fun awaitOrder(name: String, before: Int): String {
        val end = System.currentTimeMillis() + TestApp.WAIT_MS
        val looper = shadowOf(Looper.getMainLooper())
        while (list(name).size() == before) {
            check(System.currentTimeMillis() < end) { "no order" }
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        return list(name).last().asJsonObject["order_no"].asString
    }

    /** Taps the blind-box tab and waits for its boxes. */
    fun boxTab(main: MainActivity): BlindBoxFragment {
        tap(main.findViewById(R.id.box))
        val box = main.supportFragmentManager.findFragmentByTag("box") as BlindBoxFragment
        TestApp.waitFor { box.requireView().findViewById<TextView>(R.id.tv_box_price).text.isNotEmpty() }
        return box
    }

    /**
     * The pay screen a draw button of the box tab opens: terms ticked, iPayNow answering paid, the provider's notice
     * sent for the order; returns the PrizeActivity intent. before runs on the screen first (a tier, a coupon).
     */
    fun payOnScreen(main: MainActivity, button: View, before: (BlindBoxOrderPayActivity) -> Unit = {}): Intent {
        tap(button)
        val pay = Robolectric.buildActivity(BlindBoxOrderPayActivity::class.java, next(main)).setup().get()
        TestApp.waitFor { pay.binding.tvBlindBoxTitle.text.isNotEmpty() }
        before(pay)
        pay.binding.cbAgreeService.isChecked = true
        IpaynowPlugin.setNextRespCode("00")
        val orders = list("boxOrders").size()
        // a plain click (the screens' guard let pass by waiting): tap() would run the main thread on, and the app would
        // ask for the result before the provider's notice is in
        Thread.sleep(510)
        pay.binding.tvConfirmPay.performClick()
        payNotify(awaitOrder("boxOrders", orders))
        return next(pay).also { check(pay.isFinishing) }
    }

    /** A paid box order made through the app's own API, as the pay screen makes it. */
    fun buyBox(standard: Int, button: Int, coupon: Int = 0) = payNotify(RetrofitHelper.getInstance().apiHelper.getAliPayOrder(
        CommonUtils.getMapParams(BlindBoxPayParam("alipay", "official", standard, button, coupon, 0, 0, 0))).blockingFirst().data!!.order_no!!)

    /** A paid membership plan bought through the app's own API, as the member centre buys it. */
    fun buyMembership(plan: Int) = payNotify(ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberInfo(
        CommonUtils.getMapParams(AliPayParam(plan, "alipay", "official", "2", 0))).blockingFirst().data.orderInfo.order_no)
}
