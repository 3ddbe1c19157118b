package com.evbevia.qiuce.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.bean.CollectArticle
import com.evbevia.qiuce.data.bean.CollectUrl
import com.evbevia.qiuce.databinding.ActivityWebBinding
import app.jsbridge.JsBridge
import app.jsbridge.JumpListener
import net.liangcesd.qc.R
import u6.m0_2
import java.util.Objects

/**
 * Shows one web page chosen from the intent extras. Tab jumps coming through JumpListener are
 * ignored here.
 */
class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>(R.layout.activity_web),
    JumpListener {
    private lateinit var mAgentWeb: AgentWeb
    private var article: Article? = null
    private var collectArticle: CollectArticle? = null
    private var collectUrl: CollectUrl? = null
    private var banner: Banner? = null
    private lateinit var mUrl: String
    private lateinit var mTitle: String
    override fun initView(savedInstanceState: Bundle?) {
        intent.apply {
            article = getParcelableExtra("extra_article")
            collectArticle = getParcelableExtra("extra_collect_article")
            collectUrl = getParcelableExtra("extra_collect_url")
            banner = getParcelableExtra("extra_banner")
            // The first extra present wins, in the order article, collect article, collect URL,
            // banner. If none is present, banner!! throws, so every launch must carry one of the
            // four.
            mUrl = when {
                article != null -> {
                    article!!.collect
                    article!!.link
                }
                collectArticle != null -> {
                    collectArticle!!.link
                }
                collectUrl != null -> {
                    collectUrl!!.link
                }
                else -> {
                    // Only the banner branch sets mTitle. The title check below relies on the
                    // other branches leaving it uninitialized.
                    mTitle = banner!!.title
                    banner!!.url
                }
            }
        }

        // 只有 Banner 带标题，其余入口显示空标题
        mBinding.titleLayout.binding.tvTitle.text = if (::mTitle.isInitialized) mTitle else ""
        // 创建 AgentWeb 并加载 mUrl
        val builder = AgentWeb.a_2(this)
        val container: FrameLayout = mBinding.webContainer
        // -1 is MATCH_PARENT, so the page fills the container both ways.
        val params = FrameLayout.LayoutParams(-1, -1)
        builder.b = container
        builder.d = params
        builder.c = true
        builder.f = TitleChromeClient()
        if (builder.k == 1) {
            Objects.requireNonNull(builder.b, "ViewGroup is null,Please check your parameters .")
        }
        val preAgentWeb = AgentWeb.b(AgentWeb(builder))
        preAgentWeb.b()
        mAgentWeb = preAgentWeb.a(mUrl)
        // This activity is passed to the bridge both as its context and as its JumpListener.
        mAgentWeb.t.b(JsBridge(this, this))
    }

    override fun onPause() {
        val lifeCycle = mAgentWeb.o
        val webView = lifeCycle.a
        // Nothing happens if there is no web view yet. pauseTimers and resumeTimers act on every
        // WebView in the process, not only this one.
        if (webView != null) {
            webView.onPause()
            lifeCycle.a.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        val lifeCycle = mAgentWeb.o
        val webView = lifeCycle.a
        if (webView != null) {
            webView.onResume()
            lifeCycle.a.resumeTimers()
        }
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.o.a()
        super.onDestroy()
    }

    /**
     * Titles are passed through unchanged, so the title bar keeps the one set in initView.
     */
    class TitleChromeClient : m0_2() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * These launchers set only the article or banner extra.
     */
    companion object Launcher {
        fun startWithArticle(context: Context, article: Article) {
            Intent(context, WebActivity::class.java).apply {
                putExtra("extra_article", article)
                context.startActivity(this)
            }
        }

        fun startWithBanner(context: Context, banner: Banner) {
            Intent(context, WebActivity::class.java).apply {
                putExtra("extra_banner", banner)
                context.startActivity(this)
            }
        }
    }

    override fun onJumpTab(tabIndex: Int) {
    }
}
