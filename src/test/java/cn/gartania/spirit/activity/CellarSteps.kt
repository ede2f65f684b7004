package cn.gartania.spirit.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.request.AddUserAddressParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.GetCodeParam
import cn.gartania.spirit.request.IdsParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.NotManyTouch
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.CellarApi
import java.net.URL
import java.time.Duration

/** Steps the cellar, shop, address and order tests share. */
object CellarSteps {
    val api get() = RetrofitHelper.getInstance().apiHelper

    /**
     * A new user on a new device: Splash, consent, tourist login, then the home tab, whose dashboard turns the cellar's
     * exchange on. (Robolectric's Toast.makeText refuses the null text ToastUtil first gives it, so its toast is made here.)
     */
    fun start(): MainActivity {
        DeviceUuidFactory::class.java.getDeclaredField("uuid").apply { isAccessible = true }.set(null, null)
        ToastUtil::class.java.getDeclaredField("toast").apply { isAccessible = true }
            .set(null, Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        var next: Intent? = null
        TestApp.waitFor(Duration.ofMillis(500)) { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestApp.waitFor { UserConfig.isExchangeSwitchStatus() }
        return main
    }

    /** A phone login on CodeLoginActivity, as LoginActivity hands over to it, with the code the SMS carried. */
    fun phoneLogin(mobile: String) {
        api.getSmsCode(CommonUtils.getMapParams(GetCodeParam(mobile, 1))).blockingFirst()
        val sms = TestApp.backend.state.data(JsonObject().apply { addProperty("uid", "carrier") }, "sms")
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java, Intent().putExtra("mobile", mobile)).setup().get()
        login.findViewById<EditText>(R.id.et).setText(sms.get(mobile).asString)
        TestApp.waitFor { UserConfig.isUsePhoneNumberLogin() }
    }

    /** The backend's record of the session's user. */
    fun user(): JsonObject = TestApp.backend.state.userByToken(UserConfig.getToken())

    /** The session user's list of one kind in the backend. */
    fun list(name: String) = synchronized(TestApp.backend.state) { TestApp.backend.state.list(user(), name).deepCopy() }

    /** A bottle arriving in the cellar the way a prize does; upgrade gives it a better bottle to become. */
    fun addWine(name: String, coins: Int, upgrade: Boolean = false): JsonObject = synchronized(TestApp.backend.state) {
        CellarApi.addWine(TestApp.backend.state, user(), JsonParser.parseString(
            """{"id": ${coins + 700}, "name": "$name", "img": "", "bazaar_price": "99.00", "cost_price": "60.00", "coins": $coins}""").asJsonObject.apply {
            if (upgrade) add("upgrade", JsonParser.parseString(
                """{"id": 9, "name": "$name 珍品", "img": "", "bazaar_price": "199.00", "cost_price": "120.00", "level_icon": "", "level_name": "珍品"}"""))
        })
    }

    /** The same bottle, its pick-up time run out. */
    fun overdue(wine: JsonObject) = synchronized(TestApp.backend.state) { wine.addProperty("inconvertibility_time", "2020-01-01 00:00:00") }

    /** Coins the way the app earns them: bottles exchanged. */
    fun earnCoins(coins: Int) {
        api.getExchangeChaoCoins(CommonUtils.getMapParams(IdsParam(addWine("酒", coins)["id"].asString))).blockingFirst()
    }

    /** An address saved through the app's own call; default 0 makes it the default. */
    fun addAddress(name: String, default: Int = 1): Int {
        api.submitAddressInfo(CommonUtils.getMapParams(AddUserAddressParam(name, "13800138000", "贵州省 贵阳市", "观山湖路1号", default))).blockingFirst()
        return addresses().last().id
    }

    fun addresses() = api.getUserAddressList(CommonUtils.getMapParams(BaseParam())).blockingFirst().data

    /** The payment provider's notice that an order is paid. */
    fun payNotify(orderNo: String) = URL(TestApp.backend.baseUrl() + "payNotify?order_no=" + orderNo).readText()

    /** A tap on a screen's view, however soon after the last (NotManyTouch drops taps within half a second). */
    fun tap(view: View) {
        NotManyTouch::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun count(view: RecyclerView) = view.adapter!!.itemCount

    /** The activity the screen started next, once it has. */
    fun next(activity: Activity): Intent {
        var next: Intent? = null
        TestApp.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Opens a screen with the intent its caller started (or the extras alone). */
    inline fun <reified T : Activity> open(intent: Intent = Intent()): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()
}
