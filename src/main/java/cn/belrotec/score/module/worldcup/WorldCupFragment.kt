/*
 * Shows a web page inside the fragment through AgentWeb and copies the page's title into the
 * toolbar text. It also lets the page's scripts call a JsBridge. initView builds the web view
 * once, loads homeUrl and registers the bridge under the name "android". onDestroy then ends the
 * web view's lifecycle.
 */
package cn.belrotec.score.module.worldcup

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentWorldCupBinding
import com.evbevia.qiuce.ui.main.worldcup.WorldCupViewModel

import net.liangcesd.qc.R

import bridge.JsBridge
import bridge.WebReadyListener

import com.just.agentweb.WebChromeClient

class WorldCupFragment : BaseFragment<WorldCupViewModel, FragmentWorldCupBinding>(R.layout.fragment_world_cup), WebReadyListener {

    private var homeUrl = "https://portal.example/Guess/wcup_app.html?v=220927"
    private val mHandler = Handler(Looper.getMainLooper())
    private var agentWeb: AgentWeb? = null

    override fun initView() {

        mBinding.ivShare.setOnClickListener {
        }

        // The null check keeps a single AgentWeb if initView runs again, so the page is not
        // rebuilt or reloaded.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(
                            mBinding.flWebview,
                            LinearLayout.LayoutParams(-1, -1)
                    )
                    .useDefaultIndicator()
                    .setWebChromeClient(object : WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, webtitle: String?) {
                            super.onReceivedTitle(view, webtitle)
                            // When the page gives no title, the fixed fallback text is shown
                            // instead.
                            val title = webtitle ?: "世界杯"
                            mBinding.tvTitle.setText(title)
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(homeUrl)
        }
        // This runs on every initView call. The `!!` holds because the block above always assigns
        // agentWeb.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", JsBridge(requireActivity(), this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onWebReady() {
    }

    override fun onDestroy() {
        // agentWeb stays null if initView never ran. The web view is torn down before the base
        // class's own onDestroy.
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }
}
