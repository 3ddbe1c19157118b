/*
 * Binds each match item into an item_profit_item row: league name and colour, issue number, both
 * teams' names and logos, kick-off time, and a score or "VS" depending on match state. League and
 * team details come from MatchinfoUtils lookups by id, and logos load through Glide. For VIP items
 * with play data, a ValueTeamView is built from that data serialized to JSON and inserted into the
 * row.
 */
package com.evbevia.qiuce.ui.main.value

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import app.bean.typeref.JsonUtils
import app.model.MatchListResponse
import net.liangcesd.qc.R
import app.util3.ColorParser
import app.util3.DateUtils

/**
 * The lifecycle owner and fragment manager are not used here directly; they are only passed on to
 * each ValueTeamView the adapter creates.
 */
class ValueAdapter(private val lifecycleOwner: LifecycleOwner, private val fragmentManager: FragmentManager) :
    BaseQuickAdapter<MatchListResponse.MatchItem, BaseViewHolder>(R.layout.item_profit_item) {

    override fun convert(holder: BaseViewHolder, item: MatchListResponse.MatchItem) {
        // A null league_id skips the lookup, and then the league label keeps whatever text and
        // colour it had.
        val leagueBean = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
        leagueBean?.let {
            holder.setText(R.id.tv_type_saishi, it.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorParser.parse(it.color))
        }

        holder.setText(R.id.tv_issue_num, item.issue_num)
        //加载主队logo
        val options = RequestOptions().placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        // A team's logo and name are set only when its id is non-null and the lookup returns a
        // team.
        val teamBean: TeamBean? = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val teamIv: ImageView = holder.getView(R.id.iv_A_dui)
        teamBean?.let {
            try {
                Glide.with(context).load(it.logo).apply(options).into(teamIv)
                holder.setText(R.id.tv_A_dui, it.name_nomal)
            } catch (e: Exception) {
            }
        }
        //加载客队logo
        val kteamBean: TeamBean? = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
        val kteamIv: ImageView = holder.getView(R.id.iv_B_dui)
        kteamBean?.let {
            try {
                Glide.with(context).load(it.logo).apply(options).into(kteamIv)
                holder.setText(R.id.tv_B_dui, it.name_nomal)
            } catch (e: Exception) {
            }
        }

        // If the time cannot be parsed, the exception is logged and tv_time is left unchanged.
        try {
            holder.setText(R.id.tv_time,
                DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The score appears only for states "-1", "2" and "5"; for example, state "2" with scores
        // 1 and 0 shows "1 : 0", while any other state shows "VS".
        if(item.match_state=="-1" || item.match_state=="2" || item.match_state=="5"){
            holder.setText(R.id.tv_score, String.format("%s : %s",item.home_score,item.away_score))
        }else{
            holder.setText(R.id.tv_score,"VS")
        }

        // The buy-VIP label is hidden for VIP items and shown for all other items.
        holder.setGone(R.id.tv_buyvip, item.is_vip == 1)

        val layout: LinearLayout = holder.getView<View>(R.id.ll_page) as LinearLayout
        // Rows are reused, so clearing the container stops a previous item's ValueTeamView from
        // appearing in this row.
        layout.removeAllViews()
        if (item.is_vip == 1 && item.play_value != null) {
            layout.addView(
                ValueTeamView(
                    context,
                    JsonUtils.toJson(item.play_value),
                    fragmentManager,
                    lifecycleOwner
                )
            )
        }
    }


}
