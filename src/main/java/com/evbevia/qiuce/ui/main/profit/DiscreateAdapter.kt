/*
 * Binds one match row: league, issue number, both teams' logos and names looked up by id through
 * MatchinfoUtils, kickoff time, and score or "VS". is_vip toggles between a buy prompt and a
 * nested RecyclerView. When discrete data exists, the nested list is filled by parseData, which
 * gives a DiscreateGroupAdapter one "title##json" string per section title. Each view holder
 * creates its nested adapter once and reuses it when rows are recycled, so every bind must reset
 * or replace what that adapter shows.
 */
package com.evbevia.qiuce.ui.main.profit

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.binding.MatchPage.MatchItem
import app.company.DiscreteModelBean
import app.util3.ColorParser
import app.util3.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.adapter.DiscreateGroupAdapter
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import org.json.JSONObject
import java.text.ParseException

class DiscreateAdapter :
    BaseQuickAdapter<MatchItem, BaseViewHolder>(R.layout.item_profit_item), LoadMoreModule {

    /**
     * Order matters: index 1 is the section that parseData may drop.
     */
    private val arrayList = listOf<String>(
        "离散指数",
        "趋势动向",
        "指数分析"
    )

    /**
     * Each entry is a title, "##", and the whole bean as JSON; e.g. with chgList present but its
     * list null, the result is two entries, "离散指数##{…}" and "指数分析##{…}".
     */
    private fun parseData(d: DiscreteModelBean, adapter: DiscreateGroupAdapter) {
        val json = JsonUtils.toJson(d)

        val list = mutableListOf<String>()
        // throws if the serialized bean is not valid JSON
        JSONObject(json)
        for (i in arrayList.indices) {
            val title = arrayList[i]
            if (i == 1) {//趋势动向
                // The trend section is dropped only when chgList exists with a null list; a null
                // chgList keeps it.
                if (d.chgList != null && d.chgList!!.list == null) {
                    continue
                }
            }
            val listItem = "$title##$json"
            list.add(listItem)
        }
        // setList replaces the earlier contents, so a recycled row drops the previous match's
        // sections.
        adapter.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: MatchItem) {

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
            // Any exception from the logo load or name text is swallowed and the rest of the row
            // still binds.
            try {
                Glide.with(context).load(homedata.logo).apply(requestOptions).into(imageView_A)

                // 主队
                holder.setText(R.id.tv_A_dui, homedata.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            // Clearing cancels a pending load for this view, so a late logo from the row's
            // previous match cannot overwrite the placeholder; the name is emptied for the same
            // reason.
            Glide.with(context).clear(imageView_A)
            imageView_A.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_A_dui, "")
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
        } else {
            Glide.with(context).clear(imageView_B)
            imageView_B.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_B_dui, "")
        }
        // A ParseException is only logged and binding continues.
        try {
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val state = item.match_state
        // Only states "-1", "2" and "5" show the score; e.g. home_score 2 and away_score 1 give "2
        // : 1", and every other state shows "VS".
        val score = if (state == "-1" || state == "2" || state == "5") {
            String.format("%s : %s", item.home_score, item.away_score)
        } else {
            "VS"
        }
        holder.setText(R.id.tv_score, score)
        val dis = item.discrete
        // setGone(id, true) hides the view: is_vip 1 hides the buy prompt and shows the list, and
        // any other value does the reverse.
        holder.setGone(R.id.tv_buyvip,item.is_vip==1)
        holder.setGone(R.id.rv_list,item.is_vip!=1)

        dis?.let {
            val rv_list = holder.getView<RecyclerView>(R.id.rv_list)
            // The layout manager and adapter are set only on the holder's first bind; later binds
            // cast and reuse them.
            if (null == rv_list.adapter) {
                rv_list.layoutManager = LinearLayoutManager(rv_list.context)
                val adapter = DiscreateGroupAdapter()
                rv_list.adapter = adapter
            }
            val adapter = rv_list.adapter as DiscreateGroupAdapter
            parseData(it, adapter)
        }
        // Without discrete data, the nested list is emptied if an adapter was created by an
        // earlier bind.
        if (dis == null) {
            (holder.getView<RecyclerView>(R.id.rv_list).adapter as? DiscreateGroupAdapter)?.setList(null)
        }
    }

}
