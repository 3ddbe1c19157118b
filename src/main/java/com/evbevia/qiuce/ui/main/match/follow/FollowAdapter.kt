/*
 * Binds rows of followed football matches and keeps them updating after binding. convert fills
 * each row from a FootballCellInfoBean, looks up league and team details through MatchinfoUtils
 * and reads display switches from CacheManager. It finishes by calling addEventView, which posts
 * icon placement until the event rows have been laid out. The adapter registers as a ClockUtil
 * tick listener on creation and asks ClockUtil to drop it when the given LifecycleOwner reaches
 * ON_DESTROY. On each tick, onTick rewrites only the views of rows that are currently bound,
 * blinking the live clock and refreshing scores; every thirtieth tick it also rewrites the status
 * text and the progress bar.
 */
package com.evbevia.qiuce.ui.main.match.follow

import com.bumptech.glide.Glide
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import com.evbevia.qiuce.utils.MatchinfoUtils
import java.text.ParseException
import net.liangcesd.qc.R
import app.util3.ClockUtil
import app.util3.ColorParser
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.bumptech.glide.request.RequestOptions

/**
 * 关注
 */
class FollowAdapter(lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>(R.layout.fragment_live_child_zuqiu_list_normal),
    ClockUtil.OnTickListener {
    /**
     * Kept in a field so the observer can remove itself from the lifecycle once ON_DESTROY
     * arrives.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Ticks since the last slow refresh; onTick counts it up to 30, runs the slow updates, then
     * resets it to 0, so those updates run on every thirtieth tick.
     */
    private var countTime: Int = 0

    init {
        // Registration happens at construction; on ON_DESTROY the observer below asks ClockUtil to
        // drop this listener and then removes itself from the lifecycle.
        ClockUtil().addOnTickListener(this)
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            run {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil().removeOnTickListener(this)
                    if (lifecycleEventObserver != null) {
                        lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver!!)
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver!!)
    }

    /**
     * Places one event icon along the row in proportion to happen_time over the progress bar's
     * max, shifted left by 9dp. For example, happen_time 45 with max 90 on a 600px row gives
     * 300px, and at density 3 the margin is 300 - 27 = 273px. It reads measuredWidth, so it must
     * run after layout, which is why addEventView posts it.
     */
    private fun addEventImage(pb: ProgressBar, rl: RelativeLayout, rlID: Int, event: FootballScheduleEventBean) {

        //计算比赛进度
        val rat: Float = event.happen_time * 1.0f / pb.max
        //赛事的宽
        val layoutWidth = rl.measuredWidth
        //当前进度的宽
        val currentX = Math.round(layoutWidth * rat)

        //设置事件图片
        val eventInf: ImageView = ImageView(rl.context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //图标的宽度9dp

        layoutParams.setMarginStart(currentX - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, rl.context.resources.displayMetrics).toInt())
        eventInf.layoutParams = layoutParams
        eventInf.setImageResource(getImageName(event.kind))
        rl.addView(eventInf)

    }

    /**
     * Sets the bar's progress, clears both event rows and queues one icon per event on the home or
     * away row; the event list must be non-null.
     */
    private fun addEventView(holder: BaseViewHolder, fc: FootballCellInfoBean) {
        val event = fc.footballScheduleEvent

        //设置进度
        val pb = holder.getView<ProgressBar>(R.id.pb)
        pb.progress = fc.progress

        //清除一下当前事件
        val token = Any()
        // Both rows get a fresh token, and each posted job checks that the row still carries this
        // exact object. A job queued for an earlier binding of a recycled holder therefore adds
        // nothing after a later rebind.
        holder.getView<RelativeLayout>(R.id.cl_home_event).apply { removeAllViews(); tag = token }
        holder.getView<RelativeLayout>(R.id.cl_away_event).apply { removeAllViews(); tag = token }

        //开始插入事件
        if (event!!.size > 0) {
            val size = event.size
            for (i in 0 until size) {
                val e = event[i]
                // Events with if_home 1 go on the home row, and every other value goes on the away
                // row.
                val rlID = if (e.if_home === 1) R.id.cl_home_event else R.id.cl_away_event
                val rl = holder.getView<RelativeLayout>(rlID)
                //插入
                rl.post { if (rl.tag === token) addEventImage(pb, rl, rlID, e) }
            }
        }


    }

    /**
     * 根据事件类型获取图标
     */
    private fun getImageName(kind: Int): Int {
        // Maps an event kind to its icon. Unlisted kinds return 0, which setImageResource treats
        // as no image, so the ImageView is still added but stays empty.
        return when (kind) {
            1 -> R.drawable.main_pic6
            2 -> R.drawable.main_pic12
            3 -> R.drawable.main_pic11
            13 -> R.drawable.main_pic8
            7 -> R.drawable.main_pic7
            9 -> R.drawable.main_pic13
            8 -> R.drawable.main_pic9
            20 -> R.drawable.main_pic10
            11 -> R.drawable.main_pic14
            else ->
                0
        }
    }

    /**
     * 玩法标记设置
     */
    private fun onShowPlayType(fc: FootballCellInfoBean, holder: BaseViewHolder) {
        // Exactly one of the three markers ends up visible. Video wins when is_sp is 1 and the
        // DeviceHelper check is false; otherwise is_dh 1 selects ic_anim and anything else selects
        // ic_right. An is_sp 1 match where the check is true therefore falls through to the is_dh
        // test.
        var isShowDh = false
        var isShowSfc = false
        var isShowVideo = false
        //单关赛事显示视频标记
        if (fc.is_sp == 1 && !DeviceHelper.isYingYongBaoOrVivo(context)) {
            isShowVideo = true
        } else
        //串关赛事
            if (fc.is_dh == 1) {
                isShowDh = true;
            } else {
                isShowSfc = true;
            }

        holder.setVisible(R.id.ic_right, isShowSfc)
        holder.setVisible(R.id.ic_anim, isShowDh)
        holder.setVisible(R.id.ic_video, isShowVideo)
    }

    /**
     * 计时器
     */
    override fun onTick() {
        // Rows without a bound view get null from getViewByPosition and are skipped, so only
        // on-screen rows change.
        countTime++
        val defItemCount = getDefItemCount()
        //只更新比分和比赛时间
        for (i in 0 until defItemCount) {
            val fc = data[i]
            if (fc != null) {
                //这个是比赛时间
                val view_time = if ("1" == fc.match_state || "3" == fc.match_state)
                    getViewByPosition(i, R.id.duration_1) as TextView?
                else
                    getViewByPosition(i, R.id.duration_1) as TextView?
                if (view_time != null) {
                    //进行中的比赛时间闪烁显示
                    if ("1" == fc.match_state || "3" == fc.match_state) {
                        // Toggling visibility on every tick makes the clock blink for states 1 and
                        // 3; for any other state it is kept hidden.
                        view_time.visibility = if (view_time.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    } else {
                        view_time.visibility = View.INVISIBLE
                    }

                }


                //这些状态不刷新比分
                if ("0" != fc.match_state && "-10" != fc.match_state && "-11" != fc.match_state && "-14" != fc.match_state) {
                    // States 0, -10, -11 and -14 keep whatever score text convert wrote, such as
                    // VS, while every other state is rewritten from the current bean.
                    val view_score = getViewByPosition(i, R.id.score) as TextView?
                    if (view_score != null) {
                        //只刷新显示的
                        view_score.text = String.format("%s:%s", fc.home_score, fc.away_score)
                    }
                }


                //每30次更新一次比赛时间和进度
                if (countTime == 30) {
                    //计算时间
                    if ("1" == fc.match_state || "3" == fc.match_state) {
                        // Rows in states 1 and 3 get matchLiveTime in the live colour and a
                        // progress update from the bean.
                        val view = getViewByPosition(i, R.id.duration) as TextView?
                        //只刷新显示的
                        if (view != null) {
                            view.text = fc.matchLiveTime
                            view.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                        }

                        //比赛进度
                        val pb = getViewByPosition(i, R.id.pb) as ProgressBar?
                        if (pb != null) {
                            pb.progress = fc.progress
                        }

                    } else {
                        val view = getViewByPosition(i, R.id.duration) as TextView?
                        if (view != null) {
                            // Other rows show the status name, in the live colour only for state
                            // 2; match_state is assumed non-null here, and onTick has no catch.
                            view.text = FootballCellInfoBean.getMatchStatusName(fc.match_state!!)
                            view.setTextColor(
                                if ("2" == fc.match_state) ContextCompat.getColor(
                                    context, R.color.live_score
                                ) else {
                                    ContextCompat.getColor(context, R.color.text_color_disable)
                                }
                            )
                        }

                    }
                }
            }
        }

        // The reset sits after the loop so that every row sees countTime 30 in the same tick.
        if (countTime == 30) {
            countTime = 0//执行完30次后置0
        }
    }

    override fun convert(helper: BaseViewHolder, item: FootballCellInfoBean) {
        Log.e("MatchFocuseAdapter", "convert: "+item )
        // Any exception while binding is swallowed by the outer catch, which leaves the row with
        // whatever was set before the failure; a null match_state or event list ends binding this
        // way.
        try {
            //赛事颜色处理
            val l: LeagueBean? = item.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
            if (l != null) {
                var name = l.name_cn_short
                helper.setText(R.id.event_name, name)
                helper.setTextColor(R.id.event_name, ColorParser.parse(l.color))
            } else {
                helper.setText(R.id.event_name, "")
            }


            //计算时间
            try {
                var match_time: String? = item.match_time
                // An empty or "0" match_time falls back to start_time_1 for both the time text and
                // the date text.
                if (TextUtils.isEmpty(match_time) || "0" == match_time) {
                    match_time = item.start_time_1
                }


                helper.setText(
                    R.id.plan_time,
                    DateUtils.formatDate(match_time, "HH:mm")
                )
                helper.setText(
                    R.id.plan_day,
                    DateUtils.formatDate(match_time, "MM-dd") + " "
                )
            } catch (e: ParseException) {
                // A parse failure is only printed, so plan_time and plan_day keep the text they
                // already had.
                e.printStackTrace()
            }


            // States 1 and 3 show the running time and the score in the live colour, plus the
            // blinking duration_1 that onTick toggles.
            if ("1" == item.match_state || "3" == item.match_state) {
                helper.setText(R.id.duration, item.matchLiveTime)
                helper.setTextColorRes(R.id.duration, R.color.live_score)
                helper.setTextColorRes(R.id.score, R.color.live_score)
                helper.setText(
                    R.id.score,
                    String.format(
                        "%s:%s",
                        item.home_score,
                        item.away_score
                    )
                )
                helper.setVisible(R.id.duration_1, true)
                helper.setTextColorRes(R.id.duration_1, R.color.live_score)
            } else {
                helper.setVisible(R.id.duration_1, false);

                //显示比赛状态
                helper.setText(
                    R.id.duration,
                    FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                );
                // Outside states 1 and 3, the status is coloured live for 2 and 5 and the score is
                // shown for -1, 2 and 5; every other state shows VS in the disabled colour.
                helper.setTextColorRes(R.id.duration, if ("2" == item.match_state || "5" == item.match_state) R.color.live_score else R.color.text_color_disable)
                helper.setTextColorRes(R.id.score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.live_score else R.color.text_color_disable)

                //部分状态显示比分,否则显示VS
                helper.setText(
                    R.id.score,
                    if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state
                    ) String.format(
                        "%s:%s",
                        item.home_score,
                        item.away_score
                    ) else "VS"
                )
            }


            //半、角
            val scoreHalfText: String = String.format(
                "半:%s-%s",
                item.home_score_half,
                item.away_score_half
            )
            helper.setText(R.id.im_half_count, scoreHalfText)
            val scoreCornerText: String = String.format(
                "角:%s-%s",
                item.home_corner,
                item.away_corner
            )
            helper.setText(R.id.im_corner_count, scoreCornerText)

            //计划数
            helper.setGone(R.id.tv_plan_total, true)

            //本地排名、红黄牌设置
            val show_cards = CacheManager.showSysCards == 1
            // Each of the three CacheManager switches counts as on only when it equals 1.
            val show_rank = CacheManager.showSysRank == 1
            val show_time_line = CacheManager.showSysTimeLine == 1

            //获取主场球队信息
            val m: TeamBean? = item.home_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
            // m also drives the home logo further down, so a missing team blanks the name here and
            // shows team_icon there.
            if (m != null) {
                try {
                    var match = m.name_cn
                    helper.setText(R.id.home_team_name, match)
                } catch (e: Exception) {
                    helper.setText(R.id.home_team_name, "")
                }
            } else {
                helper.setText(R.id.home_team_name, "")
            }


            helper.setText(R.id.home_team_yellow, (item.home_yellow))
            // Hidden when cards are switched off or the count is "0": with cards on, a home_yellow
            // of "2" stays visible and "0" is gone. Every card view below follows the same rule.
            helper.setGone(R.id.home_team_yellow, if (!show_cards) !show_cards else "0" == (item.home_yellow))


            helper.setText(R.id.home_team_red, (item.home_red))
            helper.setGone(R.id.home_team_red, if (!show_cards) !show_cards else "0" == (item.home_red))

            val rank = String.format("[%s]", item.home_rank)
            helper.setText(R.id.home_team_rank, rank)

            // The rank is hidden when ranks are switched off or the rank is an empty string, and
            // the away rank follows the same rule.
            helper.setGone(R.id.home_team_rank, if (show_rank) "" == (item.home_rank) else !show_rank)


            //获取客场球队信息
            val n: TeamBean? = item.away_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
            if (n != null) {
                try {
                    helper.setText(R.id.visite_team_name, n.name_cn)
                } catch (e: Exception) {
                    helper.setText(R.id.visite_team_name, "")
                }
            } else {
                helper.setText(R.id.visite_team_name, "")
            }


            val rank1 = String.format("[%s]", item.away_rank)
            helper.setText(R.id.visite_team_rank, rank1)
            helper.setGone(R.id.visite_team_rank, if (show_rank) "" == (item.away_rank) else !show_rank)

            helper.setText(R.id.visite_team_red, (item.away_red))
            helper.setGone(R.id.visite_team_red, if (!show_cards) !show_cards else "0" == (item.away_red))

            helper.setText(R.id.visite_team_yellow, (item.away_yellow))
            helper.setGone(R.id.visite_team_yellow, if (!show_cards) !show_cards else "0" == (item.away_yellow))

            // The star is always checked in this list, so whether the timeline shows depends only
            // on its switch and on match_state being 1, 2, 3 or 4.
            val starView: CheckedImageView = helper.getView(R.id.btn_star)
            //是否关注
            starView.setChecked(true)

            //这里需要根据赛事状态来判断
            helper.setGone(R.id.icl_schedule, if (!show_time_line) !show_time_line else (!starView.isChecked || ("1" != item.match_state && "2" != item.match_state && "3" != item.match_state && "4" != item.match_state)))

            //不显示比分
            helper.setGone(R.id.lable_score_container, true)
            //标签
            helper.setText(R.id.lable_type, item.issue_num)
            // The issue label is gone when issue_num is null or empty.
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.issue_num))

            //让球盘口
            helper.setVisible(
                R.id.lable_handcap,
                item.getHandicap_goal() != null
            )
            // The odds labels use setVisible, so a missing goal or draw value hides the label but
            // keeps its space; the text is still formatted and set in either case.
            val handicapText = String.format(
                "亚:%s %s %s",
                item.getHandicap_home(),
                item.getHandicap_goal(),
                item.getHandicap_away()
            )
            helper.setText(R.id.lable_handcap, handicapText)

            //欧赔盘口
            helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null)
            val europeText = String.format("欧:%s %s %s", item.getEurope_home(), item.getEurope_draw(), item.getEurope_away())
            helper.setText(R.id.lable_euro, europeText)

            //总进球盘口
            helper.setVisible(
                R.id.lable_over,
                item.getOverunder_goal() != null
            )
            val overUnderText = String.format(
                "大:%s %s %s",
                item.getOverunder_up(),
                item.getOverunder_goal(),
                item.getOverunder_down()
            )
            helper.setText(R.id.lable_over, overUnderText)

            //一些赛事的加时赛信息
            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(item.exterStr))
            helper.setText(R.id.tv_extra_time, item.exterStr)

            //玩法标记
            onShowPlayType(item, helper);

            //设置图片
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .error(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
            // Team logos load through Glide with team_icon as placeholder, error and null-model
            // fallback. When the team is unknown, any pending request on the view is cleared first
            // so an earlier load for a recycled row cannot replace the default icon.
            val homeView = helper.getView<ImageView>(R.id.iv_home)
            if (m != null) {
                Glide.with(helper.itemView.context).load(m.logo).apply(options).into(homeView)
            } else {
                Glide.with(helper.itemView.context).clear(homeView)
                homeView.setImageResource(R.drawable.team_icon)
            }
            val awayView = helper.getView<ImageView>(R.id.iv_away)
            if (n != null) {
                Glide.with(helper.itemView.context).load(n.logo).apply(options).into(awayView)
            } else {
                Glide.with(helper.itemView.context).clear(awayView)
                awayView.setImageResource(R.drawable.team_icon)
            }

            //重新添加赛事事件
            addEventView(helper, item)


        } catch (e: java.lang.Exception) {
        }

    }

    companion object {
        private const val TAG = "MatchFocuseAdapter"
    }
}
