/*
 * Shows team statistics rows of home value, stat label and away value. Rows alternate between two
 * background colours by their data index.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItem

/**
 * 篮球数据-球队统计adapter
 */
class LiveBasketDataTeamCountAdapter() :
    BaseQuickAdapter<LiveBasketDataTeamCountItem, BaseViewHolder>(R.layout.basketball_live_data_team_count_item) {

    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBasketDataTeamCountItem) {
        baseViewHolder.setText(R.id.tv_homeContent, item.homeContent)
        baseViewHolder.setText(R.id.tv_typeContent, item.typeContent)
        baseViewHolder.setText(R.id.tv_awayContent, item.awayContent)
        // Headers are subtracted first. For example, with no header, position 1 gives index 1,
        // which is odd, so the row uses bottom_main_tab_bg, and position 0 uses _F5F6F9.
        if((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        }else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color._F5F6F9);
        }
    }

}
