// Stand-in for AgentWeb (com.just.agentweb): the WebChromeClient / WebViewClient bases the app extends
package com.just.agentweb

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar

open class WebChromeClient : android.webkit.WebChromeClient() {
    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        indicator?.apply {
            progress = newProgress
            visibility = if (newProgress in 0..99) View.VISIBLE else View.GONE
        }
    }
}

open class WebViewClient : android.webkit.WebViewClient() {
    internal var agentWeb: AgentWeb? = null

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        agentWeb?.handleOtherUrl(request?.url) ?: false

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) agentWeb?.showError()
    }
}
