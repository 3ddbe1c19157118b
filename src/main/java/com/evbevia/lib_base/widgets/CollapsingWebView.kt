/*
 * WebView that shows an optional loading view while pages load and hides it when they finish, with
 * JavaScript, DOM storage, file access and overview-mode layout turned on at construction. Callers
 * start it through loadCollapsing, which also stores a collapsed and an expanded height, or
 * through loadPlayUrl, which loads after a delay and zeroes the collapsed height.
 * LoadingWebViewClient reads the shared loadingView and collapsedHeight on each page event. A
 * non-zero collapsedHeight makes onPageFinished call ContentHeightBridge, which posts an
 * ActionRunnable to the view.
 */
package com.evbevia.lib_base.widgets

import app.chart.ActionRunnable
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * @Description 显示自定义高度的WebView
 */
class CollapsingWebView : WebView {

    /**
     * Zero means no height step runs after a page finishes; loadPlayUrl resets it to zero.
     */
    var collapsedHeight = 0
    var expandedHeight = 0

    private var heightBridge: ContentHeightBridge? = null

    //加载页面时菊花显示控件
    private var loadingView: View? = null

    constructor(context: Context) : super(context) {
        initWebView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initWebView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        initWebView()
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        heightBridge = ContentHeightBridge()
        val webSettings = settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置此属性，可任意比例缩放
        webSettings.setSupportZoom(true)
        //设置此属性，可混合使用http和https的内容了
        webSettings.mixedContentMode = 0
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webViewClient = LoadingWebViewClient()
    }

    /**
     * 记录加载控件和高度，并加载url
     */
    fun loadCollapsing(url: String?, loading: View?, collapsed: Int, expanded: Int) {
        loadingView = loading
        collapsedHeight = collapsed
        expandedHeight = expanded
        // A null url throws here, after the loading view and heights have already been stored.
        loadUrl(url!!)
    }

    /**
     * Plays a live page in the web player: records the loading view and loads url after
     * delayTime seconds. The address is loaded as given, whatever its encrypt flag.
     */
    fun loadPlayUrl(url: String?, loading: View?, delayTime: Int, encrypt: Int) {
        loadingView = loading
        collapsedHeight = 0
        // The delay is in seconds, so 3 becomes 3000 ms. A null url throws only when the posted
        // action runs.
        postDelayed({ loadUrl(url!!) }, delayTime * 1000L)
    }

    //加载过程中控制加载控件显示的WebViewClient
    inner class LoadingWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            //标题请求网站页面加载完成后，结束加载样式
            if (url.contains("titan007.com")) {
                // Three javascript: URLs run in order for pages whose URL contains the fixed host
                // string. The first defines getClass, the second defines hideOther, which calls it
                // and hides the elements with ids homeBox and guestBox, and the third calls
                // hideOther, so each relies on the one before.
                view.loadUrl(
                    "javascript:function getClass(parent,sClass) { var aEle=parent.getElementsByTagName('div'); var aResult=[]; var i=0; for(i<0;i<aEle.length;i++) { if(aEle[i].className==sClass) { aResult.push(aEle[i]); } }; return aResult; } "
                )
                view.loadUrl(
                    "javascript:function hideOther() { getClass(document,'bkeventbox');document.getElementById('homeBox').style.display='none';document.getElementById('guestBox').style.display='none';}"
                )
                view.loadUrl("javascript:hideOther();")
                Log.d("aaa", "进入执行")
            }
            // This runs for every finished page, including ones that do not match the host string.
            loadingView?.visibility = View.GONE
            if (collapsedHeight != 0) {
                // Called directly rather than from JavaScript; its post defers the runnable until
                // after this callback returns.
                heightBridge!!.onGetWebContentHeight()
            }
            view.settings.javaScriptEnabled = true
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            //标题请求网站页面加载的时候，显示菊花
            loadingView?.visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the link in this same view and returning true keeps navigation inside the
            // widget and shows the loading view again.
            view.loadUrl(url)
            //标题请求网站页面加载的时候，显示菊花
            loadingView?.visibility = View.VISIBLE
            return true
        }

        override fun onReceivedSslError(
            webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError
        ) {
            // SSL证书校验失败时取消加载
            sslErrorHandler.cancel()
        }

    }

    //内容的高度获取js交互api桥
    inner class ContentHeightBridge {
        @JavascriptInterface
        fun onGetWebContentHeight() {
            // post puts the runnable on the view's UI-thread queue, so the method behaves the same
            // whether called from onPageFinished or from a JavaScript bridge thread.
            post(ActionRunnable(this@CollapsingWebView, 0))
        }
    }
}
