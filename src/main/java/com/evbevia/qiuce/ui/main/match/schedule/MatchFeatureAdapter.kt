/*
 * Binds each FootballFeatureBean into a match row that is always drawn in its pre-match state.
 * convert looks up the league and both teams by id through MatchinfoUtils and formats the kickoff
 * time. It fixes the live-only widgets (minute, score, cards, half and corner counts) to a
 * not-started look and draws three odds lines as HTML with coloured values. Whether the odds label
 * container shows depends on the shared CacheManager.scheduleType, so a change to it only appears
 * once rows are bound again. onShowPlayType runs last to choose the play icon.
 */
package com.evbevia.qiuce.ui.main.match.schedule

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.util3.ColorParser
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import java.text.ParseException
import net.liangcesd.qc.R

class MatchFeatureAdapter :
    BaseQuickAdapter<FootballFeatureBean, BaseViewHolder>(R.layout.fragment_live_child_zuqiu_list_normal) {

    // Only one of the three icons is shown: video, then animation, else the default arrow.
    private fun onShowPlayType(bean: FootballFeatureBean, holder: BaseViewHolder) {
        // Video needs is_sp == 1 on a device where isYingYongBaoOrVivo is false. For example,
        // is_sp = 1 and is_dh = 1 on such a device gives anim = true instead.
        val video = bean.is_sp == 1 && !DeviceHelper.isYingYongBaoOrVivo(context)
        val anim = !video && bean.is_dh == 1
        val right = !video && !anim
        holder.setVisible(R.id.ic_right, right)
        holder.setVisible(R.id.ic_anim, anim)
        holder.setVisible(R.id.ic_video, video)
    }

    override fun convert(helper: BaseViewHolder, item: FootballFeatureBean) {
        // The name and colour are only written when league_id and its lookup are both non-null;
        // otherwise a recycled row keeps its old league text.
        val event = item.league_id?.let {
            MatchinfoUtils.getInstance().getFootballLeague(it)
        }
        if (null != event) {
            helper.setText(R.id.event_name, event.name_cn_short)
            helper.setTextColor(R.id.event_name, ColorParser.parse(event.color))
        }
        // If formatDate throws ParseException, plan_time keeps whatever text the recycled view
        // already had.
        try {
            helper.setText(
                R.id.plan_time,
                DateUtils.formatDate(item.match_time, "HH:mm")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The minute cell shows a fixed "未" and the score a disabled "VS", because every row here
        // is drawn as not started.
        helper.setVisible(R.id.duration_1, false)
        helper.setText(R.id.duration, "未")
        helper.setTextColorRes(R.id.score, R.color.text_color_disable)
        helper.setText(R.id.score, "VS")
        helper.setGone(R.id.plan_day, true)
        helper.setGone(R.id.im_half_count, true)
        helper.setGone(R.id.im_corner_count, true)
        helper.setVisible(R.id.btn_star, item.isShowatten)
        // The plan touch area is removed when plan_total is 0.
        helper.setGone(R.id.v_plan_touch, item.plan_total == 0)
        helper.setGone(R.id.tv_plan_total, true)
        val home = item.home_id?.let {
            MatchinfoUtils.getInstance().getFootballTeam(it)
        }
        // A null home_id or an unknown team makes home!! throw; the catch then writes an empty
        // name.
        try {
            helper.setText(R.id.home_team_name, home!!.name_cn)
        } catch (e: Exception) {
            helper.setText(R.id.home_team_name, "")
        }
        helper.setText(
            R.id.home_team_rank,
            String.format("[%s]", item.home_rank)
        )
        // The rank is hidden only for an exact empty string.
        helper.setGone(R.id.home_team_rank, "" == item.home_rank)
        helper.setGone(R.id.home_team_red, true)
        helper.setGone(R.id.home_team_yellow, true)
        val visite = item.away_id?.let {
            MatchinfoUtils.getInstance().getFootballTeam(it)
        }
        try {
            helper.setText(R.id.visite_team_name, visite!!.name_cn)
        } catch (e: Exception) {
            helper.setText(R.id.visite_team_name, "")
        }
        helper.setText(
            R.id.visite_team_rank,
            String.format("[%s]", item.away_rank)
        )
        helper.setGone(R.id.visite_team_rank, "" == item.away_rank)
        helper.setGone(R.id.visite_team_red, true)
        helper.setGone(R.id.visite_team_yellow, true)
        (helper.getView(R.id.btn_star) as CheckedImageView).isChecked =
            item.is_attach == 1
        helper.setGone(R.id.lable_score_container, true)
        helper.setGone(R.id.icl_schedule, true)
        helper.setText(R.id.lable_type, item.issue_num)
        helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.issue_num))
        // This overrides the setGone above, so the container shows only when scheduleType is 1.
        helper.setGone(R.id.lable_score_container, CacheManager.scheduleType != 1)
        helper.setVisible(R.id.lable_handcap, item.handicap_goal != null)
        // Home, goal and away values each sit in a font tag. Each tag's colour comes from the
        // valueColor resource of the matching yp_ field.
        val format = String.format(
            "亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            item.yp_sp_win?.let { ContextCompat.getColor(context, it.valueColor) },
            item.handicap_home,
            item.yp_pk_goal?.let { ContextCompat.getColor(context, it.valueColor) },
            item.handicap_goal,
            item.yp_sp_lose?.let { ContextCompat.getColor(context, it.valueColor) },
            item.handicap_away
        )
        // Flag 0 is the legacy HTML mode.
        helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(format, 0))
        helper.setVisible(R.id.lable_euro, item.europe_draw != null)
        // The European line follows the same pattern with the op_ fields, which are read without
        // null checks. It is visible only when europe_draw is non-null.
        val format2 = String.format(
            "欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            ContextCompat.getColor(context, item.op_sp_win.valueColor),
            item.europe_home,
            ContextCompat.getColor(context, item.op_sp_draw.valueColor),
            item.europe_draw,
            ContextCompat.getColor(context, item.op_sp_lose.valueColor),
            item.europe_away
        )
        helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(format2, 0))
        helper.setVisible(R.id.lable_over, item.overunder_goal != null)
        // The over/under line uses the dx_ fields and is shown only when overunder_goal is
        // non-null.
        val format3 = String.format(
            "大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            ContextCompat.getColor(context, item.dx_sp_win.valueColor),
            item.overunder_up, ContextCompat.getColor(
                context,
                item.dx_sp_draw.valueColor
            ),
            item.overunder_goal,
            ContextCompat.getColor(context, item.dx_sp_lose.valueColor),
            item.overunder_down
        )
        helper.setText(R.id.lable_over, HtmlCompat.fromHtml(format3, 0))
        // The icon is chosen last, after all other fields are bound.
        onShowPlayType(item, helper)
    }

}
