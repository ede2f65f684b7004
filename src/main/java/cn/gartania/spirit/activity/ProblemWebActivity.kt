/*
 * Hosts a help page in a WebView. The title and a page route come from the intent, and if either
 * is missing a default page and title are used. The setup and click wiring are lambdas stored in
 * properties: they are built when the object is constructed but run only from onCreate, after the
 * lateinit views are looked up, because they use those views. After each page finishes loading,
 * the page's own showMessage function is called, and the WebView cache is wiped when the screen is
 * destroyed.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.gartania.spirit.R
import cn.gartania.spirit.widget.JavaScriptMethod
import cn.gartania.spirit.widget.WebLoadedCallback
import org.json.JSONObject

class ProblemWebActivity : AppCompatActivity(), WebLoadedCallback {

    private lateinit var back: ImageView
    private lateinit var web: WebView
    private lateinit var title: TextView
    private lateinit var rl: RelativeLayout


    /**
     * Enables JavaScript, DOM storage and an 8 MB app cache in the activity's cache directory,
     * then exposes a JavaScriptMethod object to page scripts under the name jsInterface.
     */
    private val setWeb: () -> Unit = {

        web.settings.javaScriptEnabled = true
        web.settings.setSupportZoom(false)
        web.settings.builtInZoomControls = false
        // 支持通过JS打开新窗口
        web.settings.javaScriptCanOpenWindowsAutomatically = true
        // 启用DOM存储
        web.settings.domStorageEnabled = true
        // 应用缓存的最大尺寸 8M
        web.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        //设置应用缓存的路径
        val appCachePath: String = applicationContext.cacheDir.absolutePath
        web.settings.setAppCachePath(appCachePath)
        web.settings.allowFileAccess = true // 允许访问本地文件
        //启用应用缓存
        web.settings.setAppCacheEnabled(true)
        web.webViewClient = MyWebViewClient()
        web.webChromeClient = MyWebChromeClient()
        val js = JavaScriptMethod(this, web)
        web.addJavascriptInterface(js, "jsInterface")
        val title = this@ProblemWebActivity.intent.getStringExtra("title")
        val url = this@ProblemWebActivity.intent.getStringExtra("url")
        val completeUrl = "https://help-center.example/#/$url"
        if (!title.isNullOrEmpty() && !url.isNullOrEmpty()) {
            this.title.text = title
            web.loadUrl(completeUrl)
        } else {
            this.title.text = "常见问题"
            web.loadUrl("https://help-center.example/#/answer")
        }
    }

    private class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // 在Java中执行Js里的方法 这个方法是无参的
            val json = JSONObject()
            json.put("name", "Kotlin") // 给name赋值为Kotlin
            // Runs the page's showMessage() with no arguments after each finished load and ignores
            // the value it returns.
            web.evaluateJavascript("javascript:showMessage()") { }
        }
    }

    override fun onLoad(title: String?) {}

    override fun onFailed(msg: String?) {}

    override fun onProgress() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_problem_web)
        //初始化界面
        back = findViewById(R.id.iv_back)
        web = findViewById(R.id.web_view)
        title = findViewById(R.id.tv_title)
        rl = findViewById(R.id.rl_title_layout)
        setWeb()
        initClick()
    }


    private val initClick: () -> Unit = {

        //返回上一页
        back.setOnClickListener {
            finish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the cached disk files, so the next visit loads its pages
        // again.
        web.clearCache(true)
    }
}
