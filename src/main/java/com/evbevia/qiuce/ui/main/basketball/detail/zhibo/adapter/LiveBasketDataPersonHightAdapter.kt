/*
 * Shows personal-best rows. Each bean supplies the home player and score, the stat label, and the
 * away score and player for one row. Rows alternate between two background colours by their
 * position in the data, not counting header rows.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPersonHightBean

/**
 * 篮球数据-个人最高adapter
 */
class LiveBasketDataPersonHightAdapter() :
    BaseQuickAdapter<LiveBasketDataPersonHightBean, BaseViewHolder>(R.layout.basketball_live_data_person_hight_item) {

    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBasketDataPersonHightBean) {
        baseViewHolder.setText(R.id.tv_homePlayer, item.homePayer)
        baseViewHolder.setText(R.id.tv_homeScore, item.homeScore)
        baseViewHolder.setText(R.id.tv_typeContent, item.typeContent)
        baseViewHolder.setText(R.id.tv_awayScore, item.awayScore)
        baseViewHolder.setText(R.id.tv_awayPlayer, item.awayPayer)
        // The index is the position with headers removed. For example, with one header,
        // layoutPosition 2 gives index 1, which is odd, so the row uses bottom_main_tab_bg, while
        // index 0 or 2 uses _F5F6F9.
        if((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        }else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color._F5F6F9);
        }
    }
}
