/*
 * Binds each trade-odds item to an item_profit_item row: league and team names, colors and logos
 * are looked up by id through MatchinfoUtils, then time, score and the VIP area are filled in. For
 * VIP items the ll_page container is rebuilt with TrendBetErrorPage and TransHotAnalyseData views
 * made from JSON of one analysis side; other items show tv_buyvip instead.
 */
package com.evbevia.qiuce.ui.main.warning

import android.widget.ImageView
import android.widget.LinearLayout
import app.data.analysis.MatchAnalysis
import app.data.tradeodds.TradeOddsResponse
import app.util3.ColorParser
import app.util3.DateUtils
import app.bean.typeref.JsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransHotAnalyseData
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TrendBetErrorPage
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException

class TradeAdapter : BaseQuickAdapter<TradeOddsResponse.TradeOddsItem, BaseViewHolder>(R.layout.item_profit_item) {
    override fun convert(holder: BaseViewHolder, item: TradeOddsResponse.TradeOddsItem) {
        // A null league_id or a null lookup result leaves the league text and color unset for this
        // row.
        val leagueBean: LeagueBean? = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorParser.parse(leagueBean.color))
        }
        //期号
        holder.setText(R.id.tv_issue_num, item.issue_num)
        // The team icon stands in while loading, on error and for a null logo.
        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .error(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
        //主队
        var mTeamBean: TeamBean? = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val ivainduo = holder.getView<ImageView>(R.id.iv_A_dui)
        if (mTeamBean != null) {
            // Any exception from the load or setText is swallowed, which can leave the team name
            // unset.
            try {
                Glide
                        .with(context)
                        .load(mTeamBean.logo)
                        .apply(options)
                        .into(ivainduo)
                holder.setText(R.id.tv_A_dui, mTeamBean.name_nomal)
            } catch (e: Exception) {
            }
        }
        //客队
        mTeamBean = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val ivbkeduo = holder.getView<ImageView>(R.id.iv_B_dui)
        if (mTeamBean != null) {
            try {
                Glide.with(context)
                        .load(mTeamBean.logo)
                        .apply(options)
                        .into(ivbkeduo)
                holder.setText(R.id.tv_B_dui, mTeamBean.name_nomal)
            } catch (e: Exception) {

            }
        }

        try {
            // A ParseException is only logged and leaves tv_time unchanged.
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Only match_state -1, 2 or 5 shows the score, e.g. home 2 and away 1 gives 2 : 1; any
        // other state shows VS.
        holder.setText(R.id.tv_score,
                if (item.match_state == "-1" || item.match_state == "2" || item.match_state == "5") String.format("%s : %s", item.home_score, item.away_score) else "VS")
        // is_vip() == 1 hides tv_buyvip and shows ll_page; any other value does the reverse.
        holder.setGone(R.id.tv_buyvip, item.is_vip() == 1)
        holder.setGone(R.id.ll_page, item.is_vip() != 1)

        var layoutPage = holder.getView<LinearLayout>(R.id.ll_page)
        // Cleared first, because a recycled row would otherwise keep the previous item's views and
        // stack new ones on them.
        layoutPage.removeAllViews()
        item.trade?.let {
            if (item.is_vip() == 1) {
                var trade: MatchAnalysis.AnalysisSide? = null
                // win takes precedence; letWin is used only when win is null, and its analyze is
                // then marked with setbLetWin(true) before being serialized below.
                if (it.win != null) {
                    trade = it.win
                } else {
                    trade = it.letWin
                    it.letWin?.analyze?.setbLetWin(true)
                }
                trade?.let {
                    if (it.dev != null)
                        // Each part present adds one view, so a row gets zero, one or two
                        // children.
                        layoutPage.addView(TrendBetErrorPage(context, JsonUtils.toJson(it.dev)))
                    if (it.analyze != null)
                        layoutPage.addView(TransHotAnalyseData(context, JsonUtils.toJson(it.analyze)))
                }
            }
        }
    }


}
