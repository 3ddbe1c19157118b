/*
 * Binds each JcBaseWinBean to a row with its option label, odds and support, and picks the label
 * from the row's position.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade.adapter

import app.jc.JcBaseWinBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

class BFWinAdapter : BaseQuickAdapter<JcBaseWinBean, BaseViewHolder>(R.layout.live_zq_hy_jylfx_cell_jcspf_item) {
    override fun convert(baseViewHolder: BaseViewHolder, jcBaseWinBean: JcBaseWinBean) {
        // Subtracting the header count makes the first data row index 0, so the rows read 胜, 平 and
        // 负, and any fourth row gets an empty label.
        baseViewHolder.setText(R.id.tv_xuanxiang, getType(baseViewHolder.layoutPosition - headerLayoutCount))
                .setText(R.id.tv_peilv, jcBaseWinBean.odds)
                .setText(R.id.tv_zhichi, jcBaseWinBean.support)
    }

    /**
     * 0 胜  1 平 2负
     */
    private fun getType(position: Int): String {
        return when (position) {
            0 -> "胜"
            1 -> "平"
            2 -> "负"
            else -> ""
        }
    }
}
