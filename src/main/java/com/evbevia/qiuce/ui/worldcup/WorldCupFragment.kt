/*
 * Hosts one web page in AgentWeb, with pull-to-refresh, a title bar that follows the page title,
 * and a JavaScript bridge. The URL starts as a built-in default. It is replaced by
 * MatchBannerInfoUtils' worldcupInfo URL in initView or, if that info was missing then, in a later
 * lazyLoadData, which also wipes cookies and cache and reloads. Tab events from App.appViewModel
 * reach onJumpTab, and the fragment is also passed to JsBridge as its JumpListener. agentWeb,
 * worldCupUrl and the refresh layout's enabled flag are shared across these paths.
 */
package com.evbevia.qiuce.ui.worldcup

import android.content.Context
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentWorldCupBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.jsbridge.JsBridge
import app.jsbridge.JumpListener
import net.liangcesd.qc.R
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import java.io.File
import java.util.Objects

class WorldCupFragment : BaseFragment<WorldCupViewModel, FragmentWorldCupBinding>(R.layout.fragment_world_cup), JumpListener {
    /**
     * Null until the first initView. After that it is kept, because initView builds a new one only
     * while this is null.
     */
    var agentWeb: AgentWeb? = null
    private val handler = Handler(Looper.getMainLooper())

    //是否需要刷新
    private var needsLoad: Boolean = false

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Compared by exact string equality in onPageFinished and clearAndReload, so any difference in
     * query or path counts as a different page.
     */
    private var worldCupUrl: String = "https://worldcup.example/EuropeanCup/green_app.html?v=001"

    override fun onJumpTab(tabIndex: Int) {
        // Only tab 0 does anything here. It opens login when logged out and otherwise clears and
        // reloads.
        when (tabIndex) {
            0 -> {
                if (!UserManager.isLogin) {
                    LoginActivity.startLogin(requireContext())
                } else {
                    clearAndReload()
                }
            }

            1, 5 -> {
                val activity = requireActivity() as MainActivity
            }
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Observed with viewLifecycleOwner, so jump events are delivered only while the fragment's
        // view exists.
        App.appViewModel.jumpTab
            .observe(viewLifecycleOwner) { tabIndex ->
                onJumpTab(
                    tabIndex
                )
            }
    }

    private fun clearAndReload() {
        agentWeb?.let {
            // The current URL is read before stopLoading, so the reload choice below reflects the
            // page that was showing.
            val currentUrl = it.webCreator.webView.url
            it.urlLoader.stopLoading()
            // 清除 Cookie 与网页缓存目录
            CookieManager.getInstance().removeAllCookies(null)
            // The cookie flush runs on a pool thread, off the main thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute { CookieManager.getInstance().flush() }
            val fragmentContext = context
            // Any failure is swallowed, so a partial delete still ends in a reload.
            try {
                AgentWebConfig.clearDiskCache(fragmentContext!!)
            } catch (e: Throwable) {
            }

            if (handler != null) {   // 防护
                // If the page is already worldCupUrl, a plain reload is enough. Otherwise the new
                // URL is loaded, and 150 ms later the web view is reloaded once more. For example,
                // a user on a linked page who taps tab 0 gets loadUrl(worldCupUrl) followed by
                // that delayed reload.
                if (currentUrl != null && currentUrl == worldCupUrl) {
                    it.webCreator.webView.reload()
                } else {
                    it.urlLoader.loadUrl(worldCupUrl)
                    handler.postDelayed({ agentWeb?.webCreator?.webView?.reload() }, 150)
                }
            }
        }
    }

    override fun initView() {
        // When the info is already present, the real URL is used from the first load. Otherwise
        // the default loads now and needsLoad defers the swap.
        if (MatchBannerInfoUtils.instance.worldcupInfo != null) {
            worldCupUrl = MatchBannerInfoUtils.instance.worldcupInfo!!.url
        } else {
            needsLoad = true
        }

        //设置点击事件
        mBinding.ivShare.setOnClickListener { }

        if (MatchBannerInfoUtils.instance.worldcupInfo != null) {
            mBinding.ivShare.visibility = if (MatchBannerInfoUtils.instance.worldcupInfo!!.wx_share != null) View.VISIBLE else View.GONE
        } else {
            mBinding.ivShare.visibility = View.GONE
        }

        // A refresh finishes immediately without reloading the page.
        mBinding.refreshLayout.setOnRefreshListener { mBinding.refreshLayout.finishRefresh() }
        // 将滚动绑定到网页顶部
        val refreshLayout: SmartRefreshLayout = mBinding.refreshLayout
        // Pull-to-refresh is allowed only once agentWeb exists and the page is scrolled to its top
        // (scrollY ≤ 0). Load-more is always refused.
        val scrollDecider: ScrollBoundaryDecider = object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                return agentWeb != null && agentWeb!!.webCreator.webView.scrollY <= 0
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }
        }
        refreshLayout.setScrollBoundaryDecider(scrollDecider)

        if (agentWeb == null) {
            val hostActivity = activity
            Objects.requireNonNull(hostActivity, "activity can not be null .")
            val container: FrameLayout = mBinding.flWebview
            val params = FrameLayout.LayoutParams(-1, -1)
            val webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Refresh is enabled only when the finished URL equals worldCupUrl exactly. A
                    // redirect that changes the query, for example away from "?v=001", leaves it
                    // disabled.
                    mBinding.refreshLayout.setEnableRefresh(url == worldCupUrl)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any SSL error cancels the load, so the page is not shown.
                    handler?.cancel()
                }

            }
            val webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Falls back to "联赛" when the page reports no title.
                    val title1: String = title ?: "联赛"
                    mBinding.tvTitle.setText(title1)
                }
            }
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, params)
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(worldCupUrl)
        }
        // Runs on every initView, including when an existing agentWeb is reused for a new view.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", JsBridge(requireActivity(), this))

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // If worldcupInfo is still missing, needsLoad stays true and the swap is tried again on
        // the next call.
        if (needsLoad) {
            if (MatchBannerInfoUtils.instance.worldcupInfo != null) {
                worldCupUrl = MatchBannerInfoUtils.instance.worldcupInfo!!.url
                clearAndReload()
                needsLoad = false
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context: Context = requireActivity()
        val res = context.resources
        // The status bar height is looked up in the "android" package first, then in
        // "com.android.internal", and falls back to 0 when neither defines it.
        val identifier = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = if (identifier > 0) {
            res.getDimensionPixelSize(identifier)
        } else {
            val internalIdentifier = res.getIdentifier("status_bar_height", "dimen", "com.android.internal")
            if (internalIdentifier > 0) res.getDimensionPixelSize(internalIdentifier) else 0
        }
        // The placeholder view becomes full width (-1 is MATCH_PARENT) and exactly as tall as the
        // status bar.
        mBinding.statusBar.setLayoutParams(LinearLayout.LayoutParams(-1, statusBarHeight))
    }

    override fun onDestroy() {
        // The web lifecycle is destroyed only if initView ever built agentWeb.
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hide: Boolean) {
        super.onHiddenChanged(hide)

        // Hiding or showing the fragment through a transaction pauses or resumes only this
        // fragment's WebView.
        if (hide) {
            agentWeb?.webCreator?.webView?.onPause()
        } else {
            agentWeb?.webCreator?.webView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
