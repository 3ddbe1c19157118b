/*
 * Binds one football match row of a list: league name and colour, kickoff time, a score that
 * depends on match state, half-time and corner counts, team names, cards and ranks, and a
 * play-type icon. convert drives all of it and reads league and team data from the MatchinfoUtils
 * singleton by id. For rows whose is_attach is nonzero it also loads both team logos with Glide
 * and calls addEventView. addEventView clears the earlier icons, adds one icon per event through
 * addEventImage and sets the progress bar. Each icon is tagged with its container's id, so
 * clearEventImages removes exactly those icons when a recycled row is bound again.
 */
package com.evbevia.qiuce.ui.main.match.result

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.util3.ColorParser
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import java.text.ParseException
import net.liangcesd.qc.R

class MatchResultAdapter : BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>(R.layout.fragment_live_child_zuqiu_list_normal) {

    public override fun convert(helper: BaseViewHolder, item: FootballCellInfoBean) {
        // Everything below runs inside one try whose catch is empty, so an exception at any step
        // stops binding this row at that step.
        try {
            val leagueBean = MatchinfoUtils.getInstance().getFootballLeague(item.league_id!!)
            // When no league is found for the id, the name and colour views are not set for this
            // item.
            if (leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.name_cn_short)
                helper.setTextColor(
                    R.id.event_name,
                    ColorParser.parse(leagueBean.color)
                )
            }
            try {
                val timeStr = item.start_time_1
                // A start_time_1 that is empty or "0" falls back to match_time; a ParseException
                // only skips the time view and binding goes on.
                val showTime =
                    if (TextUtils.isEmpty(timeStr) || "0" == timeStr) item.match_time else timeStr
                helper.setText(R.id.plan_time, DateUtils.formatDate(showTime, "HH:mm"))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // States "1" and "3" are live: they show the running time, the live score colour and
            // duration_1. "-1" shows the final score in the result colour, and every other state
            // shows "VS" in the disabled colour.
            if ("1" == item.match_state || "3" == item.match_state) {
                helper.setText(R.id.duration, item.matchLiveTime)
                helper.setTextColorRes(R.id.score, R.color.live_score)
                helper.setText(
                    R.id.score,
                    java.lang.String.format(
                        "%s:%s",
                        item.home_score, item.away_score
                    )
                )
                helper.setVisible(R.id.duration_1, true)
            } else {
                helper.setVisible(R.id.duration_1, false)
                helper.setText(
                    R.id.duration,
                    FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                )
                helper.setTextColorRes(
                    R.id.score, if ("-1" == item.match_state) {
                        R.color.result_score
                    } else {
                        R.color.text_color_disable
                    }
                )
                helper.setText(
                    R.id.score,
                    if ("-1" == item.match_state) java.lang.String.format(
                        "%s:%s",
                        item.home_score,
                        item.away_score
                    ) else "VS"
                )
            }
            helper.setText(
                R.id.im_half_count, java.lang.String.format(
                    "半:%s-%s",
                    item.home_score_half,
                    item.away_score_half
                )
            )
            helper.setText(
                R.id.im_corner_count, java.lang.String.format(
                    "角:%s-%s",
                    item.home_corner, item.away_corner
                )
            )
            // The touch area is hidden only when plan_total is exactly 0, while tv_plan_total is
            // always hidden.
            helper.setGone(R.id.v_plan_touch, item.plan_total == 0)
            helper.setGone(R.id.tv_plan_total, true)

            val homeTeamBean = MatchinfoUtils.getInstance()
                .getFootballTeam(item.home_id!!)
            //球队为空时显示空名称
            try {
                // A missing team makes the !! throw, and the catch turns that into an empty name
                // instead of ending the whole binding.
                helper.setText(R.id.home_team_name, homeTeamBean!!.name_cn)
            } catch (e: Exception) {
                helper.setText(R.id.home_team_name, "")
            }
            helper.setText(R.id.home_team_yellow, item.home_yellow)
            // Card counts are hidden only for the exact string "0", and ranks only for the exact
            // empty string.
            helper.setGone(R.id.home_team_yellow, "0" == item.home_yellow)
            helper.setText(R.id.home_team_red, item.home_red)
            helper.setGone(R.id.home_team_red, "0" == item.home_red)
            helper.setText(R.id.home_team_rank, java.lang.String.format("[%s]", item.home_rank))
            helper.setGone(R.id.home_team_rank, "" == item.home_rank)
            val visitTeamBean = MatchinfoUtils.getInstance()
                .getFootballTeam(item.away_id!!)
            try {
                helper.setText(R.id.visite_team_name, visitTeamBean!!.name_cn)
            } catch (e: Exception) {
                helper.setText(R.id.visite_team_name, "")
            }
            helper.setText(R.id.visite_team_rank, java.lang.String.format("[%s]", item.away_rank))
            helper.setGone(R.id.visite_team_rank, "" == item.away_rank)
            helper.setText(R.id.visite_team_red, item.away_red)
            helper.setGone(R.id.visite_team_red, "0" == item.away_red)
            helper.setText(R.id.visite_team_yellow, item.away_yellow)
            helper.setGone(R.id.visite_team_yellow, "0" == item.away_yellow)
            // A nonzero is_attach shows the schedule include and checks the star, and later
            // enables logos and event icons.
            helper.setGone(R.id.icl_schedule, item.is_attach == 0)
            val btn_star = helper.getView<CheckedImageView>(R.id.btn_star)
            btn_star.isChecked = item.is_attach != 0
            // INVISIBLE still keeps the star's space in the layout, unlike the setGone calls
            // around it.
            btn_star.visibility = View.INVISIBLE
            helper.setGone(R.id.plan_day, true)


            helper.setText(R.id.lable_type, item.issue_num)
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.issue_num))

