/*
 * Binds each WarningBean.LstBean to an item_profit_item row. It fills in league name and colour,
 * issue number, kickoff time and a score or "VS". Both teams' logos and names are looked up by id
 * through MatchinfoUtils. When can_look is 1, the row also gets a HistoricalView built from the
 * item's JSON. Rows are recycled, so the team branches reset the logo and name when no team is
 * found, and the history container is emptied before every bind.
 */
package com.evbevia.qiuce.ui.main.warning

import android.widget.ImageView
import android.widget.LinearLayout
import app.bean.typeref.JsonUtils
import warning.WarningBean
import app.util3.ColorParser
import app.util3.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.warning.histroy.HistoricalView
import com.evbevia.qiuce.utils.MatchinfoUtils
import java.text.ParseException
import net.liangcesd.qc.R

class WarningAdapter : BaseQuickAdapter<WarningBean.LstBean, BaseViewHolder>(R.layout.item_profit_item){
    override fun convert(helper: BaseViewHolder, item: WarningBean.LstBean) {
        val leaName = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
        // Only a league that is found updates tv_type_saishi; otherwise its text and colour are
        // not touched.
        if (leaName!=null){
            helper.setText(R.id.tv_type_saishi,leaName.name_nomal)
            helper.setTextColor(R.id.tv_type_saishi,ColorParser.parse(leaName.color))
        }
        helper.setText(R.id.tv_issue_num,item.issue_num)
        // Shared by both logos: team_icon shows while loading, on a load error and when the model
        // is null.
        val mOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .error(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
        val hometeamBean = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val homeLogo = helper.getView(R.id.iv_A_dui) as ImageView
        if (hometeamBean != null) {
            try {
                Glide.with(context).load(hometeamBean.logo).apply(mOptions).into(homeLogo)
                helper.setText(R.id.tv_A_dui,hometeamBean.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            // Loading a null String shows the fallback icon and replaces any earlier request on
            // this recycled ImageView.
            Glide.with(context).load(null as String?).apply(mOptions).into(homeLogo)
            helper.setText(R.id.tv_A_dui,"")
        }
        val awayBean = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val awayLogo = helper.getView(R.id.iv_B_dui) as ImageView
        if (awayBean != null) {
            try {
                Glide.with(context).load(awayBean.logo).apply(mOptions).into(awayLogo)
                helper.setText(R.id.tv_B_dui,awayBean.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).load(null as String?).apply(mOptions).into(awayLogo)
            helper.setText(R.id.tv_B_dui,"")
        }
        // match_time is reformatted as month-day hour:minute; a ParseException leaves tv_time
        // unchanged.
        try {
            helper.setText(R.id.tv_time,DateUtils.formatDate(item.match_time,"MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Match states -1, 2 and 5 show the score, so home 2 and away 1 give "2 : 1". Every other
        // state, including null, shows "VS".
        if (item.match_state == "-1" || item.match_state == "2" || item.match_state=="5"){
            helper.setText(R.id.tv_score,String.format("%s : %s",item.home_score,item.away_score))
        }else{
            helper.setText(R.id.tv_score,"VS")
        }
        // setGone with true hides the view, so can_look == 1 hides tv_buyvip and shows ll_page,
        // while null or any other value does the reverse.
        helper.setGone(R.id.tv_buyvip,item.can_look !=null && item.can_look==1)
        helper.setGone(R.id.ll_page,!(item.can_look !=null && item.can_look==1))
        val llPage = helper.getView(R.id.ll_page) as LinearLayout
        // Cleared on every bind so a recycled row never keeps a HistoricalView from an earlier
        // item.
        llPage.removeAllViews()
        if (item.can_look !=null && item.can_look==1 && item.history!=null){
            // The whole item, not just history, is serialised and handed to HistoricalView;
            // history is only checked for null here.
            val convertHistory = JsonUtils.toJson(item)
            val xx = HistoricalView(context,convertHistory)
            llPage.addView(xx)
        }

    }
}
