/*
 * Tests the two web screens without rendering any page. They check the URL each screen gives its
 * WebView and the title it shows. They also check the JavaScript bridge registered under
 * "jsInterface", calling its methods directly as a page would. Each bridge call is followed by
 * next(...) to read the activity it started. A test then checks whether the web screen itself is
 * finishing.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.widget.JavaScriptMethod
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web pages: the URL each loads, and the bridge the page calls (the page itself is not rendered here). */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Before
    fun setUp() = TestApp.start()

    private fun web(activity: android.app.Activity) = activity.findViewById<WebView>(R.id.web_view)

    /**
     * Reads the interface object back from Robolectric's WebView shadow under the name the
     * activity registered, and casts it to the app's bridge type so its methods can be called.
     */
    private fun bridge(activity: android.app.Activity) = shadowOf(web(activity)).getJavascriptInterface("jsInterface") as JavaScriptMethod

    @Test
    fun shopPageLoadsAndItsBridgeActsForThePage() {
        val main = main()
        // Passed in as an extra and expected back unchanged as the loaded URL.
        val url = "https://shop.example/#/receivewine"
        val page = Robolectric.buildActivity(WebActivity::class.java,
            Intent(main, WebActivity::class.java).putExtra("url", url).putExtra("title", "好酒尝鲜")).setup().get()
        assertEquals(url, shadowOf(web(page)).lastLoadedUrl)
        assertEquals("好酒尝鲜", page.findViewById<TextView>(R.id.tv_title).text)

        val js = bridge(page)
        // wineInfo2H5 returns JSON text; its token must equal the one UserConfig holds, and its
        // platform field reads "android".
        val info = JsonParser.parseString(js.wineInfo2H5()).asJsonObject
        assertEquals(UserConfig.getToken(), info["token"].asString)
        assertEquals("android", info["platform"].asString)
        // ad_type picks the target: 10 opens the member centre, and 8 opens a channel whose id
        // comes from ad_param, so "3" arrives as the int extra channelId = 3.
        js.obtainH5DataByAd("""{"ad_type":10,"ad_url":"","ad_param":""}""")
        assertEquals(MemberCenterActivity::class.java.name, next(page).component!!.className)
        js.obtainH5DataByAd("""{"ad_type":8,"ad_url":"","ad_param":"3"}""")
        assertEquals(3, next(page).getIntExtra("channelId", 0))
        // The JSON text is forwarded unchanged as the goods_info extra of the exchange screen.
        js.obtainExchangeContinue2Pay("""{"goodsStandard_id":"5","goods_num":1}""")
        next(page).run {
            assertEquals(ExchangeH5Activity::class.java.name, component!!.className)
            assertEquals("""{"goodsStandard_id":"5","goods_num":1}""", getStringExtra("goods_info"))
        }
        // to the blind box tab: the page closes and the app shows the box (the page calls on its own thread)
        Thread { js.clickBlindBox() }.apply { start(); join() }
        assertTrue(page.isFinishing)
        TestApp.waitFor { !main.supportFragmentManager.findFragmentByTag("box")!!.isHidden }
    }

    @Test
    fun helpPagesLoadAndTheirBridgeOpensServiceOrFeedback() {
        val main = main()
        // "more questions" on the customer service screen, with no screen of it open behind
        val faq = Robolectric.buildActivity(ProblemWebActivity::class.java, Intent(main, ProblemWebActivity::class.java)).setup().get()
        // With no url extra, the screen loads the help-centre answer page under its default title.
        assertEquals("https://help-center.example/#/answer", shadowOf(web(faq)).lastLoadedUrl)
        assertEquals("常见问题", faq.findViewById<TextView>(R.id.tv_title).text)
        // Opening customer service also finishes this screen.
        bridge(faq).clickButton2Service()
        assertEquals(CustomContractActivity::class.java.name, next(faq).component!!.className)
        assertTrue(faq.isFinishing)

        // the invitation page the home tab opens
        val invite = Robolectric.buildActivity(ProblemWebActivity::class.java,
            Intent(main, ProblemWebActivity::class.java).putExtra("url", "shareapplet").putExtra("title", "邀请有礼")).setup().get()
        // A relative url extra is appended to the help-centre base after "#/", so "shareapplet"
        // becomes the path that is loaded.
        assertEquals("https://help-center.example/#/shareapplet", shadowOf(web(invite)).lastLoadedUrl)
        // Loading the page does not close the screen; the bridge call below does.
        assertFalse(invite.isFinishing)
        bridge(invite).clickButton2HelpPage()
        assertEquals(SuggestActivity::class.java.name, next(invite).component!!.className)
        assertTrue(invite.isFinishing)
    }
}
