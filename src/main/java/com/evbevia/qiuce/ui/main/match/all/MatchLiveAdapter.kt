/*
 * Binds a sectioned RecyclerView list of football match rows and banner rows, and keeps live rows
 * animated from a clock tick. The constructor registers the item layouts, subscribes to ClockUtil
 * ticks and unsubscribes when the owner's lifecycle reaches ON_DESTROY. A full bind in convert
 * fills every widget of a match row from its FootballCellInfoBean, from team and league lookups in
 * MatchinfoUtils and from display flags in CacheManager. The payload overload repaints only the
 * star, the schedule panel, or the cards and score. onTick walks the data on every tick to blink a
 * marker, and on every tenth tick rewrites the status text and progress of rows that have a bound
 * view.
 */
package com.evbevia.qiuce.ui.main.match.all

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.data.bean.BannerBean
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import java.text.ParseException
import kotlin.math.roundToInt
import net.liangcesd.qc.R
import app.util3.ClockUtil
import app.util3.ColorParser
import app.util3.DateUtils
import app.util3.DeviceHelper

/**
 * Header rows use the tip layout given to the base class and stay as inflated, because
 * convertHeader is empty. Match rows use layoutResId and banner rows use a fixed banner layout;
 * both are registered in init.
 */
class MatchLiveAdapter(private val lifecycleOwner: LifecycleOwner, private var onBannerListener: OnBannerListener<*>?,layoutResId: Int): BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.fragment_live_child_zuqiu_list_tip, null),
    ClockUtil.OnTickListener {
    companion object {
        /**
         * 赛事列表布局
         */
        const val ITEM_MATCH_CELL = 5000
        /**
         * 广告条布局
         */
        const val ITEM_BANNER_CELL = 5001
        /**
         * 关注更新
         */
        const val ITEM_ATTACH_PAYLOAD = 900
        /**
         * 赛程时间线更新
         */
        const val ITEM_SCHEDULE_PAYLOAD = 901
        /**
         * 比赛信息更新
         */
        const val ITEM_MATCHINFO_PAYLOAD = 902
    }
    /**
     * Counts ticks from 1 up to 10. onTick runs its slower refresh when the count reaches 10 and
     * then resets it to 0, so that refresh happens once every ten ticks.
     */
    private var countTime = 0
    /**
     * Kept in a field so the observer lambda can unregister itself. A lambda cannot refer to
     * itself, so it reads this field, which is assigned before the observer is added.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    init {
        // A section entity's itemType, ITEM_MATCH_CELL or ITEM_BANNER_CELL, picks the layout here
        // and the branch taken in convert and onTick.
        addItemType(ITEM_MATCH_CELL, layoutResId)
        addItemType(ITEM_BANNER_CELL, R.layout.fragment_live_child_zuqiu_list_banner)
        // On ON_DESTROY the observer stops the ticks and removes itself, so no tick reaches this
        // adapter after the owner is destroyed.
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                ClockUtil().removeOnTickListener(this)
                lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver!!)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver!!)
        // Ticks start at construction. A tick that arrives before any data only bumps countTime,
        // because getDefItemCount is then 0.
        ClockUtil().addOnTickListener(this)
    }

    private  fun addEventImage(
        progressBar: ProgressBar,
        layout: RelativeLayout, childCount: Int, footballScheduleEventBean: FootballScheduleEventBean
    ) {
        // The x offset is proportional to happen_time over the progress bar's max. For example,
        // with a width of 900px, a happen_time of 45 and a max of 90, the offset is 900 * 0.5 =
        // 450px.
        val width: Float = (layout.measuredWidth) * (footballScheduleEventBean.happen_time * 1.0f / progressBar.max)
        val imageView = ImageView(layout.context)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The icon is shifted 9dp left of that offset. At density 3 this is 27px, so the 450px
        // example gives a leftMargin of 423.
        layoutParams.leftMargin =
            width.roundToInt() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, layout.context.resources.displayMetrics).toInt()
        // Kinds not listed in getImageName yield resource 0, so an ImageView is still added for
        // them.
        imageView.setImageResource(getImageName(footballScheduleEventBean.kind))
        layout.addView(imageView, layoutParams)
    }
    /**
     *  @desc:添加比赛事件
     *  @param:  if_home = 1 主队,其他为客队
     */
    private fun addEventView(holder: BaseViewHolder,bean: FootballCellInfoBean) {
        val footballScheduleEvent = bean.footballScheduleEvent
        val pb = holder.getView<ProgressBar>(R.id.pb)
        pb.progress = bean.progress
        val homeEventLayout = holder.getView<RelativeLayout>(R.id.cl_home_event)
        // A fresh token is made for each bind and stored as a tag on both event layouts. Runnables
        // posted below compare against it, so work queued by an earlier bind of a recycled holder
        // sees a different tag and does nothing.
        val bindToken = Any()
        homeEventLayout.setTag(R.id.cl_home_event, bindToken)
        // Holders are recycled, so event icons from the previous row are cleared before new ones
        // are added.
        homeEventLayout.removeAllViews()
        val awayEventLayout = holder.getView<RelativeLayout>(R.id.cl_away_event)
        awayEventLayout.removeAllViews()
        awayEventLayout.setTag(R.id.cl_away_event, bindToken)
        // A null event list throws here. In the full bind, convert's catch turns that into a
        // Toast. In the payload path the exception propagates. An empty list leaves both layouts
        // empty.
        if (footballScheduleEvent!!.size > 0) {
            for (k in footballScheduleEvent.indices) {
                val footballScheduleEventBean = footballScheduleEvent[k]
                // Only if_home == 1 goes to the home layout; every other value is drawn on the
                // away side.
                if (footballScheduleEventBean.if_home == 1) {//主队
                    val homeEvent = holder.getView<RelativeLayout>(R.id.cl_home_event)
                    // Posting defers the icon until after layout, so addEventImage reads a
                    // measured width instead of one that may still be 0.
                    homeEvent.post {
                        if (homeEvent.getTag(R.id.cl_home_event) === bindToken) addEventImage(pb, homeEvent, R.id.cl_home_event, footballScheduleEventBean)
                    }
                } else {
                    val awayEvent = holder.getView<RelativeLayout>(R.id.cl_away_event)
                    awayEvent.post {
                        if (awayEvent.getTag(R.id.cl_away_event) === bindToken) addEventImage(pb, awayEvent, R.id.cl_away_event, footballScheduleEventBean)
                    }
                }
            }
        }
    }


    override fun onTick() {
        // Incremented before the loop, so the tenth call sees countTime == 10.
        countTime++
        for (i in 0 until getDefItemCount()) {
            val sectionEntity = data[i]
            // Headers and banners are skipped because their object is not a FootballCellInfoBean,
            // and the cast below would fail.
            if (!sectionEntity.isHeader && sectionEntity.itemType != ITEM_BANNER_CELL){
                val bean = sectionEntity.`object` as FootballCellInfoBean
                // For states "1" and "3", duration_1 flips between VISIBLE and INVISIBLE on every
                // tick, so one full blink takes two ticks. Rows in any other state are forced
                // invisible.
                if("1" == bean.match_state || "3" == bean.match_state) {
                    val duration_1 = getViewByPosition(i, R.id.duration_1) as TextView?
                    duration_1?.let {
                        // 进行中的比赛每次计时切换显示,形成闪烁
                        it.visibility =
                            (if (it.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
                    }
                } else {
                    (getViewByPosition(i, R.id.duration_1) as TextView?)?.visibility = View.INVISIBLE
                }
                // Every tenth tick, the duration text, its color and the progress are refreshed
                // from the bean, picking up changes to the bean without a rebind.
                if(countTime == 10) {
                    if ("1" == bean.match_state || "3" == bean.match_state){
                        (getViewByPosition(i, R.id.duration) as TextView?)?.let {
                            it.text = bean.matchLiveTime
                            it.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                        }
                        (getViewByPosition(i, R.id.pb) as ProgressBar?)?.let {
                            it.progress = bean.progress
                        }

                    }else {
                        (getViewByPosition(i, R.id.duration) as TextView?)?.let {
                            // A null match_state throws here. onTick has no catch around this
                            // call.
                            it.text = FootballCellInfoBean.getMatchStatusName(bean.match_state!!)
                            if ("2" == bean.match_state || "5" == bean.match_state) {
                                it.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                            } else {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_color_disable
                                    )
                                )
                            }
                        }
                        val score = (getViewByPosition(i, R.id.score) as TextView?)
                        score?.let {
                            // Only state "-1" changes the score color here; the score color of
                            // other states is left as the last bind set it.
                            if ("-1" == bean.match_state) {
                                score.setTextColor(ContextCompat.getColor(context, R.color.result_score))
                            }
                        }
                    }
                }
            }
        }
        // Resetting after the refresh makes the cycle restart, so the next refresh is ten ticks
        // later.
        if(countTime>=10) countTime = 0
    }

    public override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The whole bind is guarded. Any exception shows its toString in a Toast, and the widgets
        // not yet set keep what a previous row left in the recycled holder.
        try {
            when (item.itemType) {
                //5000
                ITEM_MATCH_CELL -> {
                    val bean: FootballCellInfoBean = item.`object` as FootballCellInfoBean
                    val leagueTeam = MatchinfoUtils.getInstance().getFootballLeague(bean.league_id!!)
                    // With no league found, event_name is not set and keeps whatever text the
                    // recycled view had.
                    if (leagueTeam != null) {
                        helper.setText(R.id.event_name,leagueTeam.name_cn_short)
                        helper.setTextColor(R.id.event_name, ColorParser.parse(leagueTeam.color))
                    }
                    try {
                        var startTime = bean.match_time
                        // An empty or "0" match_time falls back to start_time_1 for both the clock
                        // time and the day.
                        if (TextUtils.isEmpty(startTime) || "0" == startTime) {
                            startTime = bean.start_time_1
                        }
                        helper.setText(R.id.plan_time, DateUtils.formatDate(startTime, "HH:mm"))
                        helper.setText(R.id.plan_day, DateUtils.getDay(startTime))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    if ("1" == bean.match_state || "3" == bean.match_state) {
                        helper.setText(R.id.duration, bean.matchLiveTime)
                        helper.setTextColorRes(R.id.duration, R.color.live_score)
                    }
                    val score: String?
                    if ("1" == bean.match_state || "3" == bean.match_state) {
                        // For example, home_score "2" and away_score "1" give "2:1".
                        score = String.format("%s:%s", bean.home_score, bean.away_score)
                        helper.setText(R.id.score,score)
                        helper.setTextColorRes(R.id.score, R.color.live_score)
                        helper.setVisible(R.id.duration_1, true)
                        helper.setTextColorRes(R.id.duration_1, R.color.live_score)
                    } else {
                        // Outside states "1" and "3", the duration shows the status name from
                        // FootballCellInfoBean, and the blinking marker is hidden at the end of
                        // this branch.
                        helper.setText(R.id.duration, FootballCellInfoBean.getMatchStatusName(bean.match_state!!))
                        if ("2" == bean.match_state || "5" == bean.match_state) {
                            helper.setTextColorRes(R.id.duration, R.color.live_score)
                            helper.setTextColorRes(R.id.score, R.color.live_score)
                            score = String.format("%s:%s", bean.home_score, bean.away_score)
                            helper.setText(R.id.score,score)
                        } else {
                            helper.setTextColorRes(R.id.duration, R.color.text_color_disable)
                            helper.setTextColorRes(R.id.score, R.color.live_child_list_normal_VS_color)
                            // In this inner branch only "-1" gets the numeric score; every other
                            // state shows "VS".
                            if ("-1" == bean.match_state || "2" == bean.match_state || "5" == bean.match_state) {
                                helper.setText(R.id.score, String.format("%s:%s", bean.home_score, bean.away_score))
                            } else {
                                helper.setText(R.id.score,"VS")
                            }
                        }
                        // Applied after the color set above, so "-1" scores end in result_score
                        // color. For example, "-1" with 2 and 1 shows "2:1" in that color.
                        if("-1" == bean.match_state){
                            helper.setTextColorRes(R.id.score, R.color.result_score)
                        }
                        helper.setVisible(R.id.duration_1, false)
                    }
                    // tv_plan_total is always gone after a full bind, while v_plan_touch is hidden
                    // only when plan_total is 0.
                    helper.setGone(R.id.v_plan_touch,bean.plan_total == 0)
                    helper.setGone(R.id.tv_plan_total,true)
                    // For example, half-time scores 1 and 0 give "半:1-0".
                    var score_half: String = String.format("半:%s-%s", bean.home_score_half, bean.away_score_half)
                    helper.setText(R.id.im_half_count,score_half)
                    var score_corner:String = String.format("角:%s-%s", bean.home_corner, bean.away_corner)
                    helper.setText(R.id.im_corner_count,score_corner)
                    // setVisible(false) makes the view INVISIBLE, not GONE, so the row keeps its
                    // height for states "0" and "-14".
                    helper.setVisible(R.id.im_half_count,!("0" == bean.match_state || "-14" == bean.match_state))
                    helper.setVisible(R.id.im_corner_count,!("0" == bean.match_state || "-14" == bean.match_state))

                    // The flags are read on every bind, so a changed CacheManager value shows on
                    // the next bind or payload update of a row.
                    val isAllShowCardInfo: Boolean =  CacheManager.showSysCards==1
                    val isAllShowRanking: Boolean = CacheManager.showSysRank==1
                    val isAllShowTeamNameS: Boolean =  CacheManager.showSysTimeLine==1
                    val isAllShowZHFont: Boolean =  CacheManager.showSysLang==1
                    //主队
                    val teamJson = MatchinfoUtils.getInstance().getFootballTeam(bean.home_id!!)
                    try {
                        // A missing team makes the !! throw. The local catch then blanks the name
                        // instead of letting convert's outer catch end the bind.
                        val teamName:String? = if(isAllShowZHFont) teamJson!!.name_cn else teamJson!!.name_big
                        helper.setText(R.id.home_team_name,teamName)
                    } catch (e: Exception) {
                        helper.setText(R.id.home_team_name,"")
                    }

                    val cardIV:String? = bean.home_yellow
                    helper.setText(R.id.home_team_yellow,cardIV)
                    // A card count is hidden when card display is off or the count is "0".
                    helper.setGone(R.id.home_team_yellow,!isAllShowCardInfo || "0" == cardIV)
                    val cardIV_r:String? = bean.home_red
                    helper.setText(R.id.home_team_red,cardIV_r)
                    helper.setGone(R.id.home_team_red,!isAllShowCardInfo || "0" == cardIV_r)
                    //主队排名
                    val keyRank:String = "["+bean.home_rank+"]"
                    helper.setText(R.id.home_team_rank,keyRank)
                    helper.setGone(R.id.home_team_rank,!isAllShowRanking || bean.home_rank == null || "" == bean.home_rank)
                    //客队
                    val teamJson1 = MatchinfoUtils.getInstance().getFootballTeam(bean.away_id!!)
                    try {
                        val teamName: String? = if (isAllShowZHFont) teamJson1!!.name_cn else teamJson1!!.name_big
                        helper.setText(R.id.visite_team_name, teamName)

                    } catch (e: Exception) {
                        helper.setText(R.id.visite_team_name,"")
                    }
                    //客队排名
                    val keyRank_ = "["+bean.away_rank+"]"
                    helper.setText(R.id.visite_team_rank,keyRank_)
                    helper.setGone(R.id.visite_team_rank,!isAllShowRanking || bean.away_rank == null || "" == bean.away_rank)

                    val awayCardIV_r:String? = bean.away_red
                    helper.setText(R.id.visite_team_red, awayCardIV_r)
                    helper.setGone(R.id.visite_team_red,!isAllShowCardInfo || "0" == awayCardIV_r)
                    val awayCardIV:String? = bean.away_yellow
                    helper.setText(R.id.visite_team_yellow, awayCardIV)
                    helper.setGone(R.id.visite_team_yellow,!isAllShowCardInfo || "0" == awayCardIV)

                    val btn_star: CheckedImageView = helper.getView<CheckedImageView>(R.id.btn_star)
                    btn_star.setChecked(bean.is_attach == 1)
                    // The star has just been set from is_attach, so the schedule panel shows only
                    // for attached rows in states "1" to "4" with the timeline flag on.
                    helper.setGone(R.id.icl_schedule,!(isAllShowTeamNameS && btn_star.isChecked && ("1" == bean.match_state
                            || "2" == bean.match_state
                            ||  "3" == bean.match_state
                            || "4" == bean.match_state)))
                    val allDataType = CacheManager.allDataType
                    val isAttach = bean.is_attach
                    // A full bind always hides the score label container; only ITEM_ATTACH_PAYLOAD
                    // can show it again.
                    helper.setGone(R.id.lable_score_container, true)
                    helper.setText(R.id.lable_type,bean.issue_num)
                    helper.setGone(R.id.lable_type,TextUtils.isEmpty(bean.issue_num))
                    // The odds label becomes INVISIBLE when there is no handicap goal, but its
                    // text is still built below.
                    helper.setVisible(R.id.lable_handcap,!(bean.getHandicap_goal() ==null))
                    // Each of the three values is wrapped in a font tag whose color comes from the
                    // matching object's valueColor resource. A null object makes the !! throw,
                    // which convert's catch reports.
                    var up_jc: String? = String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context,bean.getYp_sp_win()!!.valueColor),bean.getHandicap_home(),ContextCompat.getColor(context,bean.getYp_pk_goal()!!.valueColor),bean.getHandicap_goal(),ContextCompat.getColor(context,bean.getYp_sp_lose()!!.valueColor),bean.getHandicap_away())
                    helper.setText(R.id.lable_handcap,HtmlCompat.fromHtml(up_jc!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    helper.setVisible(R.id.lable_euro,!(bean.getEurope_draw() ==null))
                    up_jc = String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context,bean.getOp_sp_win()!!.valueColor),bean.getEurope_home(),ContextCompat.getColor(context,bean.getOp_sp_draw()!!.valueColor),bean.getEurope_draw(),ContextCompat.getColor(context,bean.getOp_sp_lose()!!.valueColor),bean.getEurope_away())
                    helper.setText(R.id.lable_euro,HtmlCompat.fromHtml(up_jc, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    helper.setVisible(R.id.lable_over,!(bean.getOverunder_goal() ==null))
                    up_jc = String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context,bean.getDx_sp_win()!!.valueColor),bean.getOverunder_up(),ContextCompat.getColor(context,bean.getDx_sp_draw()!!.valueColor),bean.getOverunder_goal(),ContextCompat.getColor(context,bean.getDx_sp_lose()!!.valueColor),bean.getOverunder_down())
                    helper.setText(R.id.lable_over,HtmlCompat.fromHtml(up_jc, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    // An empty exterStr hides the extra-time line.
                    helper.setGone(R.id.tv_extra_time,TextUtils.isEmpty(bean.exterStr))
                    helper.setText(R.id.tv_extra_time,bean.exterStr)

                    onShowPlayType(bean, helper)

                    // This reads the visibility set just above, so logos and event icons are
                    // loaded only for rows whose schedule panel is shown.
                    if(helper.getView<View>(R.id.icl_schedule).visibility == View.VISIBLE) {
                        // The same drawable serves as placeholder, fallback and error. A null
                        // logo, from a missing team or a null URL, ends on the fallback.
                        val options  = RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18)
                        val imageView_home: ImageView = helper.getView<ImageView>(R.id.iv_home)
                        try {
                            Glide.with(helper.itemView.context).load(teamJson?.logo).apply(options).into(imageView_home)
                        } catch (error: Exception) {
                            // 队徽加载失败时不影响其余内容
                        }
                        val imageView_away: ImageView = helper.getView<ImageView>(R.id.iv_away)
                        try {
                            Glide.with(helper.itemView.context).load(teamJson1?.logo).apply(options).into(imageView_away)
                        } catch (error: Exception) {
                            // 队徽加载失败时不影响其余内容
                        }
                        // 赛程事件
                        addEventView(helper, bean)
                    }
                }

                //5001
                ITEM_BANNER_CELL -> {
                    val dataList = item.`object` as List<BannerBean>
                    val banner = helper.getView<Banner<*,*>>(R.id.banner)
                    // Once a banner view has an adapter, later binds skip setup, so a new dataList
                    // is not applied to a recycled banner that already has one.
                    if (banner.adapter != null) return
                    initBanner(banner, dataList)
                }
            }
        }catch (e: Exception) {
            Toast.makeText(context.applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * There is no try here, so exceptions reach the caller. Every item must carry a
     * FootballCellInfoBean, or the cast fails.
     */
    public override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity, payloads: List<Any>) {
        val bean: FootballCellInfoBean = item.`object` as FootballCellInfoBean
        // Payloads are handled in list order, and each must be an Int.
        for (i in payloads.indices) {
            val type: Int = payloads.get(i) as Int
            when (type) {
                ITEM_ATTACH_PAYLOAD -> {
                    val btn_star: CheckedImageView = helper.getView<CheckedImageView>(R.id.btn_star)
                    btn_star.setChecked(bean.is_attach == 1)
                    var allDataType: Boolean = CacheManager.allDataType==1
                    var isAttach:Boolean = bean.is_attach == 1
                    // The label container shows when the row is attached or allDataType is 1,
                    // whereas the full bind always hides it.
                    helper.setGone(R.id.lable_score_container, !(isAttach || allDataType))
                }
                ITEM_SCHEDULE_PAYLOAD -> {
                    var isAllShowTeamNameS = CacheManager.showSysTimeLine ==1
                    val btn_star = helper.getView<CheckedImageView>(R.id.btn_star)
                    // The panel reads the star's current checked state. When ITEM_ATTACH_PAYLOAD
                    // and ITEM_SCHEDULE_PAYLOAD arrive together, the attach payload must come
                    // first for the new is_attach to count.
                    helper.setGone(R.id.icl_schedule,!(isAllShowTeamNameS && btn_star.isChecked && ("1" == bean.match_state
                            || "2" == bean.match_state
                            ||  "3" == bean.match_state
                            || "4" == bean.match_state)))
                    if(helper.getView<View>(R.id.icl_schedule).visibility == View.VISIBLE) {
                        val options = RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18)
                        // Unlike the full bind, a missing team skips the load, so the view keeps
                        // its previous logo.
                        var teamJson  = MatchinfoUtils.getInstance().getFootballTeam(bean.home_id!!)
                        if (teamJson!=null)
                        run {
                            val imageView_home: ImageView = helper.getView<ImageView>(R.id.iv_home)
                            Glide.with(helper.itemView.context).load(teamJson!!.logo).apply(options).into(imageView_home)
                        }
                        teamJson =  MatchinfoUtils.getInstance().getFootballTeam(bean.away_id!!)
                        if (teamJson!=null)run {
                            var imageView_home: ImageView = helper.getView<ImageView>(R.id.iv_away)
                            Glide.with(helper.itemView.context).load(teamJson!!.logo).apply(options).into(imageView_home)
                        }
                        // 赛程事件
                        addEventView(helper, bean)
                    }
                }
                // Only the cards and the score text are updated. Score colors stay from the last
                // full bind, and the duration is refreshed by onTick.
                ITEM_MATCHINFO_PAYLOAD -> {
                    val match_score = CacheManager.showSysCards == 1
                    helper.setText(R.id.home_team_yellow, bean.home_yellow)
                    helper.setGone(R.id.home_team_yellow,!match_score || "0" == bean.home_yellow)
                    helper.setText(R.id.home_team_red, bean.home_red)
                    helper.setGone(R.id.home_team_red,!match_score || "0" == bean.home_red)
                    helper.setText(R.id.visite_team_red, bean.away_red)
                    helper.setGone(R.id.visite_team_red,!match_score || "0" == bean.away_red)
                    helper.setText(R.id.visite_team_yellow, bean.away_yellow)
                    helper.setGone(R.id.visite_team_yellow,!match_score || "0" == bean.away_yellow)
                    var score: String = String.format("%s:%s", bean.home_score,bean.away_score)
                    helper.setText(R.id.score, score)
                }
            }
        }
    }


    /**
     * 根据事件类型返回对应图标,未知类型返回0
     */
    private fun  getImageName(eventType:Int):Int{
        // Maps event kinds to icons. Any kind not listed returns 0.
        when(eventType) {
            1 -> return R.drawable.main_pic6
            2 -> return R.drawable.main_pic12
            3 -> return R.drawable.main_pic11
            7 -> return R.drawable.main_pic7
            8 -> return R.drawable.main_pic9
            9 -> return R.drawable.main_pic13
            11 -> return R.drawable.main_pic14
            13 -> return R.drawable.main_pic8
            20 -> return R.drawable.main_pic10
            else -> return 0
        }
    }

    public override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

    private fun getBannerUrl(list: List<BannerBean>): List<String> {
        val lists: MutableList<String> = ArrayList()
        for (i in list.indices) {
            val imgUrl = list[i].cover1
            lists.add(imgUrl)
        }
        return lists
    }

    private fun initBanner(banner: Banner<*,*>, list: List<BannerBean>) {
    }

    private fun onShowPlayType(bean: FootballCellInfoBean, holder: BaseViewHolder) {
        var vsPK = true
        var direct = false
        var vsLive = false
        // Video wins when is_sp is 1, unless DeviceHelper.isYingYongBaoOrVivo is true; in that
        // case the is_dh check decides.
        if (bean.is_sp == 1 && !DeviceHelper.isYingYongBaoOrVivo(context)) {
            vsLive = true
            vsPK = false
        } else if (bean.is_dh == 1) {
            vsLive = false
        } else {
            // When neither flag applies, only ic_right shows.
            vsLive = false
            direct = true;vsPK = false
        }
        // Each branch leaves exactly one of the three icons visible. The others become INVISIBLE,
        // not GONE.
        holder.setVisible(R.id.ic_right,direct)
        holder.setVisible(R.id.ic_anim,vsPK)
        holder.setVisible(R.id.ic_video,vsLive)
    }

}
