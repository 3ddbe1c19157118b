/*
 * Binds recent-match rows: teams, full and half-time score, a result label colored by res, the
 * date, and a nested odds list. convert colors each odds row against the one above it through
 * compareColor, then hands the list to LotteryCompetOddsAdapter, which reads those stored color
 * ids.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.DateUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import data.stats.TeamRecord
import java.text.ParseException
import net.liangcesd.qc.R

class LotteryCompetAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_hy_jctj_title, null){
    init {
        addItemType(1,R.layout.live_zq_hy_jctj_item)
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val sectionItem: LiveBattleSectionEntity = item
        // The entity's object must be a TeamRecord.RecentMatch, or this cast throws.
        val entity: TeamRecord.RecentMatch = sectionItem.`object` as TeamRecord.RecentMatch
        holder.setText(R.id.tv_league, entity.league)
        holder.setText(R.id.tv_home_name, entity.home_name)
        holder.setText(R.id.tv_away_name, entity.away_name)
        holder.setText(R.id.tv_score, entity.home_score+":"+entity.away_score)
        holder.setText(R.id.tv_score_half,"("+entity.home_score_half+":"+entity.away_score_half+")")
        val res = entity.res
        // Codes 1, 2 and 3 each get their own label and color; any other code shows empty text in
        // black.
        holder.setText(R.id.tv_res,when(res){
            1->"胜"
            2->"平"
            3->"负"
            else ->""
        })
        holder.setTextColor(R.id.tv_res,when(res){
            1 ->Color.parseColor("#E65353")
            3 ->Color.parseColor("#6FC382")
            2 ->Color.parseColor("#007AFF")
            else ->Color.parseColor("#000000")
        })
        try {
            // A ParseException is only logged, and tv_match_time is not set for this bind.
            holder.setText(R.id.tv_match_time, DateUtils.formatDate(entity.match_time,"yyyy/MM/dd"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val rv_odds_list = holder.getView<RecyclerView>(R.id.rv_odds_list)
        rv_odds_list.layoutManager = LinearLayoutManager(context)
        // A recycled holder keeps its inner adapter, so one is created only on the first bind of
        // this view.
        var adapter = rv_odds_list.adapter as LotteryCompetOddsAdapter?
        if(null == adapter){
            adapter = LotteryCompetOddsAdapter()
            rv_odds_list.adapter = adapter
        }
        val list = entity.odds;
        var preWinRes = ""
        var preDrawRes = ""
        var preLoseRes = ""
        // A single row is not colored here; its color values are left as they are, and 0 shows as
        // the default in the odds adapter. Otherwise the first row compares against empty strings
        // and gets the default, and each later value compares with the row above. For example, win
        // 2.10 then 2.35 gives the rising color, and a following 2.20 gives the falling one.
        if(list.size!=1){
            for (bean in list) {
                val win = bean.win
                val draw = bean.draw
                val lost = bean.lost
                bean.winColor = compareColor(win,preWinRes)
                bean.drawColor = compareColor(draw,preDrawRes)
                bean.lostColor =compareColor(lost,preLoseRes)
                preWinRes = win
                preDrawRes = draw
                preLoseRes = lost
            }
        }
        adapter.setList(list)
        /*背景区分*/
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_main, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundColor(R.id.ll_main, Color.parseColor("#F5F6F9"))
        }
    }

    /**
     * Returns a color resource id: rising gives the win color, falling gives the lose color, and
     * equal or empty input gives the common text color. Non-empty values must parse as floats.
     */
    fun compareColor(cur: String, pre: String): Int {
        if (TextUtils.isEmpty(cur) || TextUtils.isEmpty(pre)) {
            return R.color.common_text_color1
        }
        if (cur.toFloat() > pre.toFloat()) {
            return R.color.live_zq_team_win_text_color
        } else if (cur.toFloat() == pre.toFloat()) {
            return R.color.common_text_color1
        } else if (cur.toFloat() < pre.toFloat()) {
            return R.color.live_zq_team_lose_text_color
        }
        return R.color.common_text_color1
    }
}
