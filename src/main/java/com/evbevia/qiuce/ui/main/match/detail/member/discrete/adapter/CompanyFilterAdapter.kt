/*
 * Binds each MatchCompanyBean to the CheckedTextView with id checkbox in a caller-supplied row
 * layout: the text is the company name and the checked state follows isSelect. The adapter starts
 * with no data.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete.adapter

import android.widget.CheckedTextView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

import net.liangcesd.qc.R

class CompanyFilterAdapter (@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<MatchCompanyBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder, item: MatchCompanyBean) {
        helper.setText(R.id.checkbox, item.companyName)
        helper.getView<CheckedTextView>(R.id.checkbox).isChecked = item!!.isSelect
    }

}
