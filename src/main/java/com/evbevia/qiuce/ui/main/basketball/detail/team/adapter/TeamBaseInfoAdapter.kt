/*
 * Binds each team info row to the list item layout, putting the row's name into the tv_name text
 * view and its value into the tv_value text view.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.team.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R
import bean.TeamBaseInfoBean

class TeamBaseInfoAdapter : BaseQuickAdapter<TeamBaseInfoBean.TeamBaseInfoItem, BaseViewHolder>(R.layout.team_base_info_item) {

    override fun convert(baseViewHolder: BaseViewHolder, item: TeamBaseInfoBean.TeamBaseInfoItem) {
        baseViewHolder.setText(R.id.tv_name, item.name)
        baseViewHolder.setText(R.id.tv_value, item.value)
    }
}
