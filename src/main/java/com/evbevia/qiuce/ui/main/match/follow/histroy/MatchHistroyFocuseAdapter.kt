/*
 * Binds a list of followed football matches into rows and refreshes those rows while they are on
 * screen. Each row is filled once by convert. It shows league, kick-off time, state text, score,
 * cards, ranks, odds labels, team logos and event icons placed along a progress bar. A ClockUtil
 * tick listener then walks the adapter's data on every tick and edits on-screen views found by
 * getViewByPosition without rebinding. It makes the duration_1 view blink and rewrites scores, and
 * on every 30th tick it rewrites the duration text and progress. The adapter also supplies a
 * BaseLoadMoreModule so paging can be attached to the list.
 */
package com.evbevia.qiuce.ui.main.match.follow.histroy

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.ParseException
import net.liangcesd.qc.R
import app.util3.ClockUtil
import app.util3.ColorParser
import app.util3.DateUtils
import app.util3.DeviceHelper

class MatchHistroyFocuseAdapter : BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>,
    ClockUtil.OnTickListener, LoadMoreModule {
    private var scaleAnimation: Animation? = null
    /**
     * Number of ticks since the last 30-tick refresh, counted from 1 to 30. onTick resets it to 0
     * once the refresh at 30 has run for every row.
     */
    private var countTime = 0
    private var checkedImageView: CheckedImageView? = null

    constructor(layoutResId: Int) : super(layoutResId) {
        // Registers this adapter with ClockUtil so onTick is called on each clock tick;
        // onDetachedFromRecyclerView unregisters it.
        ClockUtil().addOnTickListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        ClockUtil().removeOnTickListener(this)
    }


    /**
     * Walks every data row but only touches views that getViewByPosition still returns, so rows
     * that are scrolled off or not yet laid out are skipped for that tick. Worked example: ticks 1
     * to 29 only toggle duration_1 and rewrite scores; tick 30 also refreshes duration and
     * progress and then sets countTime back to 0, so the next tick counts as 1.
     */
    override fun onTick() {
        countTime++
        for (i in 0 until getDefItemCount()) {
            // A null entry is skipped rather than bound, so the loop keeps going for the later
            // rows.
            val item = this.data[i] ?: continue

            // For states "1" and "3" the duration_1 view flips between VISIBLE and INVISIBLE on
            // every tick. INVISIBLE keeps its space, so the row layout does not jump while it
            // blinks.
            if ("1" == item.match_state || "3" == item.match_state) {
                if (getViewByPosition(i, R.id.duration_1) != null) {
                    val textView = getViewByPosition(i, R.id.duration_1) as TextView
                    textView.visibility = if (textView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                }
            } else {
                if (getViewByPosition(i, R.id.duration_1) != null) {
                    val textView = getViewByPosition(i, R.id.duration_1) as TextView
                    textView.visibility = View.INVISIBLE
                }
            }

            // The score text is rewritten on every tick for any state other than "0", "-10" and
            // "-14", so score changes in the bound data show without a full rebind.
            if ("0" != item.match_state && "-10" != item.match_state && "-14" != item.match_state && (getViewByPosition(
                    i,
                    R.id.score
                ) != null)
            ) {
                val textView = getViewByPosition(i, R.id.score) as TextView
                textView.text = String.format("%s:%s", item.home_score, item.away_score)
            }


            //每30次tick更新下时间
            if (countTime == 30) {
                // Uses the same state grouping as convert: "1" and "3" show matchLiveTime and
                // progress; the others show the status name.
                if ("1" == item.match_state || "3" == item.match_state) {
                    if (getViewByPosition(i, R.id.duration) != null) {
                        val textView = getViewByPosition(i, R.id.duration) as TextView
                        textView.text = item.matchLiveTime
                        textView.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                    }
                    if (getViewByPosition(i, R.id.pb) != null) {
                        val progressBar = getViewByPosition(i, R.id.pb) as ProgressBar
                        progressBar.progress = item.progress
                    }

                } else {
                    if (getViewByPosition(i, R.id.duration) != null) {
                        val textView = getViewByPosition(i, R.id.duration) as TextView
                        // match_state is force-unwrapped here, so a null state throws out of
                        // onTick rather than being skipped.
                        textView.text = FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                        textView.setTextColor(
                            if ("2" == item.match_state || "5" == item.match_state) ContextCompat.getColor(
                                context,
                                R.color.live_score
                            ) else ContextCompat.getColor(
                                context,
                                R.color.text_color_disable
                            )
                        )
                    }
                }
            }

        }


        // The reset comes after the loop so that every row sees countTime == 30 during the same
        // tick.
        if (countTime == 30) {
            countTime = 0
        }
    }


    /**
     * Fills every view of one row from the bean, reading the shared CacheManager display flags and
     * the MatchinfoUtils league and team lookups. The outer try catches any exception silently, so
     * binding stops at the step that failed and the views after it keep whatever the recycled
     * holder last showed.
     */
    public override fun convert(holder: BaseViewHolder, matchInfoBean: FootballCellInfoBean) {
        Log.e(TAG, "convert: $matchInfoBean")
        try {
            val leagueInfo = MatchinfoUtils.getInstance().getFootballLeague(matchInfoBean.league_id!!)
            if (leagueInfo != null) {
                holder.setText(R.id.event_name, leagueInfo.name_cn_short)
                holder.setTextColor(R.id.event_name, ColorParser.parse(leagueInfo.color))
            }


            try {
                var match_time = matchInfoBean.match_time
                // An empty or "0" match_time falls back to start_time_1. The same value feeds both
                // the HH:mm and MM-dd labels, so they always show the same instant.
                if (TextUtils.isEmpty(match_time) || "0" == match_time) {
                    match_time = matchInfoBean.start_time_1
                }
                holder.setText(
                    R.id.plan_time,
                    DateUtils.formatDate(match_time, "HH:mm")
                )
                holder.setText(
                    R.id.plan_day,
                    DateUtils.formatDate(match_time, "MM-dd") + " "
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // States "1" and "3" always show the score and the live time and make duration_1
            // visible; onTick then blinks it.
            if ("1" == matchInfoBean.match_state || "3" == matchInfoBean.match_state) {
                holder.setText(R.id.duration, matchInfoBean.matchLiveTime)
                holder.setTextColorRes(R.id.duration, R.color.live_score)
                holder.setTextColorRes(R.id.score, R.color.live_score)
                holder.setText(
                    R.id.score,
                    String.format("%s:%s", matchInfoBean.home_score, matchInfoBean.away_score)
                )
                holder.setVisible(R.id.duration_1, true)
                holder.setTextColorRes(R.id.duration_1, R.color.live_score)
            } else {
                holder.setVisible(R.id.duration_1, false)
                holder.setText(
                    R.id.duration,
                    FootballCellInfoBean.getMatchStatusName(matchInfoBean.match_state!!)
                )
                holder.setTextColorRes(
                    R.id.duration,
                    if ("2" == matchInfoBean.match_state || "5" == matchInfoBean.match_state
                    ) R.color.live_score else R.color.text_color_disable
                )
                // In every other state the score is shown only for "-1", "2" and "5", and
                // otherwise reads "VS". The duration colour uses the narrower set of "2" and "5".
                holder.setTextColorRes(
                    R.id.score,
                    if ("-1" == matchInfoBean.match_state || "2" == matchInfoBean.match_state ||
                        "5" == matchInfoBean.match_state
                    ) R.color.live_score else R.color.text_color_disable
                )
                holder.setText(
                    R.id.score,
                    if ("-1" == matchInfoBean.match_state || "2" == matchInfoBean.match_state ||
                        "5" == matchInfoBean.match_state
                    ) String.format(
                        "%s:%s",
                        matchInfoBean.home_score,
                        matchInfoBean.away_score
                    ) else "VS"
                )
            }

            holder.setText(
                R.id.im_half_count,
                String.format("半:%s-%s", matchInfoBean.home_score_half, matchInfoBean.away_score_half)
            )
            holder.setText(R.id.im_corner_count, String.format("角:%s-%s", matchInfoBean.home_corner, matchInfoBean.away_corner))

            //隐藏计划
            holder.setGone(R.id.tv_plan_total, true)
            // Cards, ranks and the timeline are each shown only when their CacheManager flag
            // equals 1. Any other value hides them for all rows.
            val bCardShow = CacheManager.showSysCards == 1
            val bRankShow = CacheManager.showSysRank == 1
            val bEventShow = CacheManager.showSysTimeLine == 1


            //home team
            val homeTeamInfo = MatchinfoUtils.getInstance().getFootballTeam(matchInfoBean.home_id!!)
            // A missing team (null lookup) throws on !!, and the catch turns that into an empty
            // name while the logo below falls back to the placeholder.
            try {
                holder.setText(R.id.home_team_name, homeTeamInfo!!.name_cn)
            } catch (e: Exception) {
                holder.setText(R.id.home_team_name, "")
            }

            holder.setText(R.id.home_team_yellow, matchInfoBean.home_yellow)
            // A card count of "0" hides the badge, so only non-zero counts are shown.
            holder.setGone(R.id.home_team_yellow, !bCardShow || "0" == matchInfoBean.home_yellow)

            holder.setText(R.id.home_team_red, matchInfoBean.home_red)
            holder.setGone(R.id.home_team_red, !bCardShow || "0" == matchInfoBean.home_red)

            holder.setText(
                R.id.home_team_rank,
                String.format("[%s]", matchInfoBean.home_rank)
            )
            // The rank is hidden only when it equals the empty string. A null rank still formats
            // as "[null]" and stays visible when ranks are enabled.
            holder.setGone(R.id.home_team_rank, !bRankShow || "" == matchInfoBean.home_rank)


            //客队
            val awayTeamInfo = MatchinfoUtils.getInstance().getFootballTeam(matchInfoBean.away_id!!)
            try {
                holder.setText(R.id.visite_team_name, awayTeamInfo!!.name_cn)
            } catch (e: Exception) {
                holder.setText(R.id.visite_team_name, "")
            }
            holder.setText(
                R.id.visite_team_rank,
                String.format("[%s]", matchInfoBean.away_rank)
            )
            holder.setGone(R.id.visite_team_rank, !bRankShow || "" == (matchInfoBean.away_rank))

            holder.setText(R.id.visite_team_red, matchInfoBean.away_red)
            holder.setGone(R.id.visite_team_red, !bCardShow || "0" == matchInfoBean.away_red)

            holder.setText(R.id.visite_team_yellow, matchInfoBean.away_yellow)
            holder.setGone(R.id.visite_team_yellow, !bCardShow || "0" == matchInfoBean.away_yellow)

            //设置是否收藏
            val btnStar = holder.getView<CheckedImageView>(R.id.btn_star)
            //设置赛事是否收藏
            btnStar.isChecked = true
            //显示时间轴
            holder.setGone(
                R.id.icl_schedule, (!bEventShow
                        || !btnStar.isChecked) || "1" != matchInfoBean.match_state
                        && "2" != matchInfoBean.match_state && "3" != matchInfoBean.match_state
                        && "4" != matchInfoBean.match_state
            )


            //显示 指数文本
            holder.setText(R.id.lable_type, matchInfoBean.issue_num)
            // The issue label is gone when issue_num is null or empty.
            holder.setGone(R.id.lable_type, TextUtils.isEmpty(matchInfoBean.issue_num))

            // Each odds label uses setVisible, not setGone, so a label with a null middle value
            // keeps its space and the other labels stay in place.
            holder.setGone(R.id.lable_score_container, true)
            holder.setVisible(R.id.lable_handcap, matchInfoBean.getHandicap_goal() != null)
            holder.setText(
                R.id.lable_handcap,
                String.format(
                    "亚:%s %s %s", matchInfoBean.getHandicap_home(), matchInfoBean.getHandicap_goal(),
                    matchInfoBean.getHandicap_away()
                )
            )

            holder.setVisible(R.id.lable_euro, matchInfoBean.getEurope_draw() != null)
            holder.setText(
                R.id.lable_euro,
                String.format(
                    "欧:%s %s %s", matchInfoBean.getEurope_home(), matchInfoBean.getEurope_draw(),
                    matchInfoBean.getEurope_away()
                )
            )

            holder.setVisible(R.id.lable_over, matchInfoBean.getOverunder_goal() != null)
            holder.setText(
                R.id.lable_over,
                String.format(
                    "大:%s %s %s", matchInfoBean.getOverunder_up(), matchInfoBean.getOverunder_goal(),
                    matchInfoBean.getOverunder_down()
                )
            )

            //如果加时，显示加时赛事信息
            holder.setGone(R.id.tv_extra_time, TextUtils.isEmpty(matchInfoBean.exterStr))
            holder.setText(R.id.tv_extra_time, matchInfoBean.exterStr)
            // Runs after the text fields so the play-type icons are set even when the odds or
            // extra-time data are empty.
            onShowPlayType(
                matchInfoBean,
                holder
            )
            //静态图片
            val options = RequestOptions()
                .placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
            // A null logo or a failed load both fall back to R.drawable.team_icon through the
            // shared RequestOptions.
            Glide.with(holder.itemView.context).load(homeTeamInfo?.logo).apply(options)
                .into(holder.getView<ImageView>(R.id.iv_home))
            Glide.with(holder.itemView.context).load(awayTeamInfo?.logo).apply(options)
                .into(holder.getView<ImageView>(R.id.iv_away))
            // 事件
            addEventView(holder, matchInfoBean)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows exactly one of ic_video, ic_anim and ic_right. Video wins when is_sp is 1 and
     * DeviceHelper.isYingYongBaoOrVivo is false. Otherwise ic_anim shows when is_dh is 1, and
     * ic_right covers the rest. Example: is_sp = 1 on a device where the helper returns true, with
     * is_dh = 1, shows ic_anim.
     */
    private fun onShowPlayType(matchInfoBean: FootballCellInfoBean, holder: BaseViewHolder) {
        val animation = matchInfoBean.is_sp
        val video = animation == 1 && !DeviceHelper.isYingYongBaoOrVivo(
            context
        )
        val rate = !video && matchInfoBean.is_dh == 1

        holder.setVisible(R.id.ic_right, !video && !rate)
        holder.setVisible(R.id.ic_anim, rate)
        holder.setVisible(R.id.ic_video, video)
    }

    /**
     * Rebuilds both event containers for this bind. They are cleared first so rebinding a recycled
     * holder does not pile up icons from an earlier match.
     */
    private fun addEventView(holder: BaseViewHolder, data: FootballCellInfoBean) {
        val scheduleEventdata: List<FootballScheduleEventBean>? = data.footballScheduleEvent
        val schedulePb = holder.getView<ProgressBar>(R.id.pb)
        schedulePb.progress = data.progress
        // A fresh token is stored on the progress bar for each bind. A later bind on the same
        // holder replaces it, so posted callbacks from an earlier bind find a different tag and
        // add nothing.
        val bindToken = Any()
        schedulePb.tag = bindToken
        holder.getView<ConstraintLayout>(R.id.cl_home_event).removeAllViews()
        holder.getView<ConstraintLayout>(R.id.cl_away_event).removeAllViews()
        // A null event list throws here, and convert's outer catch absorbs it after the containers
        // have already been cleared.
        if (scheduleEventdata!!.isNotEmpty()) {
            for (i in scheduleEventdata.indices) {
                val bean = scheduleEventdata[i]
                val type =
                    if (bean.if_home == 1) R.id.cl_home_event else R.id.cl_away_event
                val clEventLayout = holder.getView<ConstraintLayout>(type)
                // 布局测量完成后再按宽度放置事件图标
                clEventLayout.post { if (schedulePb.tag === bindToken) addEventImage(schedulePb, clEventLayout, type, bean) }
            }
        }
    }


    /**
     * Places one event icon along the container at the same fraction of its width as happen_time
     * is of the progress bar's max. It shifts the icon back by 9dp.
     */
    private fun addEventImage(
        schedulePb: ProgressBar,
        clEventLayout: ConstraintLayout,
        type: Int,
        bean: FootballScheduleEventBean
    ) {
        // Example: happen_time 45 with max 90 gives 0.5. On a 600px container that is 300px, and
        // at a density of 2 the 9dp shift is 18px, so the start margin is 282.
        val num = bean.happen_time * 1.0f / schedulePb.max
        val marginStart = Math.round(clEventLayout.measuredWidth * num)
        val image = ImageView(clEventLayout.context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Both constraints point at the id passed in as type, which is the id of the container
        // this icon is added to.
        params.topToTop = type
        params.startToStart = type
        params.setMarginStart(
            marginStart - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                9f,
                clEventLayout.context.resources.displayMetrics
            ).toInt()
        )
        image.layoutParams = params
        image.setImageResource(getImageName(bean.kind))
        //main_pic7 角球
        //main_pic9 射正
        //main_pic10 射丑
        //main_pic11 替补下
        //main_pic12 替补上
        //main_pic13 进球
        //main_pic14 红卡
        clEventLayout.addView(image)
    }

    /**
     * Maps an event kind to its drawable. Any unlisted kind returns 0, and setImageResource(0)
     * leaves the ImageView with no image, though the view is still added.
     */
    private fun getImageName(kind: Int): Int {
        return when (kind) {
            1 -> R.drawable.main_pic6 //射门
            2 -> R.drawable.main_pic12 // 换上
            3 -> R.drawable.main_pic11 // 换下
            7 -> R.drawable.main_pic7 //角球
            8 -> R.drawable.main_pic9 //射中
            9 -> R.drawable.main_pic13 //进球
            11 -> R.drawable.main_pic14 //红卡
            13 -> R.drawable.main_pic8
            20 -> R.drawable.main_pic10
            else -> 0
        }
    }

    /**
     * Called by BaseQuickAdapter because this class implements LoadMoreModule. The returned module
     * is what paging uses on this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }


    companion object {
        /**
         * Log tag used by the Log.e call at the start of convert.
         */
        private const val TAG = "MatchFocuseAdapter"
    }
}
