/*
 * Shows a text screen: it hides the rule image, reads an asset through AssetReader and renders it
 * as HTML in the text view. The Navigator companion's start launches it from any Context with an
 * intent that carries no extras.
 */
package com.evbevia.qiuce.ui.login.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.bean.typeref.AssetReader
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityArgmentBinding
import com.evbevia.qiuce.ui.login.LoginViewModel
import net.liangcesd.qc.R

class LoginProtocolActivity : BaseActivity<LoginViewModel, ActivityArgmentBinding>(R.layout.activity_argment){
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivRule.visibility = View.GONE
        mBinding.tvText.visibility = View.VISIBLE
        val html = AssetReader.readAsset("")
        // The legacy mode separates block elements with blank lines, so the HTML text appears with
        // that spacing.
        mBinding.tvText.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object Navigator {
        fun start(context: Context) {
            val intent = Intent(context, LoginProtocolActivity::class.java)
            context.startActivity(intent)
        }
    }

}
