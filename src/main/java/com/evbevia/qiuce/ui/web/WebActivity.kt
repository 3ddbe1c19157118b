/*
 * Shows one web page chosen from four possible Parcelable intent extras, inside an AgentWeb view
 * with a JavaScript bridge attached. initView reads the intent, picks the URL in a fixed order,
 * sets a title only for the Banner case, builds AgentWeb and then registers JsBridge. The
 * lifecycle overrides pass pause, resume and destroy on to AgentWeb's web lifecycle. mAgentWeb is
 * lateinit, so initView must run before those overrides. The Launcher companion builds the intents
 * for the article and banner cases.
 */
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
import com.just.agentweb.WebChromeClient
import java.util.Objects

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>(R.layout.activity_web),
    JumpListener {
    private lateinit var mAgentWeb: AgentWeb
    private var article: Article? = null
    private var collectArticle: CollectArticle? = null
    private var collectUrl: CollectUrl? = null
    private var banner: Banner? = null
    /**
     * Assigned once in initView from whichever extra wins. It is lateinit, so reading it before
     * then throws.
     */
    private lateinit var mUrl: String
    /**
     * Assigned only in the banner branch. Every read goes through isInitialized, so the other
     * entry points leave the title empty.
     */
    private lateinit var mTitle: String
    override fun initView(savedInstanceState: Bundle?) {
        intent.apply {
            article = getParcelableExtra("extra_article")
            collectArticle = getParcelableExtra("extra_collect_article")
            collectUrl = getParcelableExtra("extra_collect_url")
            banner = getParcelableExtra("extra_banner")
            // The extras are checked in this order: article, collectArticle, collectUrl, banner.
            // For example, an intent carrying both an article and a banner loads the article link,
            // and the title stays empty. Callers must supply at least one of the four extras,
            // because the final branch dereferences banner with !!.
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
                    mTitle = banner!!.title
                    banner!!.url
                }
            }
        }

        // 只有 Banner 带标题，其余入口显示空标题
        mBinding.titleLayout.binding.tvTitle.text = if (::mTitle.isInitialized) mTitle else ""
        // 创建 AgentWeb 并加载 mUrl
        val container: FrameLayout = mBinding.webContainer
        // -1 is MATCH_PARENT for both width and height, so the web view fills webContainer.
        val params = FrameLayout.LayoutParams(-1, -1)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(container, params)
            .useDefaultIndicator()
            .setWebChromeClient(TitleChromeClient())
            .createAgentWeb()
            .ready()
            .go(mUrl)
        // The bridge is registered under the name "android" after go(mUrl). The activity is passed
        // both as its context and as its JumpListener.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", JsBridge(this, this))
    }

    override fun onPause() {
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // AgentWeb tears down its web view before the activity's own destroy runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * Only defers to the default chrome client, so received page titles never reach tvTitle.
     */
    class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    companion object Launcher {
        /**
         * Each launcher method puts exactly one extra on the intent and starts the activity from
         * the given context.
         */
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
