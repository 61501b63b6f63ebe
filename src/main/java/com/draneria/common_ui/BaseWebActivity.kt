/*
 * Hosts a web page in an AgentWeb view under a title bar. Subclasses supply the URL and can
 * override the builder hooks. onCreate runs in a fixed order: it inflates the binding, builds
 * AgentWeb into binding.llWeb (which starts loading getUrl()), adds the title bar, and then passes
 * the JS bridges to codeToJS and jsToCode. The page title from the chrome client flows into the
 * title bar. Key presses and destruction go through AgentWeb before the activity's defaults.
 */
package com.draneria.common_ui

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IWebLayout
import com.just.agentweb.JsInterfaceHolder
import com.just.agentweb.QuickCallJs
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.draneria.common_ui.databinding.ActivityWebBinding

abstract class BaseWebActivity : AppCompatActivity() {

    /**
     * Called once, from setAgentWebView during onCreate, so the URL must be ready before
     * super.onCreate runs.
     */
    abstract fun getUrl(): String

    /** WebView */
    private var _agentWeb: AgentWeb? = null
    /**
     * Throws if read before onCreate assigns _agentWeb, so overrides of the builder hooks must not
     * touch agentWeb while setAgentWebView is still running.
     */
    val agentWeb get() = _agentWeb!!

    /** binding */
    private var _binding: ActivityWebBinding? = null
    /**
     * Like agentWeb, this is only valid from onCreate onward, and it must be set before
     * setAgentWebView, which uses binding.llWeb as the parent.
     */
    val binding get() = _binding!!
    /**
     * Assigned in onCreate after AgentWeb is built; the default chrome client writes page titles
     * into it.
     */
    private lateinit var webTitle :AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        _agentWeb = setAgentWebView()

        // Inflated without a parent and attached by hand to flWebTitle below, so any layout
        // returned by titleView() must contain webTitle, webClose and webBack or findViewById
        // fails.
        val webTitleView=LayoutInflater.from(this).inflate(titleView(), null, false)
                webTitle=webTitleView.findViewById(R.id.webTitle)
                webTitleView.findViewById<AppCompatImageButton>(R.id.webClose).setOnClickListener {
            finish()
        }
                webTitleView.findViewById<AppCompatImageButton>(R.id.webBack).setOnClickListener{
            // back() returns false when the web history has nothing to go back to, and only then
            // does the button close the activity.
            if(!agentWeb.back()){
                finish()
            }

        }
        binding.flWebTitle.addView(webTitleView)

        initSetting()
    }

    private fun initSetting() {
        // The cast throws ClassCastException if AgentWeb's JS entry is not a QuickCallJs.
        codeToJS(agentWeb.jsAccessEntrace as QuickCallJs)
        jsToCode(agentWeb.jsInterfaceHolder)
    }

    /**
     * 头部
     */
    open fun titleView(): Int {
        return R.layout.web_title
    }

    /**
     * WebView
     */
    open fun setAgentWebView(): AgentWeb {
        // Both layout param values of -1 are MATCH_PARENT, so the web view fills llWeb; the chain
        // ends by loading getUrl() straight away.
        return AgentWeb.with(this)//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .setAgentWebParent(binding.llWeb, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(webChromeClient())
                .setWebViewClient(webViewClient())
                .setMainFrameErrorView(errorView(), -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go(getUrl())
    }

    /**
     * 设置WebChromeClient
     */
    open fun webChromeClient(): WebChromeClient {
        return object: com.just.agentweb.WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Mirrors each page title reported by the WebView into the title bar.
                webTitle.text=title
                //设置顶部栏文字
                super.onReceivedTitle(view, title)
            }
        }
    }

    /**
     * 设置WebViewClient
     */
    open fun webViewClient(): WebViewClient {
        return object: com.just.agentweb.WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Logs the WebView's current URL (not the requested one), then leaves the loading
                // decision to AgentWeb's client.
                Log.d("Url===",view?.url ?: "")
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * 出错页面
     */
    open fun errorView(): Int {
        return R.layout.agentweb_error_page
    }

    /**
     * 设置自定义布局，需继承IWebLayout<ViewGroup,WebView>
     */
    open fun webLayout(): IWebLayout<*, *>? {
        // Subclasses override this to supply a custom web layout; the base passes null to the
        // builder.
        return null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first (for example, back to step through history); only keys it
        // does not consume reach the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Tears down the web view's lifecycle before the activity finishes destroying.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     *  app code to js
     * @param jsAccess AgentWeb js 调用代码
     */
    open fun codeToJS(jsAccess: QuickCallJs){

    }

    /**
     *  js TO Code
     * @param jsInterfaceHolder JsInterfaceHolder
     */
    open fun jsToCode(jsInterfaceHolder: JsInterfaceHolder){

    }
}
