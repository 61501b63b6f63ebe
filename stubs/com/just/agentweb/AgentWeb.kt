// Stand-in for AgentWeb (com.just.agentweb): a WebView with progress bar and error page in the given parent
package com.just.agentweb

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(b: CommonBuilder) {
    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private val activity = b.activity
    private val layout: IWebLayout<*, *>? = b.webLayout
    val webView: WebView = layout?.getWebView() ?: WebView(activity)
    private val container = FrameLayout(activity)
    private val indicator = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
    private val errorLayout = b.errorLayout
    private val errorClickId = b.errorClickId
    private var errorView: View? = null
    private val security = b.securityType
    private val openWays = b.openWays
    private val interceptUnknownUrl = b.interceptUnknownUrl

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val chrome = b.chromeClient ?: WebChromeClient()
        chrome.indicator = indicator
        webView.webChromeClient = chrome
        webView.webViewClient = (b.viewClient ?: WebViewClient()).also { it.agentWeb = this }
        container.addView(layout?.getLayout() ?: webView, FrameLayout.LayoutParams(-1, -1))
        if (b.useIndicator) {
            indicator.max = 100
            val height = (3 * activity.resources.displayMetrics.density).toInt()
            container.addView(indicator, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
        } else indicator.visibility = View.GONE
        b.parent.addView(container, b.layoutParams)
    }

    val webLifeCycle = WebLifeCycle { webView.stopLoading(); container.removeAllViews(); (container.parent as? ViewGroup)?.removeView(container); webView.destroy() }

    val jsAccessEntrace = JsAccessEntrace { method, params ->
        val args = params.joinToString(",") { "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" }
        webView.evaluateJavascript("$method($args)", null)
    }

    val jsInterfaceHolder = object : JsInterfaceHolder {
        override fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
            require(security != SecurityType.STRICT_CHECK || obj.javaClass.methods.any { it.isAnnotationPresent(JavascriptInterface::class.java) }) {
                "$name has no @JavascriptInterface method"
            }
            webView.addJavascriptInterface(obj, name)
            return this
        }
    }

    fun back(): Boolean {
        if (errorView?.visibility == View.VISIBLE && webView.canGoBack()) hideError()
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun handleKeyEvent(keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_BACK && back()

    internal fun showError() {
        // With no error layout set, nothing is shown for a failed page here, unlike AgentWeb,
        // which falls back to an error page of its own.
        if (errorLayout == 0) return
        val view = errorView ?: LayoutInflater.from(activity).inflate(errorLayout, container, false).also { v ->
            errorView = v
            container.addView(v)
            (if (errorClickId == -1) v else v.findViewById<View>(errorClickId))?.setOnClickListener { hideError(); webView.reload() }
        }
        view.visibility = View.VISIBLE
    }

    private fun hideError() {
        errorView?.visibility = View.GONE
    }

    /** Links to other apps: intercepted, asked for or opened as DefaultWebClient.OpenOtherPageWays says. */
    internal fun handleOtherUrl(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "javascript") return false
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(activity.packageManager) == null) return interceptUnknownUrl
        when (openWays) {
            DefaultWebClient.OpenOtherPageWays.DERECT -> activity.startActivity(intent)
            DefaultWebClient.OpenOtherPageWays.ASK -> AlertDialog.Builder(activity)
                .setMessage("您需要离开当前页面前往其他应用吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("离开") { _, _ -> activity.startActivity(intent) }
                .show()
            DefaultWebClient.OpenOtherPageWays.DISALLOW -> {}
        }
        return true
    }

    class AgentBuilder internal constructor(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = IndicatorBuilder(CommonBuilder(activity, parent, layoutParams))
    }

    class IndicatorBuilder internal constructor(private val builder: CommonBuilder) {
        fun useDefaultIndicator() = builder.apply { useIndicator = true }
    }

    class CommonBuilder internal constructor(val activity: Activity, val parent: ViewGroup, val layoutParams: ViewGroup.LayoutParams) {
        internal var useIndicator = false
        internal var chromeClient: WebChromeClient? = null
        internal var viewClient: WebViewClient? = null
        internal var errorLayout = 0
        internal var errorClickId = -1
        internal var securityType = SecurityType.DEFAULT_CHECK
        internal var webLayout: IWebLayout<*, *>? = null
        internal var openWays = DefaultWebClient.OpenOtherPageWays.ASK
        internal var interceptUnknownUrl = false

        fun setWebChromeClient(client: WebChromeClient?) = apply { chromeClient = client }
        fun setWebViewClient(client: WebViewClient?) = apply { viewClient = client }
        fun setMainFrameErrorView(layoutRes: Int, clickViewId: Int) = apply { errorLayout = layoutRes; errorClickId = clickViewId }
        /** Pages get no device permission here (the WebChromeClient refuses them), so nothing is asked. */
        fun setPermissionInterceptor(interceptor: PermissionInterceptor?) = this
        fun setSecurityType(type: SecurityType) = apply { securityType = type }
        fun setWebLayout(layout: IWebLayout<*, *>?) = apply { webLayout = layout }
        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openWays = ways }
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }
        fun createAgentWeb() = PreAgentWeb(AgentWeb(this))
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}

class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
    fun ready() = this
    fun go(url: String?): AgentWeb {
        if (!url.isNullOrEmpty()) agentWeb.webView.loadUrl(url)
        return agentWeb
    }
}

class DefaultWebClient {
    enum class OpenOtherPageWays { DERECT, ASK, DISALLOW }
}

/** A layout of the app's own that holds the WebView. */
interface IWebLayout<T : WebView, V : ViewGroup> {
    fun getLayout(): V
    fun getWebView(): T?
}

/** Asked before the page gets a permission (camera, location …). */
fun interface PermissionInterceptor {
    fun intercept(url: String?, permissions: Array<String>, action: String?): Boolean
}

fun interface QuickCallJs {
    fun quickCallJs(method: String, vararg params: String)
}

fun interface JsAccessEntrace : QuickCallJs

interface JsInterfaceHolder {
    fun addJavaObject(name: String, obj: Any): JsInterfaceHolder
}

/**
 * Only onDestroy exists in this stub; AgentWeb's WebLifeCycle also has onPause and onResume.
 */
fun interface WebLifeCycle {
    fun onDestroy()
}
