/*
 * Binds the same match row layout for bet-match items, with the same league, team, time, score and
 * is_vip handling as the discrete list. When bet_fa_data exists, parseData turns it into section
 * entries for a BiFaIndexTransactionDataAdapter. The nested adapter and its layout manager are
 * created once per view holder and reused on later binds. Team views are written only when a
 * lookup succeeds, and the nested list is written only when bet_fa_data is present.
 */
package com.evbevia.qiuce.ui.main.profit

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MatchCountList.BetMatchItem
import app.odds3.BetFaResponse
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.util3.ColorParser
import app.util3.DateUtils
import net.liangcesd.qc.R
import java.text.ParseException

class ProfitAdapter :
    BaseQuickAdapter<BetMatchItem, BaseViewHolder>(R.layout.item_profit_item) {

    /**
     * The result is a header, each betFaData1 row, a second header, then each betFaData2 row; e.g.
     * 2 and 1 rows give 5 entries, and two empty groups give just the two headers.
     */
    private fun parseData(d: BetFaResponse, adapter: BiFaIndexTransactionDataAdapter) {
        val list = mutableListOf<LiveBattleSectionEntity>()

        // 200, 201 and 202 are the item types of the section entries
        list.add(LiveBattleSectionEntity(true))
        for (i in 0 until d.betFaData1.size) {
            val a = d.betFaData1[i]
            // Only the last row of the first group gets its divider flag set true; all earlier
            // rows get false.
            a.setbShowDivider(i == d.betFaData1.size - 1)
            list.add(LiveBattleSectionEntity(false, a, 200))
        }
        list.add(LiveBattleSectionEntity(false, 201))
        for (i in 0 until d.betFaData2.size) {
            list.add(
                LiveBattleSectionEntity(
                    false,
                    d.betFaData2[i],
                    202
                )
            )
        }

        // setList replaces whatever the reused adapter showed for an earlier match.
        adapter.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: BetMatchItem) {

        // 联赛
        val league = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
        league?.let {
            holder.setText(R.id.tv_type_saishi, it.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorParser.parse(it.color))
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)


        val requestOptions = RequestOptions().placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        val homedata = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        // 主队图标
        val imageView_A = holder.getView<ImageView>(R.id.iv_A_dui)
        if (homedata != null) {
            // Exceptions from the logo load or name text are swallowed; with no lookup result,
            // these views are left untouched.
            try {
                Glide.with(context).load(homedata.logo).apply(requestOptions).into(imageView_A)

                // 主队
                holder.setText(R.id.tv_A_dui, homedata.name_nomal)
            } catch (e: Exception) {
            }
        }
        val awaydata = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }

        // 客队图标
        val imageView_B = holder.getView<ImageView>(R.id.iv_B_dui)
        if (awaydata != null) {
            try {
                Glide.with(context).load(awaydata.logo).apply(requestOptions).into(imageView_B)

                // 客队
                holder.setText(R.id.tv_B_dui, awaydata.name_nomal)
            } catch (e: Exception) {
            }
        }
        // A ParseException is only logged and the rest of the row still binds.
        try {
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val state = item.match_state
        // Only states "-1", "2" and "5" show "home : away", e.g. "0 : 3"; all other states show
        // "VS".
        val score = if (state == "-1" || state == "2" || state == "5") {
            String.format("%s : %s", item.home_score, item.away_score)
        } else {
            "VS"
        }
        holder.setText(R.id.tv_score, score)
        val dis = item.bet_fa_data
        // setGone(id, true) hides: is_vip 1 shows the nested list, and any other value shows the
        // buy prompt instead.
        holder.setGone(R.id.tv_buyvip,item.is_vip==1)
        holder.setGone(R.id.rv_list,item.is_vip!=1)

        dis?.let {
            val rv_list = holder.getView<RecyclerView>(R.id.rv_list)
            // Only the first bind of a holder creates the layout manager and adapter; later binds
            // cast the existing one.
            if (null == rv_list.adapter) {
                rv_list.layoutManager = LinearLayoutManager(rv_list.context)
                val adapter = BiFaIndexTransactionDataAdapter()
                rv_list.adapter = adapter
            }
            val adapter = rv_list.adapter as BiFaIndexTransactionDataAdapter
            parseData(it, adapter)
        }
    }

}
