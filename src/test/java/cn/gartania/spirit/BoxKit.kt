package cn.gartania.spirit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.activity.BlindBoxOrderPayActivity
import cn.gartania.spirit.activity.LoginTest
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.fragment.BlindBoxFragment
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.AliPayParam
import cn.gartania.spirit.request.BlindBoxPayParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonArray
import com.ipaynow.plugin.api.IpaynowPlugin
import com.google.gson.JsonObject
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** What the blind-box and membership tests share: the user's backend record, paying orders as the provider would, the box tab. */
object BoxKit {
    /** The backend's record of the logged-in user. */
    fun user(): JsonObject = TestApp.backend.state.userByToken(UserConfig.getToken())

    fun list(name: String): JsonArray = TestApp.backend.state.list(user(), name)

    /** The payment provider's notice to the backend: the order is paid. */
    fun payNotify(orderNo: String) {
        URL(TestApp.backend.baseUrl() + "payNotify?order_no=$orderNo").readText()
    }

    /**
     * Runs the main thread task by task until the next order is in the user's list, and returns its number at once:
     * the app asks for its result only a few tasks later, when the provider's notice is in.
     */
    fun awaitOrder(name: String, before: Int): String {
        val end = System.currentTimeMillis() + 10_000
        val looper = shadowOf(Looper.getMainLooper())
        while (list(name).size() == before) {
            check(System.currentTimeMillis() < end) { "no order" }
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        return list(name).last().asJsonObject["order_no"].asString
    }

    /** A tourist start, then a phone login from the Mine tab. */
    fun phoneUser(mobile: String): MainActivity = LoginTest.startMain().also { LoginTest.phoneLogin(it, mobile) }

    /** Taps the blind-box tab and waits for its boxes. */
    fun boxTab(main: MainActivity): BlindBoxFragment {
        LoginTest.tap(main.findViewById(R.id.box))
        val box = main.supportFragmentManager.findFragmentByTag("box") as BlindBoxFragment
        TestApp.waitFor { box.requireView().findViewById<android.widget.TextView>(R.id.tv_box_price).text.isNotEmpty() }
        return box
    }

    /**
     * The pay screen a draw button of the box tab opens: terms ticked, iPayNow answering paid, the provider's notice
     * sent for the order; returns the PrizeActivity intent. before runs on the screen first (a tier, a coupon).
     */
    fun payOnScreen(main: MainActivity, button: View, before: (BlindBoxOrderPayActivity) -> Unit = {}): Intent {
        LoginTest.tap(button)
        val pay = Robolectric.buildActivity(BlindBoxOrderPayActivity::class.java, next(main)).setup().get()
        TestApp.waitFor { pay.binding.tvBlindBoxTitle.text.isNotEmpty() }
        before(pay)
        pay.binding.cbAgreeService.isChecked = true
        IpaynowPlugin.setNextRespCode("00")
        val orders = list("boxOrders").size()
        LoginTest.tap(pay.binding.tvConfirmPay)
        payNotify(awaitOrder("boxOrders", orders))
        return next(pay).also { check(pay.isFinishing) }
    }

    /** A paid box order made through the app's own API, as the pay screen makes it. */
    fun buyBox(standard: Int, button: Int, coupon: Int = 0) = payNotify(RetrofitHelper.getInstance().apiHelper.getAliPayOrder(
        CommonUtils.getMapParams(BlindBoxPayParam("alipay", "official", standard, button, coupon, 0, 0, 0))).blockingFirst().data!!.order_no!!)

    /** A paid membership plan bought through the app's own API, as the member centre buys it. */
    fun buyMembership(plan: Int) = payNotify(ShopRetrofitHelper.getInstance().apiHelper.getOpenMemberInfo(
        CommonUtils.getMapParams(AliPayParam(plan, "alipay", "official", "2", 0))).blockingFirst().data.orderInfo.order_no)

    /** The item view of a list row, as a user taps it. */
    fun row(list: RecyclerView, position: Int): View {
        TestApp.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts a view shows, itself and within. */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun next(activity: android.app.Activity): Intent {
        var next: Intent? = null
        TestApp.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }
}
