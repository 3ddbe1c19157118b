/*
 * Shows a match's progress bar with event icons placed on two rows, one for home and one for away.
 * renderView loads both team logos and the detail bean from the shared LiveMatchState, then
 * registers for clock ticks; onTick copies the bean's progress into the bar on every 31st tick.
 * onDataSetChanged reads objectParame as a JSON array of events, and addEventView clears both rows
 * and posts one icon per event, positioned by the event's time as a fraction of the bar's max.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.util3.ClockUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.ItemLiveZqZbBsjcBinding
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import app.bean.typeref.JsonUtils
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import kotlin.math.roundToInt

class LiveMatchProcess : RBasePage<ItemLiveZqZbBsjcBinding>, ClockUtil.OnTickListener {

    /**
     * Source of the bar's progress value; renderView replaces a null with an empty bean so that
     * onTick and parseData have one to read.
     */
    private var liveDetailBean: LiveMatchDetailBean? = null
    /**
     * Ticks since the last progress update; it is reset to 0 once it passes 30.
     */
    private  var timeCount = 0

    /**
     * Unregisters from the clock so that ticks stop once the page leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ClockUtil().removeOnTickListener(this)
    }
    override fun renderView() {
        val model = LiveMatchState.newInstance()
        Glide.with(context)
            .load(model.homeLogo)
            .apply(RequestOptions().placeholder(R.drawable.team_icon).error(R.drawable.team_icon).error(R.drawable.team_icon))
            .into(mBinding.matchSchedule.homeIcon)
        Glide.with(context)
            .load(model.awayLogo)
            .apply(RequestOptions().placeholder(R.drawable.team_icon).error(R.drawable.team_icon).error(R.drawable.team_icon))
            .into(mBinding.matchSchedule.awayIcon)
        mBinding.matchSchedule.viewSpace.visibility = View.GONE
        liveDetailBean = model.liveDetailBean
        if (liveDetailBean == null)liveDetailBean = LiveMatchDetailBean()
        ClockUtil().addOnTickListener(this)
    }

    override fun onTick() {
        // Skips ticks that arrive before renderView has set the bean.
        liveDetailBean ?: return
        // The bar is touched only after the count passes 30: ticks 1 to 30 do nothing, and tick 31
        // sets the progress and resets the count.
        timeCount++
        if(timeCount>30){
            val pb1 = findViewById<ProgressBar>(R.id.pb)
            pb1?.progress = liveDetailBean!!.progress
            timeCount = 0
        }
    }

    /**
     * Turns the JSON array into event beans in array order and hands them to addEventView. A
     * malformed array is logged and no icons are added, while the finally block still copies the
     * bean's progress into the bar.
     */
    private fun parseData(data: String) {
        val list = ArrayList<FootballScheduleEventBean>()
        try {
            val array = JSONArray(data)
            val lenth = array.length()
            var temp: FootballScheduleEventBean
            for (i in 0 until lenth) {
                temp = JsonUtils.fromJson(array.getJSONObject(i).toString(), FootballScheduleEventBean::class.java)
                list.add(temp)
            }
            addEventView(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }finally {
            val pb1 = findViewById<ProgressBar>(R.id.pb)
            pb1.progress = liveDetailBean?.progress!!
        }
    }

    /**
     * An empty list leaves the previous icons in place, because both rows are cleared only when
     * there is at least one event.
     */
    private fun addEventView(list: List<FootballScheduleEventBean>) {
        if (list.isNotEmpty()) {
            val progressBar = findViewById<ProgressBar>(R.id.pb)
            val clHomeEvent = findViewById<RelativeLayout>(R.id.cl_home_event)
            clHomeEvent.removeAllViews()
            val clAwayEvent = findViewById<RelativeLayout>(R.id.cl_away_event)
            clAwayEvent.removeAllViews()
            val size = list.size
            for (i in 0 until size) {
                val bean = list[i]
                // An if_home of 1 sends the event to the home row; every other value sends it to
                // the away row.
                val id = if (bean.if_home == 1) R.id.cl_home_event else R.id.cl_away_event
                val pview = if (bean.if_home == 1) clHomeEvent else clAwayEvent
                // 等布局测量完成后再按宽度定位事件图标
                pview.post { addEventImage(progressBar, pview, id, bean) }
            }
        }
    }


    /**
     * Converts the event time to a horizontal offset. With happen_time 45, a bar max of 90 and a
     * row 600 px wide, x is 0.5 and mX is 300, so the icon's start margin is 300 px minus 9 dp in
     * pixels, which is 282 px at density 2.
     */
    private fun addEventImage(progressBar: ProgressBar,pview:RelativeLayout,id: Int, bean: FootballScheduleEventBean) {
        val x = (bean.happen_time * 1.0f / progressBar.max)
        val w = pview.measuredWidth
        val mX = (x * w).roundToInt()
        val img = ImageView(pview.context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 9 dp is converted with the device's display metrics, so the left shift stays the
        // same physical size on every screen.
        layoutParams.marginStart = mX - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, pview.context.resources.displayMetrics).toInt()
        img.layoutParams = layoutParams
        img.setImageResource(getImageName(bean.kind))
        pview.addView(img)
    }

    /**
     * Maps an event kind code to its icon drawable; any kind not listed returns 0, which is not a
     * drawable resource.
     */
    private fun getImageName(kind: Int): Int {
        return when (kind) {
            1 -> R.drawable.main_pic6
            2 -> R.drawable.main_pic12
            3 -> R.drawable.main_pic11
            7 -> R.drawable.main_pic7
            8 -> R.drawable.main_pic9
            9 -> R.drawable.main_pic13
            11 -> R.drawable.main_pic14
            13 -> R.drawable.main_pic8
            20 -> R.drawable.main_pic10 //角球
            else -> 0
        }
    }

    /**
     * Page data arrives as objectParame; only a non-null value is parsed, and it is expected to be
     * a String.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.item_live_zq_zb_bsjc
    }

    override fun createObserve() {
    }
    override fun initData() {
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: Any?) : super(context, attrs)
}
