/*
 * Hosts a WebView whose address and optional title come from intent extras. onCreate finds the
 * views, then runs the setWeb lambda. That lambda configures settings, attaches both client
 * classes and a JavaScriptMethod bridge given the user's coin count (or "0" without a user), loads
 * the page and sets up the title bar. onCreate then wires the back icon. onDestroy tears the
 * WebView down and clears the static activity reference.
 */
package cn.gartania.spirit.activity

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.gartania.spirit.R
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.widget.JavaScriptMethod
import cn.gartania.spirit.widget.WebLoadedCallback

import com.umeng.analytics.MobclickAgent

import org.json.JSONObject

class WebActivity : AppCompatActivity(),WebLoadedCallback {


    private lateinit var back : ImageView

    private lateinit var web: WebView

    private lateinit var tv : TextView

    private lateinit var rl : RelativeLayout

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy; it is null
     * when no WebActivity exists.
     */
    companion object{
        var activity : WebActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        activity = this

        back = findViewById(R.id.iv_back)
        web = findViewById(R.id.web_view)

        tv  = findViewById(R.id.tv_title)
        rl = findViewById(R.id.rl_title_layout)

        // Must follow the findViewById calls: setWeb reads web, tv and rl, which are lateinit and
        // would throw if still unset.
        setWeb()

        initClick()

    }

    /**
     * 点击事件
     */
    private val initClick = {
        back.setOnClickListener {
            finish()
        }
    }

    /**
     * 配置WebView并加载页面
     */
    private val setWeb = {
        val webSettings: WebSettings = web.settings
        webSettings.javaScriptEnabled = true
        web.settings.setSupportZoom(false)
        web.settings.builtInZoomControls = false // 不显示缩放控件
        web.settings.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT > 21)
            web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE    //适配5.0不允许http和https混合使用情况

        //增加缓存支持
        web.settings.domStorageEnabled = true
        web.settings.setAppCacheMaxSize(8 * 1024 * 1024.toLong())
        web.settings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        web.settings.allowFileAccess = true
        web.settings.setAppCacheEnabled(true)

        //允许加载网络图片
        web.settings.blockNetworkImage = false;
        web.webViewClient = MyWebViewClient()
        web.webChromeClient = MyWebChromeClient()

        if (UserConfig.getUser()!=null)
        web.addJavascriptInterface(JavaScriptMethod(this,web,UserConfig.getUser().coins.toString()), "jsInterface")
        else
            web.addJavascriptInterface(JavaScriptMethod(this,web,"0"), "jsInterface")

        if (!intent.getStringExtra("url").isNullOrEmpty())
        web.loadUrl(intent.getStringExtra("url").toString())

        if(intent.getStringExtra("title")!=null){
            // A title extra that is present, even an empty one, shows the title bar; when it is
            // absent the bar is set GONE.
            rl.visibility = View.VISIBLE
            tv.text = intent.getStringExtra("title")

            if(intent.getStringExtra("title") == "好酒尝鲜"){
                MobclickAgent.onEvent(this,"Page_Good_Wine")
            }
        }else{
            rl.visibility = View.GONE
        }

    }

    private class MyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }


    }

    /**
     * Inner, unlike the chrome client, because onPageFinished reaches the activity's web field.
     */
    private inner class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // 调用js的showMessage方法，构造的参数未传入
            val data = JSONObject()
            data.put("name", "Kotlin")
            // Runs after each finished page load, including pages reached through links; the
            // script's return value is ignored.
            web.evaluateJavascript(
                "javascript:showMessage()"
            ) {
                //此处为 js 返回的结果
            }
        }
    }

    /**
     * 错误提示
     */
    override fun onFailed(message: String) {

        ToastUtil.showShortToast(this,message)
    }

    override fun onLoad(value: String) {
    }

    override fun onProgress() {

    }

    override fun onDestroy() {
        super.onDestroy()

        web.clearCache(true)
        (web.parent as? ViewGroup)?.removeView(web)
        // The WebView is detached from its parent before destroy(), which the platform expects of
        // a WebView about to be destroyed.
        web.destroy()

        // The identity check keeps a newer WebActivity's reference when an older instance is
        // destroyed after the newer one was created.
        if (activity === this) activity = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            //点击返回按钮事件
            web.goBack() //返回上一页面
            // Consumes the key so back moves through page history; once canGoBack is false the
            // default handling below runs, which normally finishes the activity.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