            helper.setGone(R.id.lable_score_container, true)
            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(item.exterStr))
            helper.setText(R.id.tv_extra_time, item.exterStr)
            //增加玩法标识
            onShowPlayType(item, helper)

            // The logo loads use homeTeamBean and visitTeamBean with !!, so a missing team here
            // ends binding through the outer catch.
            if (item.is_attach != 0) {

                val options = RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon) //uri为空
                    .error(R.drawable.team_icon)

                val imgHome = helper.getView<ImageView>(R.id.iv_home)
                Glide.with(helper.itemView.context)
                    .load(homeTeamBean!!.logo)
                    .apply(options).into(imgHome)

                val imgVisit = helper.getView<ImageView>(R.id.iv_away)
                Glide.with(helper.itemView.context)
                    .load(visitTeamBean!!.logo)
                    .apply(options).into(imgVisit)

                addEventView(helper, item)

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Exactly one of ic_right, ic_anim and ic_video is visible. Video wins over animation when
     * both flags are 1, and when DeviceHelper.isYingYongBaoOrVivo returns true video is never
     * chosen, so an is_dh match shows the animation icon instead.
     */
    private fun onShowPlayType(bean: FootballCellInfoBean, holder: BaseViewHolder) {
//是否为视频类型
        val isVideo = bean.is_sp == 1 && !(DeviceHelper.isYingYongBaoOrVivo(context))

//是否为动画类型
        val isAnim = !isVideo && bean.is_dh == 1

        val isRight = !(isAnim || isVideo)
        holder.setVisible(R.id.ic_right, isRight)
        holder.setVisible(R.id.ic_anim, isAnim)
        holder.setVisible(R.id.ic_video, isVideo)

    }

    /**
     * Removes only children whose tag equals the container's own id, which addEventImage sets on
     * every icon it adds, so the layout's static children stay.
     */
    private fun clearEventImages(cl: RelativeLayout) {
        // Walking backward keeps the indices of children not yet visited valid after each
        // removeViewAt.
        for (i in cl.childCount - 1 downTo 0) {
            if (cl.getChildAt(i).tag == cl.id) cl.removeViewAt(i)
        }
    }

    //添加事件信息
    private fun addEventView(holder: BaseViewHolder, bean: FootballCellInfoBean) {

        val events: List<FootballScheduleEventBean>? = bean.footballScheduleEvent
        val pg: ProgressBar = holder.getView(R.id.pb)
        // Both containers are cleared before the empty check, so a row rebound with no events
        // shows no icons left over from an earlier item.
        clearEventImages(holder.getView(R.id.cl_home_event))
        clearEventImages(holder.getView(R.id.cl_away_event))
        if (events!!.isEmpty()) {
            return
        }
        val countBean = events.size

        for (i in 0 until countBean) {
            val eventBean = events[i]
            //判断主客队
            val rlPro = if (eventBean.if_home == 1)
                holder.getView<RelativeLayout>(R.id.cl_home_event)//主队
            else
                holder.getView<RelativeLayout>(R.id.cl_away_event)//客队

            val viewId = if (eventBean.if_home == 1)
                R.id.cl_home_event
            else
                R.id.cl_away_event

            addEventImage(pg, rlPro, viewId, eventBean)
        }
        //计算进度值
        val totalTime = 90
        // Scaled to the bar's maximum, the same scale the icons use.
        val progress =
            events[events.size - 1].happen_time * pg.max / totalTime
        // The bar follows the last event in the list, not the largest happen_time, and the integer
        // math truncates. For example, with a max of 100, a happen_time of 44 gives 4400 / 90 =
        // 48, and a happen_time of 120 gives 133, which is clamped to 100.
        pg.progress = if (progress <= pg.max) progress else pg.max


    }

    /**
     * Places one event icon in its container at a horizontal offset proportional to happen_time
     * over the bar's max.
     */
    private fun addEventImage(
        pb: ProgressBar,
        cl: RelativeLayout,
        viewId: Int,
        e: FootballScheduleEventBean
    ) {

        //事件类型对应的图标
        val imgRes: Int = when (e.kind) {
            // Only the listed kinds get an icon; any other kind sets resource 0, which leaves the
            // added ImageView with no image.
            1 -> R.drawable.main_pic6
            2 -> R.drawable.main_pic12
            3 -> R.drawable.main_pic11
            7 -> R.drawable.main_pic7
            8 -> R.drawable.main_pic9
            9 -> R.drawable.main_pic13
            11 -> R.drawable.main_pic14
            13 -> R.drawable.main_pic8
            20 -> R.drawable.main_pic10
            else -> 0

        }


        //按发生时间计算图标的横向位置
        val imgWeight = e.happen_time * 1.0f / pb.max
        // With a bar max of 100 and a container 300 px wide, a happen_time of 45 gives a weight of
        // 0.45 and a start margin of 135 px.
        val marLeft = (cl.width * imgWeight).toInt()

        //添加图标
        val img = ImageView(cl.context)
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = marLeft
        img.layoutParams = params
        img.setImageResource(imgRes)
        // This tag is the container's id, the marker clearEventImages looks for.
        img.tag = viewId
        cl.addView(img)
    }
}
