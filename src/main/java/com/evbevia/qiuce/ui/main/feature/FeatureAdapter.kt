/*
 * Binds each MatchItem to an item_profit_item row: league and team details are looked up by id
 * through MatchinfoUtils, then the time, score and a members-only section are filled in. Lookups
 * that find nothing leave those views as they were, and errors while loading team logos or
 * formatting the time are caught so the rest of the row is still bound.
 */
package com.evbevia.qiuce.ui.main.feature

import android.widget.ImageView
import android.widget.LinearLayout
import app.bean.typeref.JsonUtils
import app.feature.listeners.MatchListResponse.MatchItem
import app.util3.ColorParser
import app.util3.DateUtils
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import java.text.ParseException

class FeatureAdapter : BaseQuickAdapter<MatchItem, BaseViewHolder>(R.layout.item_profit_item) {

    override fun convert(holder: BaseViewHolder, item: MatchItem) {
        var leagueBean: LeagueBean? = null
        if (item.league_id != null) {
            leagueBean =
                MatchinfoUtils.getInstance().getFootballLeague(
                    item.league_id!!
                )
        }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorParser.parse(leagueBean.color))
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)
        // Shows team_icon while a logo loads and when loading fails.
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .error(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        var teamBean = if (item.home_id != null) {
            com.evbevia.qiuce.utils.MatchinfoUtils.getInstance().getFootballTeam(item.home_id!!)
        } else {
            null
        }

        val homeLogo = holder.getView<ImageView>(R.id.iv_A_dui)
        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean.logo).apply(options)
                    .into(homeLogo)
                holder.setText(R.id.tv_A_dui, teamBean.name_nomal)
            }
        } catch (e: Exception) {
        }

        // teamBean is reused for the away team once the home row is bound.
        teamBean = if (item.away_id != null) {
            com.evbevia.qiuce.utils.MatchinfoUtils.getInstance().getFootballTeam(item.away_id!!)
        } else {
            null
        }

        val awayLogo = holder.getView<ImageView>(R.id.iv_B_dui)
        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean.logo).apply(options)
                    .into(awayLogo)
                holder.setText(R.id.tv_B_dui, teamBean.name_nomal)
            }
        } catch (e: Exception) {
        }

        // On a ParseException the trace is printed and tv_time keeps its previous text.
        try {
            holder.setText(
                R.id.tv_time,
                DateUtils.formatDate(item.match_time, "MM-dd HH:mm")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // States -1, 2 and 5 show the scores, e.g. home_score 2 and away_score 1 give "2 : 1"; any
        // other state, null included, shows VS.
        if (item.match_state == "-1" || item.match_state == "2" || item.match_state == "5") {
            holder.setText(
                R.id.tv_score,
                String.format(
                    "%s : %s",
                    item.home_score,
                    item.away_score
                )
            )
        }else{
            holder.setText(R.id.tv_score,"VS")
        }


        // setGone hides a view when its flag is true: VIP rows show ll_page and hide tv_buyvip,
        // and all other rows do the reverse.
        val isVip = item.is_vip==1
        holder.setGone(R.id.tv_buyvip,isVip)
        holder.setGone(R.id.ll_page,!isVip)

        val mLlPage=holder.getView<LinearLayout>(R.id.ll_page)
        // Rows are recycled, so views added in an earlier bind are removed before a page is added
        // again.
        mLlPage.removeAllViews()
        if(item.is_vip==1 && item.feature!=null) {
            // The feature object is serialized back to JSON because RecordAapectPage takes it as a
            // string.
            val recordAapectPage=
                RecordAapectPage(context,JsonUtils.toJson(item.feature))
            mLlPage.addView(recordAapectPage)
        }
    }
}
