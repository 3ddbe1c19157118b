/*
 * Binds a sectioned RecyclerView list. Header entities carry a team's name, summary markup, icon
 * source and a strength flag. Ordinary entities carry one past match with its scores, remarks, a
 * numeric type code and pairs of initial and current values. convertHeader fills the team block
 * and loads the icon through Glide. convert fills a match row, takes its label, background and
 * text color from getType, then calls setUpOrDown on six initial/current pairs to color each
 * current value and choose its arrow image.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.falseball

import android.graphics.Color
import android.text.Html
import android.widget.ImageView
import app.util3.DateUtils
import bean.HistoricalFalseBallBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.utils.MatchinfoUtils
import java.text.ParseException
import net.liangcesd.qc.R

/**
 * layoutResId goes to the superclass as the section-header layout that convertHeader binds, while
 * normalLayout becomes the ordinary row layout that convert binds.
 */
class HistoricalFalseBallAdapter(
    layoutResId: Int,
    normalLayout: Int
) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    layoutResId
) {

    init {
        normalLayout?.let { itemResId ->
            this.setNormalLayout(itemResId)
        }
    }

    /**
     * Display attributes for one type code: a drawable for the tv_type background, a label, and an
     * ARGB color int from Color.parseColor used for the remarks and score texts.
     */
    inner class FalseBallStyle {

        var resId: Int = 0

        var name: String? = null

        var color: Int = 0

    }

    private fun getType(type: String): FalseBallStyle {
        // type must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise, and nothing in this adapter catches it.
        val ZEROSIX = Integer.parseInt(type)
        val falseBallStyle = FalseBallStyle()
        // Codes 1, 2, 5 and 4 each get their own label, color and background; every other code,
        // including 3 or 0, takes the else branch, so 7 is styled the same as 3.
        when (ZEROSIX) {
            1 -> {
                falseBallStyle.name = "大胜"
                falseBallStyle.color = Color.parseColor("#f7553c")
                falseBallStyle.resId = R.drawable.member_falseball_histor_bg_1
            }
            2 -> {
                falseBallStyle.name = "小胜"
                falseBallStyle.color = Color.parseColor("#f88a1e")
                falseBallStyle.resId = R.drawable.member_falseball_histor_bg_2
            }
            5 -> {
                falseBallStyle.name = "大冷"
                falseBallStyle.color = Color.parseColor("#3185f2")
                falseBallStyle.resId = R.drawable.member_falseball_histor_bg_3
            }
            4 -> {
                falseBallStyle.name = "中冷"
                falseBallStyle.color = Color.parseColor("#65c44c")
                falseBallStyle.resId = R.drawable.member_falseball_histor_bg_4
            }
            else -> {
                falseBallStyle.name = "小冷"
                falseBallStyle.color = Color.parseColor("#646464")
                falseBallStyle.resId = R.drawable.member_falseball_histor_bg_5
            }
        }
        return falseBallStyle
    }

    /**
     * Compares an initial value with its current one as doubles and styles the current value:
     * first "1.85" and today "1.90" is a rise, giving the win color and member_pic20; a fall gives
     * the lose color and member_pic21.
     */
    private fun setUpOrDown(
        first: String,
        today: String,
        imageViewResId: Int,
        textViewResId: Int,
        baseViewHolder: BaseViewHolder
    ) {
        // Defaults kept when the two values are equal or either fails to parse: the _000000 color
        // and image id 0.
        var textColorResId = R.color._000000
        var imageResId = 0
        // Only NumberFormatException is caught, so an empty or non-numeric string keeps the
        // defaults; the finally block writes both color and image on every call, so a recycled row
        // never keeps the arrow or color of an earlier bind.
        try {
            val ZEROSIX = first.toDouble()
            // Shadows the String parameter; the comparisons below use the parsed number.
            val today = today.toDouble()
            if (today > ZEROSIX) {
                // 上升
                textColorResId = R.color.live_zq_team_win_text_color
                imageResId = R.drawable.member_pic20
            } else if (today < ZEROSIX) {
                // 下降
                textColorResId = R.color.live_zq_team_lose_text_color
                imageResId = R.drawable.member_pic21
            }
            // 处理成功吃下异常
        } catch (nfEx: NumberFormatException) {
            // 赋值吃下异常
        } finally {
            // 赋值一次即可
            // 赋值颜色
            baseViewHolder.setTextColorRes(textViewResId, textColorResId)
            // 赋值图片
            baseViewHolder.setImageResource(imageViewResId, imageResId)
        }
    }

    /**
     * The item's object must be a FalseBallBaseBean; any other object fails the cast.
     */
    public override fun convert(baseViewHolder: BaseViewHolder, historicalFalseBallBean: LiveBattleSectionEntity) {
        val baseBean = (historicalFalseBallBean.`object` as HistoricalFalseBallBean.FalseBallBaseBean)
        // On ParseException the stack trace is printed and tv_match_time is not set on this bind.
        try {
            baseViewHolder.setText(
                R.id.tv_match_time,
                DateUtils.formatDate(baseBean.match_time, "yy-MM-dd")
            ) // 日期
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Any exception here, including a null league, home_id or away_id hitting !!, clears both
        // team names but leaves tv_league alone; a failing league lookup also skips both name
        // lookups, so both names end up empty.
        try {
            // 联赛名称
            baseViewHolder.setText(
                R.id.tv_league,
                MatchinfoUtils.getInstance().getFootballLeagueShortName(baseBean.league!!)
            )
            // 主队
            baseViewHolder.setText(
                R.id.tv_home_name,
                MatchinfoUtils.getInstance().getFootballTeamName(baseBean.home_id!!)
            )
            // 客队
            baseViewHolder.setText(
                R.id.tv_away_name,
                MatchinfoUtils.getInstance().getFootballTeamName(baseBean.away_id!!)
            )
        } catch (e: Exception) {
            baseViewHolder.setText(R.id.tv_home_name, "")
            baseViewHolder.setText(R.id.tv_away_name, "")
        }

        // 全场比分
        val scoreString = String.format(
            "%s-%s",
            baseBean.home_score,
            baseBean.away_score
        )
        baseViewHolder.setText(R.id.tv_score, scoreString)

        // 半场比分
        val halfScoreString = String.format(
            "(%s-%s)",
            baseBean.home_score_half,
            baseBean.away_score_half
        )
        baseViewHolder.setText(R.id.tv_half_score, halfScoreString)

        // 备注
        baseViewHolder.setText(R.id.tv_remarks, baseBean.remarks)

        // type must be non-null here; the returned style drives the tv_type label and background
        // plus the remarks, full-time and half-time text colors.
        val falseBallStyle =
            getType(baseBean.type!!)
        baseViewHolder.setText(R.id.tv_type, falseBallStyle.name)

        // tv_type背景颜色
        baseViewHolder.setBackgroundResource(R.id.tv_type, falseBallStyle.resId)
        // tv_remarks 文本颜色
        baseViewHolder.setTextColor(R.id.tv_remarks, falseBallStyle.color)
        // 比分文本颜色
        baseViewHolder.setTextColor(R.id.tv_score, falseBallStyle.color)
        // 半场比分文本颜色
        baseViewHolder.setTextColor(R.id.tv_half_score, falseBallStyle.color)

        baseViewHolder.setVisible(R.id.v_bottom, baseBean.isBottom)

        // The first_* fields fill the initial-value columns and the plain fields fill the current
        // ones; each pair is compared again below to style the current value.
        baseViewHolder.setText(R.id.first_home, baseBean.first_home)
        baseViewHolder.setText(R.id.first_goal, baseBean.first_goal)
        baseViewHolder.setText(R.id.first_away, baseBean.first_away)

        baseViewHolder.setText(R.id.home, baseBean.home)
        baseViewHolder.setText(R.id.goal, baseBean.goal)
        baseViewHolder.setText(R.id.away, baseBean.away)

        baseViewHolder.setText(R.id.first_homewin, baseBean.first_homewin)
        baseViewHolder.setText(R.id.first_draw, baseBean.first_draw)
        baseViewHolder.setText(R.id.first_awaywin, baseBean.first_awaywin)

        baseViewHolder.setText(R.id.homewin, baseBean.homewin)
        baseViewHolder.setText(R.id.draw, baseBean.draw)
        baseViewHolder.setText(R.id.awaywin, baseBean.awaywin)

        // Six comparisons, one per initial/current pair, each needing both strings non-null
        // because of !!; every call styles the current value's text view and its matching arrow
        // image.
        setUpOrDown(
            first = baseBean.first_home!!,
            today = baseBean.home!!,
            imageViewResId = R.id.iv_home,
            textViewResId = R.id.home,
            baseViewHolder = baseViewHolder
        )
        setUpOrDown(
            first = baseBean.first_goal!!,
            today = baseBean.goal!!,
            imageViewResId = R.id.iv_goal,
            textViewResId = R.id.goal,
            baseViewHolder = baseViewHolder
        )
        setUpOrDown(
            first = baseBean.first_away!!,
            today = baseBean.away!!,
            imageViewResId = R.id.iv_away,
            textViewResId = R.id.away,
            baseViewHolder = baseViewHolder)
        setUpOrDown(
            first = baseBean.first_homewin!!,
            today = baseBean.homewin!!,
            imageViewResId = R.id.iv_homewin,
            textViewResId = R.id.homewin,
            baseViewHolder = baseViewHolder
        )
        setUpOrDown(
            first = baseBean.first_draw!!,
            today = baseBean.draw!!,
            imageViewResId = R.id.iv_draw,
            textViewResId = R.id.draw,
            baseViewHolder = baseViewHolder
        )
        setUpOrDown(
            first = baseBean.first_awaywin!!,
            today = baseBean.awaywin!!,
            imageViewResId = R.id.iv_awaywin,
            textViewResId = R.id.awaywin,
            baseViewHolder = baseViewHolder
        )
    }

    public override fun convertHeader(baseViewHolder: BaseViewHolder, historicalFalseBallBean: LiveBattleSectionEntity) {
        // The header entity's object is read as a list of at least four strings: team name, summary HTML,
        // image source and a strength flag.
        val list = (historicalFalseBallBean.`object` as List<String>)
        baseViewHolder.setText(R.id.tv_team_name, list[0])
        // list[1] is parsed as HTML, so tags in the summary render as styled text rather than
        // literal markup.
        baseViewHolder.setText(R.id.tv_summary, Html.fromHtml(list[1]))
        // GLIDE
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon) // 设置占位符
            .error(R.drawable.team_icon) // 设置出错时的图像
            .fallback(R.drawable.team_icon) // 设置默认图像
        // 处理图片
        val imageView = baseViewHolder.getView<ImageView>(R.id.iv_small_image)
        // 处理图片
        try {
            // One drawable serves as placeholder, error and fallback image, so a failed or null
            // source still shows the team icon.
            Glide.with(baseViewHolder.itemView.context)
                .load(list[2])
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            // If building the first request throws, the load is retried once with the same options
            // into the same view.
            Glide.with(baseViewHolder.itemView.context)
                .load("")
                .apply(requestOptions)
                .into(imageView)
        }
        // list[3] must parse as an integer; 1 picks the first caption, and any other value, such
        // as 0 or 2, picks the second.
        if (Integer.parseInt(list[3]) == 1) {
            baseViewHolder.setText(R.id.tv_team_strong, "面对弱队时的历史比赛")
        } else {
            baseViewHolder.setText(R.id.tv_team_strong, "面对强队时的历史比赛")
        }
    }
}
