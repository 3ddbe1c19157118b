/*
 * Binds a sectioned basketball list that mixes section headers, banner rows, live-match rows and
 * schedule rows, with each item type mapped to its own layout in init. Full binds go through
 * convert, which fills every field of a row. Payload binds go through the three-argument convert,
 * which redraws only the part named by each Int payload code from the companion object. The
 * adapter also registers itself as a ClockUtil tick listener tied to the given LifecycleOwner, and
 * onTick uses countTime, kept across ticks, to pace blinking and slower duration refreshes of
 * bound rows. Load-more support comes from BaseLoadMoreModule.
 */
package com.evbevia.qiuce.ui.main.basketball.match.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.lib_base.widgets.DisappearTextView
import com.evbevia.qiuce.data.bean.BannerBean
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import app.util3.ClockUtil
import app.util3.ColorParser
import app.util3.DateUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import net.liangcesd.qc.R
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList

/*篮球直播列表 adapter*/
class BasketBallMatchLiveAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var onBannerListener: OnBannerListener<*>?,
    basketballCellLayout: Int
) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.fragment_live_child_zuqiu_list_tip, null
), LoadMoreModule, ClockUtil.OnTickListener {

    /**
     * Counts ticks since the last duration refresh in onTick. It climbs from 0 to 10 and is reset
     * to 0 on the tenth tick.
     */
    private var countTime: Int = 0
    private var checkedImageView: CheckedImageView? = null
    /**
     * Declared lateinit because the observer lambda refers to this property to remove itself. It
     * is assigned in init before it is added, so the property is set before any lifecycle event
     * can reach the lambda.
     */
    private lateinit var lifecycleEventObserver: LifecycleEventObserver

    /**
     * Banner and schedule rows use fixed layouts. The live-match row layout comes from the
     * constructor, so callers choose it. Headers use the layout passed to the super constructor.
     */
    init {
        addItemType(ITEM_BANNER_CELL, R.layout.fragment_live_child_zuqiu_list_banner)
        addItemType(ITEM_BASKETBALLMATCH_CELL, basketballCellLayout)
        addItemType(ITEM_BASKETBALLSCHEDULE_CELL, R.layout.item_match_schedule_basketball)

        // On ON_DESTROY the adapter leaves the tick listeners and then removes this observer, so
        // ticks stop reaching the views of a destroyed owner and this handler runs for destruction
        // only once.
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                //销毁移除监听事件
                ClockUtil().removeOnTickListener(this@BasketBallMatchLiveAdapter)
                lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
            }
        }

        // Registration happens once per adapter instance. The observer above undoes the tick
        // registration made on the next line.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        //添加事件监听
        ClockUtil().addOnTickListener(this)
    }

    /**
     * Collects each banner's cover1 in list order, and an empty list yields an empty URL list. map
     * is used only for its side effect, and its own result is dropped.
     */
    private fun getBannerUrl(list: List<BannerBean>): List<String> {
        val urls: MutableList<String> = ArrayList()
        list.map {
            urls.add(it.cover1)
        }
        return urls
    }

    /** 初始化 Banner */
    private fun initBanner(
        banner: Banner<String, BannerImageAdapter<String>>, list: List<BannerBean>
    ) {
        // Called only while the Banner has no adapter (see convert), so the indicator, its colors
        // and the click listener are set once per Banner view.
        val urls = getBannerUrl(list)
        banner.setAdapter(object : BannerImageAdapter<String>(urls) {
            override fun onBindView(
                holder: BannerImageHolder?, url: String?, position: Int, size: Int
            ) {
                if (holder != null) {
                    // Glide is bound to the holder's itemView, so the load follows that view.
                    // FIT_XY then stretches the image to the view bounds, ignoring its aspect
                    // ratio.
                    Glide.with(holder.itemView).load(url).into(holder.imageView)
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        })
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"))
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"))
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        // Margins are given as left, top, right, bottom. The right-aligned indicator sits 17dp
        // from the right edge and 15dp from the bottom, converted to pixels by BannerUtils.
        banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0, 0, BannerUtils.dp2px(17f), BannerUtils.dp2px(15f)
            )
        )
        // The listener is stored with a star type and cast to String because the banner's data is
        // URL strings. With a null listener, no click handler is set.
        onBannerListener?.let { banner.setOnBannerListener(it as OnBannerListener<String>) }
    }

    /** 界面状态处理 */
    private fun onShowPlayType(info: BasketBallCellInfo, holder: BaseViewHolder) {
        // Exactly one of the three icons ends up visible, checked in the order video, animation,
        // fallback. For example, is_sp=1 with is_dh=1 shows only ic_video, is_sp=0 with is_dh=1
        // shows ic_anim, and anything else shows ic_right.
        var showLive = false
        var showVideo = false
        var showRight = false
        if (info.is_sp == 1) { /*视频*/
            showVideo = true
        } else if (info.is_dh == 1) { /*动画*/
            showLive = true
        } else {
            showRight = true
        }
        holder.setVisible(R.id.ic_right, showRight)
        holder.setVisible(R.id.ic_anim, showLive)
        holder.setVisible(R.id.ic_video, showVideo)
    }

    /*变化动画*/
    private fun setAllScoreTextViewBg(holder: BaseViewHolder, viewId: Int, changed: Boolean) {
        // Only a change sets the highlight background on the DisappearTextView. When changed is
        // false, the view is left untouched and keeps whatever it showed before.
        if (changed) {
            val waveView: DisappearTextView = holder.getView(viewId)
            waveView.changeBackground = context.resources
                .getDrawable(R.drawable.shape_fragment_live_data_changge_bg)
        }
    }

    private fun setDiffScoreTextView(
        holder: BaseViewHolder, viewId: Int, changed: Boolean, diff: Int
    ) {
        if (changed) {
            val waveView: DisappearTextView = holder.getView(viewId)
            // The pattern has a positive part "+#" and a negative part "-#", so a diff of 3
            // becomes "+3" and -2 becomes "-2". The text goes to changeTextInfo only when the
            // score changed.
            val df = DecimalFormat("+#;-#")
            waveView.changeTextInfo = df.format(diff)
        }
    }

    private fun setSubsectionTextView(holder: BaseViewHolder, viewId: Int, changed: Boolean) {
        if (changed) {
            val waveView: DisappearTextView = holder.getView(viewId)
            // A changed quarter score gets its change color set. Unchanged ones keep whatever
            // color their view already holds.
            waveView.changeTextColor = Color.parseColor("#F5222D")
        }
    }

    //计时器回调事件
    override fun onTick() {
        // countTime counts ticks across calls. Ticks 1 to 9 only toggle the blinking duration_1
        // view, while tick 10 also rewrites each row's duration and score colors before the
        // counter is reset.
        ++countTime
        // Walks the data items by data index and passes that same index to getViewByPosition.
        // Positions that return no view are skipped by the ?.let calls below.
        val count: Int = getDefItemCount()
        for (index in 0 until count) {
            val item = getItem(index) as LiveBattleSectionEntity ?: continue
            // Headers and items of any of the three registered cell types skip the rest of the
            // loop. The updates below therefore run only for items whose itemType is some other
            // value.
            if (item.isHeader || item.itemType == ITEM_BANNER_CELL || item.itemType == ITEM_BASKETBALLMATCH_CELL || item.itemType == ITEM_BASKETBALLSCHEDULE_CELL
            ) {
                continue
            }
            val info: BasketBallCellInfo = item.`object` as BasketBallCellInfo
            // States "1" and "3" flip duration_1 between visible and invisible on each tick, so it
            // blinks with a period of two ticks. Every other state forces it invisible.
            when (info.match_state) {
                "1", "3" -> {
                    (getViewByPosition(index, R.id.duration_1) as TextView?)?.let {
                        it.visibility =
                            if (it.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    }
                }
                else -> {
                    (getViewByPosition(index, R.id.duration_1) as TextView?)?.let { it.visibility = View.INVISIBLE }
                }
            }
            // Runs only on the tenth tick. Live states "1" and "3" show matchLiveTime in the live
            // color, while other states show the name from getMatchStatusName.
            if (countTime == 10) {
                when (info.match_state) {
                    "1", "3" -> {
                        (getViewByPosition(index, R.id.duration) as TextView?)?.let {
                            it.text = info.matchLiveTime
                            it.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                        }
                    }
                    else -> {
                        (getViewByPosition(index, R.id.duration) as TextView?)?.let {
                            it.text = BasketBallCellInfo.getMatchStatusName(info.match_state)
                            // States "2" and "5" keep the live color even though they are not in
                            // the blinking set. All other states are drawn in the disabled color.
                            if ("2" == info.match_state || "5" == info.match_state) {
                                it.setTextColor(ContextCompat.getColor(context, R.color.live_score))
                            } else {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.text_color_disable
                                    )
                                )
                            }
                        }

                        (getViewByPosition(index, R.id.score) as TextView?)?.let {
                            // Only state "-1" recolors the score view. Other non-live states leave
                            // the score color unchanged.
                            if ("-1" == info.match_state) {
                                it.setTextColor(ContextCompat.getColor(context, R.color.result_score))
                            }
                        }
                    }
                }
            }
        }
        // Resetting at 10 or above keeps countTime in 0..9 between ticks, so the tenth-tick branch
        // repeats every ten ticks.
        if (countTime >= 10) {
            countTime = 0
        }
    }

    /**
     * Headers bind nothing, so they show only what their layout XML holds.
     */
    public override fun convertHeader(
        helper: BaseViewHolder, item: LiveBattleSectionEntity
    ) {}

    /**
     * Full bind for banner, live-match and schedule rows. The whole body sits in a try with an
     * empty catch. Any exception, such as a failed cast or a non-numeric match_state, stops
     * binding at that point and leaves the row's later views with their previous content.
     */
    public override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        try {
            when (item.itemType) {
                ITEM_BANNER_CELL -> {
                    // A banner item carries a List<BannerBean> in its object field. The cast is
                    // unchecked, so a wrong element type only fails when the list is read.
                    val list: List<BannerBean> = item.`object` as List<BannerBean>
                    val banner = holder.getView<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
                    // A Banner that already has an adapter returns from convert at once. This
                    // means initBanner runs once per Banner view, and later banner lists are not
                    // applied to a view that is already set up.
                    banner.adapter?.run {
                        return
                    }
                    /** 设置 banner*/
                    initBanner(banner, list)
                }
                ITEM_BASKETBALLMATCH_CELL, ITEM_BASKETBALLSCHEDULE_CELL -> {
                    val info = item.`object` as BasketBallCellInfo
                    // League and team names are looked up through the MatchinfoUtils instance by
                    // league_id, home_id and away_id. A league that is not found leaves event_name
                    // as it was.
                    val manager = MatchinfoUtils.getInstance()

                    //联赛信息
                    val leagueBean = manager.getBasketballLeague(info.league_id)
                    if (leagueBean != null) {
                        holder.setText(R.id.event_name, leagueBean.name_cn_short)
                        holder.setTextColor(
                            R.id.event_name ,ColorParser.parse(leagueBean.color)
                        )
                    }
                    run {
                        // A ParseException clears the time and day fields, so a recycled row shows
                        // no other match's date. The rest of the row still binds.
                        try {
                            val ItemTime = info.match_time
                            holder.setText(R.id.plan_time, DateUtils.formatDate(ItemTime, "HH:mm"))
                            val day = DateUtils.getDay(ItemTime)
                            holder.setText(R.id.plan_day, day)
                            holder.setGone(R.id.plan_day, !info.isbShowDay())
                        } catch(e: ParseException) {
                            e.printStackTrace()
                            holder.setText(R.id.plan_time, "")
                            holder.setText(R.id.plan_day, "")
                        }
                    }

                    // issue_num is written first, then the view is hidden when it is null or
                    // empty.
                    holder.setText(R.id.lable_type, info.issue_num)
                    holder.setGone(R.id.lable_type, TextUtils.isEmpty(info.issue_num))
                    val colorId: Int
                    val matchstate = info.match_state
                    // match_state is parsed as an integer. Any positive state, such as "3", counts
                    // as live and uses matchLiveTime and the live color, while 0 or negative
                    // states show the status name. A null or non-numeric state throws here and is
                    // swallowed by the outer catch.
                    if (Integer.parseInt(matchstate) > 0) {
                        holder.setText(R.id.duration, info.matchLiveTime)
                        holder.setTextColorRes(R.id.duration, R.color.live_score)

                        holder.setTextColorRes(R.id.tv_home_score, R.color.live_score)
                        holder.setTextColorRes(R.id.tv_away_score, R.color.live_score)
                        // colorId records the score color chosen here, so the summary line below
                        // is tinted to match the scores.
                        colorId = R.color.live_score
                    } else {
                        holder.setText(
                            R.id.duration, BasketBallCellInfo.getMatchStatusName(info.match_state)
                        )
                        // State "-1" uses result_score for the duration and both scores. Every
                        // other non-positive state, such as "0", uses text_color_disable.
                        holder.setTextColorRes(
                            R.id.duration, if ("-1" == info.match_state) R.color.result_score else R.color.text_color_disable
                        )

                        holder.setTextColorRes(
                            R.id.tv_home_score,
                            if ("-1" == info.match_state) R.color.result_score else R.color.text_color_disable
                        )

                        holder.setTextColorRes(
                            R.id.tv_away_score,
                            if ("-1" == info.match_state) R.color.result_score else R.color.text_color_disable
                        )
                        colorId = if ("-1" == info.match_state) R.color.result_score
                        else R.color.text_color_disable

                    }

                    //主
                    var teamBean = manager.getBasketballTeam(info.home_id)
                    // A team missing from the lookup makes teamBean null, so the !! throws. The
                    // catch then writes an empty name, so a recycled row shows no other team's
                    // name.
                    try {
                        holder.setText(R.id.tv_home_team_name, teamBean!!.name_cn)
                    } catch(e: Exception) {
                        holder.setText(R.id.tv_home_team_name, "")
                    }
                    // A null rank would format as "[null]". The setGone below hides the rank view
                    // in that case and for an empty rank, so only real ranks show in brackets.
                    val strRank = String.format("[%s]", info.home_rank)
                    holder.setText(R.id.tv_home_rank, strRank)
                    holder.setGone(
                        R.id.tv_home_rank, (info.home_rank == null || "" == info.home_rank)
                    )
                    // The four quarter scores, the half score and the total are written as given,
                    // with no parsing.
                    holder.setText(R.id.tv_home1, info.home1)
                    holder.setText(R.id.tv_home2, info.home2)
                    holder.setText(R.id.tv_home3, info.home3)
                    holder.setText(R.id.tv_home4, info.home4)
                    holder.setText(R.id.tv_home_half, info.home_score_half)
                    holder.setText(R.id.tv_home_score, info.home_score)

                    //客
                    teamBean = manager.getBasketballTeam(info.away_id)
                    try {
                        holder.setText(R.id.tv_away_team_name, teamBean!!.name_cn)
                    } catch(e: Exception) {
                        holder.setText(R.id.tv_away_team_name, "")
                    }
                    val strRank1 = String.format(
                        "[%s]", info.away_rank
                    )
                    holder.setText(R.id.tv_away_rank, strRank1)
                    holder.setGone(
                        R.id.tv_away_rank, (info.away_rank == null || "" == info.away_rank)
                    )
                    holder.setText(R.id.tv_away1, info.away1)
                    holder.setText(R.id.tv_away2, info.away2)
                    holder.setText(R.id.tv_away3, info.away3)
                    holder.setText(R.id.tv_away4, info.away4)
                    holder.setText(R.id.tv_away_half, info.away_score_half)
                    holder.setText(R.id.tv_away_score, info.away_score)

                    //说明
                    if (!TextUtils.isEmpty(info.explain)) {
                        holder.setText(
                            R.id.tv_explain, Html.fromHtml(info.explain)
                        )
                    }
                    // Explain text is parsed as HTML only when present. The view is hidden when
                    // the text is empty, so stale text from a recycled row is not seen.
                    holder.setGone(R.id.tv_explain, TextUtils.isEmpty(info.explain))

                    /*胜平负盘口*/
                    holder.setText(R.id.tv_europe_home, info.europe_home)
                    // Each odds value takes its text color from a resource id held in the matching
                    // valueColor field. op_sp is used for the win/lose line, dx_sp for over/under
                    // and yp_sp for the handicap.
                    holder.setTextColor(
                        R.id.tv_europe_home,
                        ContextCompat.getColor(context, info.op_sp_win.valueColor)
                    )

                    holder.setText(R.id.tv_europe_away, info.europe_away)
                    holder.setTextColor(
                        R.id.tv_europe_away,
                        ContextCompat.getColor(context, info.op_sp_lose.valueColor)
                    )

                    /*大小玩法盘口*/
                    holder.setText(R.id.tv_overunder_up, info.overunder_up)
                    holder.setTextColor(
                        R.id.tv_overunder_up,
                        ContextCompat.getColor(context, info.dx_sp_win.valueColor)
                    )

                    // An empty overunder_goal shows as an empty string. Otherwise "%s" formats it
                    // unchanged.
                    val strOverunderGoal = if (TextUtils.isEmpty(info.overunder_goal)) ""
                    else String.format("%s", info.overunder_goal)
                    holder.setText(R.id.tv_overunder_goal, strOverunderGoal)

                    holder.setText(R.id.tv_overunder_down, info.overunder_down)
                    holder.setTextColor(
                        R.id.tv_overunder_down,
                        ContextCompat.getColor(context, info.dx_sp_lose.valueColor)
                    )

                    //赛前才需要显示盘口
                    when (item.itemType) {
                        // Handicap views are filled only for schedule rows. Live-match rows leave
                        // them as the layout or a previous bind left them.
                        ITEM_BASKETBALLSCHEDULE_CELL -> {
                            /*让球玩法盘口*/
                            holder.setText(
                                R.id.tv_handicap_home, info.handicap_home
                            )
                            holder.setTextColor(
                                R.id.tv_handicap_home,
                                ContextCompat.getColor(context, info.yp_sp_win.valueColor)
                            )

                            val strHandicapGoal = if (TextUtils.isEmpty(info.handicap_goal)) ""
                            else String.format("%s", info.handicap_goal)
                            holder.setText(R.id.tv_handicap_goal, strHandicapGoal)

                            holder.setText(
                                R.id.tv_handicap_away, info.handicap_away
                            )
                            holder.setTextColor(
                                R.id.tv_handicap_away,
                                ContextCompat.getColor(context, info.yp_sp_lose.valueColor)
                            )
                        }
                    }

                    // 0xFFFFFF is the fallback if the resource lookup throws. Because the catch is
                    // empty, that value is then passed to ColorParser.toHex.
                    var colorAsInt = 0xFFFFFF
                    try {
                        colorAsInt = BaseApp.appContext.resources.getColor(colorId)
                    } catch(e: Exception) {

                    }
                    val hexString = ColorParser.toHex(colorAsInt)
                    // One hex color tints all four values, which are labelled half difference,
                    // full difference, half total and full total. Html.fromHtml turns the font
                    // tags into colored spans.
                    val strTeamScore = String.format(
                        "半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>",
                        hexString,
                        info.half_difference,
                        hexString,
                        info.total_difference,
                        hexString,
                        info.half_calculation,
                        hexString,
                        info.total_calculation
                    )
                    holder.setText(R.id.match_score_total, Html.fromHtml(strTeamScore))

                    //关注按钮
                    holder.getView<CheckedImageView>(R.id.btn_star).isChecked = info.force == 1

                    // The play-type icons are set last, after all other fields of the row.
                    onShowPlayType(info,holder)
                }
            }
        } catch(e: Exception) {

        }
    }

    public override fun convert(
        helper: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity, payloads: List<Any>
    ) {
        // Partial bind in which each Int in payloads selects one part of the row to redraw. object
        // is cast to BasketBallCellInfo before any check. Unlike the full convert, this overload
        // has no catch, so a failed cast or parse throws out of the method.
        val itemType = liveBattleSectionEntity.itemType
        val info = liveBattleSectionEntity.`object` as BasketBallCellInfo
        payloadLoop@ for (type in payloads) {
            // Each payload is cast to Int. Payload codes without a branch below bind nothing.
            when (type as Int) {
                // The match-info payload applies only to live-match rows. Other rows skip to the
                // next payload through the labeled continue.
                ITEM_MATCHINFO_PAYLOAD -> {
                    //滚球状态
                    if (itemType != ITEM_BASKETBALLMATCH_CELL) continue@payloadLoop
                    // Only the duration text is rewritten here; its color is not set in this
                    // branch.
                    helper.setText(R.id.duration, info.matchLiveTime)


                    // The change flag for each quarter is read once and used both for highlighting
                    // and for the log line below.
                    val outhomescoreHalf1 = info.home1Change
                    val outhomescoreHalf2 = info.home2Change
                    val outhomescoreHalf3 = info.home3Change
                    val outhomescoreHalf4 = info.home4Change

                    helper.setText(R.id.tv_home1, info.home1)
                    setSubsectionTextView(
                        helper, R.id.tv_home1, outhomescoreHalf1
                    )
                    helper.setText(R.id.tv_home2, info.home2)
                    setSubsectionTextView(
                        helper, R.id.tv_home2, outhomescoreHalf2
                    )
                    helper.setText(R.id.tv_home3, info.home3)
                    setSubsectionTextView(
                        helper, R.id.tv_home3, outhomescoreHalf3
                    )
                    helper.setText(R.id.tv_home4, info.home4)
                    setSubsectionTextView(
                        helper, R.id.tv_home4, outhomescoreHalf4
                    )
                    helper.setText(R.id.tv_home_half, info.home_score_half)

                    helper.setText(R.id.tv_home_score, info.home_score)
                    // home_scoreChange carries isState, which says whether the total changed, and
                    // getValue, which gives the amount of change. When isState is true, the total
                    // gets the highlight background and tv_home_differ shows the signed change,
                    // for example +2.
                    val homeScoreChanged: BasketBallCellInfo.ValueChange = info.home_scoreChange
                    setAllScoreTextViewBg(
                        helper, R.id.tv_home_score, homeScoreChanged.isState
                    )
                    setDiffScoreTextView(
                        helper,
                        R.id.tv_home_differ,
                        homeScoreChanged.isState,
                        homeScoreChanged.getValue()
                    )

                    val outawayscoreHalf1 = info.away1Change
                    val outawayscoreHalf2 = info.away2Change
                    val outawayscoreHalf3 = info.away3Change
                    val outawayscoreHalf4 = info.away4Change
                    helper.setText(R.id.tv_away1, info.away1)
                    setSubsectionTextView(
                        helper, R.id.tv_away1, outawayscoreHalf1
                    )
                    helper.setText(R.id.tv_away2, info.away2)
                    setSubsectionTextView(
                        helper, R.id.tv_away2, outawayscoreHalf2
                    )
                    helper.setText(R.id.tv_away3, info.away3)
                    setSubsectionTextView(
                        helper, R.id.tv_away3, outawayscoreHalf3
                    )
                    helper.setText(R.id.tv_away4, info.away4)
                    setSubsectionTextView(
                        helper, R.id.tv_away4, outawayscoreHalf4
                    )
                    helper.setText(R.id.tv_away_half, info.away_score_half)

                    helper.setText(R.id.tv_away_score, info.away_score)
                    val awayScoreChanged: BasketBallCellInfo.ValueChange = info.away_scoreChange
                    setAllScoreTextViewBg(
                        helper, R.id.tv_away_score, awayScoreChanged.isState
                    )
                    setDiffScoreTextView(
                        helper,
                        R.id.tv_away_differ,
                       awayScoreChanged.isState,
                        awayScoreChanged.getValue()
                    )

                    // %b prints each flag as true or false, home quarters first and then away
                    // quarters, separated by @@. For example:
                    // true-false-false-false@@false-false-false-false.
                    val message = String.format(
                        "%b-%b-%b-%b@@%b-%b-%b-%b", outhomescoreHalf1, outhomescoreHalf2, outhomescoreHalf3, outhomescoreHalf4, outawayscoreHalf1, outawayscoreHalf2, outawayscoreHalf3, outawayscoreHalf4
                    )

                    val msg = String.format(
                        "matchid=%s @@@ matchName= @@@客队 @@@%s @@@ %s @@@%s", info.id, info.matchLiveTime, message, info.toString()
                    )

                    // Every match-info payload bind logs at error level with the match id, live
                    // time, change flags and the full info toString.
                    Log.e("dddddd", msg)


                    val matchstate = info.match_state
                    // Makes the same color choice as the full bind, in one expression. A positive
                    // state gives live_score, "-1" gives result_score and anything else gives
                    // text_color_disable. parseInt throws on a non-numeric state.
                    val colorId: Int =
                        if (Integer.parseInt(matchstate) > 0) R.color.live_score
                        else if ("-1" == info.match_state) R.color.result_score
                        else R.color.text_color_disable


                    var colorAsInt = 0xFFFFFF
                    try {
                        colorAsInt = BaseApp.appContext.resources.getColor(colorId)
                    } catch(e: Exception) {

                    }
                    val hexString = ColorParser.toHex(colorAsInt)

                    val strTeamScore = String.format(
                        "半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>",
                        hexString,
                        info.half_difference,
                        hexString,
                        info.total_difference,
                        hexString,
                        info.half_calculation,
                        hexString,
                        info.total_calculation
                    )
                    helper.setText(R.id.match_score_total, Html.fromHtml(strTeamScore))
                }

                // Only the follow star is updated; it is checked when force is 1.
                ITEM_ATTACH_PAYLOAD -> {
                    //关注按钮
                    helper.getView<CheckedImageView>(R.id.btn_star).isChecked = info.force == 1
                }

                // Uses the same explain handling as the full bind.
                ITEM_EXPLAIN_PAYLOAD -> {

                    //说明
                    if (!TextUtils.isEmpty(info.explain)) {
                        helper.setText(
                            R.id.tv_explain, Html.fromHtml(info.explain)
                        )
                    }
                    helper.setGone(R.id.tv_explain, TextUtils.isEmpty(info.explain))
                }

                // Redraws the win/lose and over/under odds with their colors, plus the handicap
                // odds for schedule rows only, mirroring the full bind.
                ITEM_HOMEODDS_PAYLOAD -> {
                    /*胜平负盘口*/
                    helper.setText(R.id.tv_europe_home, info.europe_home)
                    helper.setTextColor(
                        R.id.tv_europe_home,
                        ContextCompat.getColor(context, info.op_sp_win.valueColor)
                    )

                    helper.setText(R.id.tv_europe_away, info.europe_away)
                    helper.setTextColor(
                        R.id.tv_europe_away,
                        ContextCompat.getColor(context, info.op_sp_lose.valueColor)
                    )

                    /*大小玩法盘口*/
                    helper.setText(R.id.tv_overunder_up, info.overunder_up)
                    helper.setTextColor(
                        R.id.tv_overunder_up,
                        ContextCompat.getColor(context, info.dx_sp_win.valueColor)
                    )

                    val strOverunderGoal = if (TextUtils.isEmpty(info.overunder_goal)) ""
                    else String.format("%s", info.overunder_goal)
                    helper.setText(R.id.tv_overunder_goal, strOverunderGoal)

                    helper.setText(R.id.tv_overunder_down, info.overunder_down)
                    helper.setTextColor(
                        R.id.tv_overunder_down,
                        ContextCompat.getColor(context, info.dx_sp_lose.valueColor)
                    )

                    //赛前才需要显示盘口
                    when (itemType) {
                        ITEM_BASKETBALLSCHEDULE_CELL -> {
                            /*让球玩法盘口*/
                            helper.setText(
                                R.id.tv_handicap_home, info.handicap_home
                            )
                            helper.setTextColor(
                                R.id.tv_handicap_home,
                                ContextCompat.getColor(context, info.yp_sp_win.valueColor)
                            )

                                    val strHandicapGoal = if (TextUtils.isEmpty(info.handicap_goal)) ""
                                    else String.format("%s", info.handicap_goal)
                                    helper.setText(R.id.tv_handicap_goal, strHandicapGoal)

                            helper.setText(
                                R.id.tv_handicap_away, info.handicap_away
                            )
                            helper.setTextColor(
                                R.id.tv_handicap_away,
                                ContextCompat.getColor(context, info.yp_sp_lose.valueColor)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Load-more behaviour is provided by BaseLoadMoreModule wrapped around this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // The module wraps this adapter instance, and a new module is built on each call.
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * View types 4001, 4002 and 5003 are the values items report as itemType. Payload codes 800 to
     * 805 are Ints passed as RecyclerView payloads and read by the payload convert, which has
     * branches for 800, 802, 804 and 805.
     */
    companion object {

        /* 列表数据 Banner */
        const val ITEM_BANNER_CELL = 4001

        /* 列表数据 篮球比赛 */
        const val ITEM_BASKETBALLMATCH_CELL = 4002

        /* 列表数据 赛程*/
        const val ITEM_BASKETBALLSCHEDULE_CELL = 5003

        private const val TAG = "BasketBallMatchLiveAdapter"

        /** 局部刷新 比赛信息 */
        const val ITEM_MATCHINFO_PAYLOAD = 802

        /** 局部刷新 */
        const val ITEM_MULTIPLE_PAYLOAD = 803

        /** 局部刷新 */
        const val ITEM_SCHEDULE_PAYLOAD = 801

        /** 局部刷新 说明 */
        const val ITEM_EXPLAIN_PAYLOAD = 804

        /** 局部刷新 盘口 */
        const val ITEM_HOMEODDS_PAYLOAD = 805

        /** 局部刷新 关注 */
        const val ITEM_ATTACH_PAYLOAD = 800
    }
}
