/*
 * Binds each match item of a paged list to a profit row: league name and color, issue number, team
 * logos and names, kickoff time, score or "VS", and a nested list of analysis groups. League and
 * teams are looked up by id through MatchinfoUtils, and a null lookup leaves those views as they
 * were. After the plain views, convert switches between the VIP prompt and the nested list by
 * is_vip. It then passes valreZaInfo to parseData, which fills the ValreZaGroupAdapter kept on
 * that nested RecyclerView.
 */
package com.evbevia.qiuce.ui.main.profit

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.ui.main.match.detail.adapter.ValreZaGroupAdapter
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import app.binding.ValreZaMatchPage.ValreZaMatchItem
import org.json.JSONObject
import valreza.DiscreteModel
import app.util3.ColorParser
import app.util3.DateUtils
import java.text.ParseException

class SameAdapter : BaseQuickAdapter<ValreZaMatchItem, BaseViewHolder>(R.layout.item_profit_item), LoadMoreModule {
    /**
     * Titles of the group rows, in display order; parseData emits one entry per title.
     */
    private val arrayList = listOf("同赔制导","射程描点", "轨迹测算")

    // Each entry is "<title>##<odds json>" for the group adapter
    private fun parseData(model: DiscreteModel, adapter: ValreZaGroupAdapter) {
        // The model is serialized once; the same JSON string goes into every entry and is also
        // parsed to test for a "predict" key.
        val jsonString= JsonUtils.toJson(model)
        val newlist= arrayListOf<String>()
        val jsonObject = JSONObject(jsonString)
        arrayList.forEach {
            // None of the three titles equals the one tested here, so each passes and the list
            // always holds three entries.
            if (!it.equals("离散分析") || jsonObject.has("predict")){
                newlist.add("${it}##$jsonString")
            }
        }
        // setList replaces the adapter's previous contents, so a rebound row shows only this
        // item's groups.
        adapter.setList(newlist)
    }

    override fun convert(holder: BaseViewHolder, item: ValreZaMatchItem) {
        // The lookup runs only for a non-null league_id; with no league the row keeps its earlier
        // league text and color.
        val leagueBean: LeagueBean? = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(
                R.id.tv_type_saishi,
                ColorParser.parse(leagueBean.color)
            )
        }
        holder.setText(
            R.id.tv_issue_num,
            item.issue_num
        )
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon) // 加载初始状态显示的图片
            .fallback(R.drawable.team_icon) // url出现null加载的图片
            .error(R.drawable.team_icon) // 加载失败占位图的图片

        val homeTeam: TeamBean? = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val iv_A_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (homeTeam != null) {
            // Any exception from Glide or setText is swallowed so binding goes on; if loading
            // throws, the team name is not set either.
            try {
                Glide
                    .with(context)
                    .load(homeTeam.logo)
                    .apply(options)
                    .into(iv_A_dui)
                holder.setText(
                    R.id.tv_A_dui,
                    homeTeam.name_nomal
                )
            } catch (e: Exception) {
            }
        }
        val awayTeam: TeamBean? = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val iv_B_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (awayTeam != null) {
            try {
                Glide
                    .with(context)
                    .load(awayTeam.logo)
                    .apply(options).into(iv_B_dui)
                holder.setText(
                    R.id.tv_B_dui,
                    awayTeam.name_nomal
                )

            } catch (e: Exception) {
            }
        }
        // A ParseException from the time format is only printed, leaving tv_time unchanged.
        try {
            holder.setText(
                R.id.tv_time,
                DateUtils.formatDate(item.match_time, "MM-dd HH:mm")
            )

        } catch (e1: ParseException) {
            e1.printStackTrace()
        }

        var goals: String = "VS"
        // Only states "-1", "2" and "5" show the score, e.g. scores 2 and 1 give "2 : 1"; any
        // other state, null included, keeps "VS".
        if (("-1" == item.match_state) || ("2" == item.match_state) || ("5" == item.match_state)) {
            goals = String.format(
                "%s : %s",
                item.home_score,
                item.away_score
            )
        }
        holder.setText(R.id.tv_score,goals )
        val valreZaInfo=item.valreZaInfo
        // setGone hides the view when its flag is true: with is_vip 1 the nested list shows and
        // the buy prompt hides, and any other value does the reverse.
        holder.setGone(
            R.id.tv_buyvip, item.is_vip==1
        )
        holder.setGone(
            R.id.rv_list,item.is_vip!=1
        )
       if (valreZaInfo!=null){
            val rv_list = holder.getView<RecyclerView>(R.id.rv_list)

           // The group adapter and layout manager are created once per RecyclerView; recycled rows
           // reuse them and only their data is replaced.
           if (rv_list.adapter == null){
               rv_list.layoutManager = LinearLayoutManager(rv_list.context)
               rv_list.adapter=ValreZaGroupAdapter()
           }
           val adapter=rv_list.adapter as ValreZaGroupAdapter
           parseData(valreZaInfo,adapter)
       } else {
           // A recycled row keeps no groups of the item it showed before.
           (holder.getView<RecyclerView>(R.id.rv_list).adapter as ValreZaGroupAdapter?)?.setList(null)
       }

    }



}
