/*
 * Shows a basketball team's recent-match record as a list page. A JSON array string passed as
 * objectParame is parsed into MatchInfo records, and each rebuild turns the first 10 or 20 of them
 * into list rows plus one pipe-separated summary string. renderView must run first, because it
 * binds the header toggles, the radio group and the footer that every rebuild reads. The two
 * toggles (same home/away, half time) and the radio group all lead to resolvDate, which resets
 * shared counters on ContrastBasketRecordAdapter, rebuilds the rows and passes the summary to
 * updateBottom for the footer.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import util.CenterUtil
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.data.match.MatchInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.ContrastBasketRecordAdapter
import java.text.DecimalFormat
import java.text.NumberFormat
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import converter.CellInfoConverter

/**
 * Acts as its own listener for the header toggles, the radio group and taps on list rows.
 */
class ContrastBasketMatchRecord :
    RBasePage<LayoutLiveBaseviewSpaceBinding>,
    View.OnClickListener, OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var homeCheck: CheckedTextView? = null
    private var halfCheck: CheckedTextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var nodeAdapter: ContrastBasketRecordAdapter? = null
    private var bottomView: View? = null

    /**
     * Rows last handed to the adapter. resolvDate replaces it with a new list each time, and
     * renderView hands it back to the adapter when it is non-null.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * 0 caps the list at 10 matches and 1 caps it at 20. Only onCheckedChanged changes it.
     */
    private var selectType = 0
    /**
     * Source records. They stay null until parseData succeeds, and resolvDate does nothing while
     * this is null.
     */
    var contrastRecordList: List<MatchInfo>? = null

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {
        objectParame
    }

    override fun createObserve() {

    }

    /**
     * The order matters: the toggles and bottomView must exist before parseData runs, because
     * resolvDate dereferences homeCheck and halfCheck with !! and updateBottom skips everything
     * when bottomView is null.
     */
    override fun renderView() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ContrastBasketRecordAdapter(R.layout.live_lq_fx_jqzj_title)
        nodeAdapter?.setOnItemClickListener(this)
        val headerView: View =
            LayoutInflater.from(context).inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false)
        nodeAdapter!!.addHeaderView(headerView, -1)
        initCheckBtnGroup(headerView)
        initRadioGroup(headerView)
        bottomView = LayoutInflater.from(context).inflate(R.layout.live_lq_fenxi_dswj_bottom, mRecyclerView, false)
        nodeAdapter!!.addFooterView(bottomView!!)
        mRecyclerView!!.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setNewData(arrayList)
        }
        // objectParame must be a String holding a JSON array here; any other type fails the cast.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun onClick(v: View?) {
        if (v === homeCheck) {
            // CheckedTextView does not flip its own checked state on click, so the state is
            // flipped here before the rows are rebuilt.
            homeCheck!!.isChecked = !homeCheck!!.isChecked
            resolvDate()
        }
        if (v === halfCheck) {
            halfCheck!!.isChecked = !halfCheck!!.isChecked
            resolvDate()
        }
    }

    private fun initCheckBtnGroup(convertView: View) {
        // The null guards bind each toggle only once, so a later header view would not be rebound.
        if (homeCheck == null) {
            homeCheck = convertView.findViewById(R.id.cb_Check1)
            homeCheck!!.text = "同主客"
            homeCheck!!.visibility = View.VISIBLE
            homeCheck!!.isChecked = false
            homeCheck!!.setOnClickListener(this)
        }
        if (halfCheck == null) {
            halfCheck = convertView.findViewById(R.id.cb_Check3)
            halfCheck!!.text = "半场"
            halfCheck!!.visibility = View.VISIBLE
            halfCheck!!.isChecked = false
            halfCheck!!.setOnClickListener(this)
        }
    }

    private fun initRadioGroup(headerView: View) {
        // Labels the buttons in turn; each call hands back the view with the next id
        val group = CenterUtil.setTextAndFind(
            CenterUtil.setTextAndFind(headerView.findViewById(R.id.rbtn_1) as RadioButton, "近10", 0, headerView, R.id.rbtn_3) as RadioButton,
            "近20", 0, headerView, R.id.rbtnl_compare
        ) as RadioGroup
        // The default button is checked before the listener is attached, so the initial selection
        // does not trigger a rebuild.
        group.check(R.id.rbtn_1)
        group.setOnCheckedChangeListener(this)
    }

    private fun parseData(data: String?) {
        val list = ArrayList<MatchInfo>()
        // One malformed element aborts the whole parse. contrastRecordList then keeps its previous
        // value and no rebuild happens.
        try {
            val jsonArray = JSONArray(data)
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)
                val basicBaseData = JsonUtils.fromJson(jsonObj.toString(), MatchInfo::class.java) as MatchInfo
                list.add(basicBaseData)
            }
            contrastRecordList = list
            resolvDate()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun resolvDate() {
        // These static counters on the adapter are reset before each new data set is shown.
        ContrastBasketRecordAdapter.indexHead = 0
        ContrastBasketRecordAdapter.indexBottom = 0
        // The fresh empty list is assigned before the null check, so an early return still leaves
        // arrayList empty.
        arrayList = ArrayList()
        val scheduleList = contrastRecordList ?: return
        // Does nothing until contrastRecordList is set. Requires renderView to have bound both
        // check views.
        val size = scheduleList!!.size
        val count: Int
        // The cap of 10 is applied before the same-home/away filter below, so with that filter on
        // fewer than 10 rows may show. selectType 1 caps at 20 the same way.
        count = if (selectType == 0 && size > 10) {
            10
        } else if (selectType == 1 && size > 20) {
            20
        } else {
            size
        }
        val list = ArrayList<MatchInfo.MatchSchedule>()
        for (i in 0 until count) {
            val matchdata = scheduleList[i]
            // With the same home/away toggle on, only records whose isSameHA is non-zero are kept.
            if (!homeCheck!!.isChecked || matchdata.isSameHA != 0) {
                val schedule = MatchInfo.MatchSchedule()
                CellInfoConverter.fill(schedule, CellInfoConverter.convert(matchdata))
                // These assignments run after fill, so they override whatever it set for the
                // handicap and total-score fields, using half-time or full-time values.
                if (halfCheck!!.isChecked) {
                    schedule.letgoal_goal = matchdata.letgoal_half_goal
                    schedule.letgoal_iswin = matchdata.letgoal_half_iswin
                    schedule.totalscore_goal = matchdata.totalscore_half_goal
                    schedule.totalscore_iswin = matchdata.totalscore_half_iswin
                } else {
                    schedule.letgoal_goal = matchdata.letgoal_full_goal
                    schedule.letgoal_iswin = matchdata.letgoal_full_iswin
                    schedule.totalscore_goal = matchdata.totalscore_full_goal
                    schedule.totalscore_iswin = matchdata.totalscore_full_iswin
                }
                list.add(schedule)
            }
        }
        val stats = countMatchInfo(list, homeCheck!!.isChecked, halfCheck!!.isChecked)
        // Row layout: position 0 is the summary (type 2), position 1 is a section header, and each
        // following row is one match (type 1).
        arrayList!!.add(LiveBattleSectionEntity(false, stats, 2))
        arrayList!!.add(LiveBattleSectionEntity(true, "Section "))
        for (j in list.indices) {
            arrayList!!.add(LiveBattleSectionEntity(false, list[j], 1))
        }
        nodeAdapter!!.setNewData(arrayList)
        updateBottom(list.size, stats)
    }

    /**
     * Builds the summary string from the filtered schedules. Scores are taken from the side of the
     * team whose id is homeid in LiveMatchState, and results are counted as wins, draws, losses,
     * total-score parity, handicap codes and over/under codes.
     */
    private fun countMatchInfo(Matchlist: List<MatchInfo.MatchSchedule>, isSame: Boolean, isHalf: Boolean): String {
        val setSize = Matchlist.size
        val homeid = LiveMatchState.newInstance().homeid!!
        val awayid = LiveMatchState.newInstance().awayid!!
        val total = Matchlist.size
        var winGoal = 0f
        var loseGoal = 0f
        var result1_odd = 0
        var result1_even = 0
        var result2_win = 0
        var result2_pin = 0
        var result2_lose = 0
        var result3_win1 = 0
        var result3_win2 = 0
        var result3_win3 = 0
        var result4_big1 = 0
        var result4_big2 = 0
        var result4_big3 = 0
        var exception: Exception? = null
        for (i in 0 until total) {
            val match = Matchlist[i]
            var score1 = 0
            var score2 = 0
            // When the record's home_id is not homeid, the away score is used as score1, so each
            // match is counted from the same team's side.
            if (homeid == match.home_id) {
                if (isHalf) {
                    score1 = match.home_score_half!!.toInt()
                    score2 = match.away_score_half!!.toInt()
                } else {
                    score1 = match.home_score!!.toInt()
                    score2 = match.away_score!!.toInt()
                }
            } else {
                if (isHalf) {
                    score1 = match.away_score_half!!.toInt()
                    score2 = match.home_score_half!!.toInt()
                } else {
                    score1 = match.away_score!!.toInt()
                    score2 = match.home_score!!.toInt()
                }
            }
            // resulType 0 marks a win, 1 a draw and 2 a loss for that team.
            if (score1 > score2) {
                match.resulType = 0
                result2_win++
                try {
                    winGoal += match.totalscore_goal!!.toFloat()
                } catch (e: Exception) {
                    exception = e
                }

            } else if (score1 == score2) {
                match.resulType = 1
                result2_pin++
            } else {
                match.resulType = 2
                result2_lose++
                try {
                    loseGoal += match.totalscore_goal!!.toFloat()
                } catch (e: Exception) {
                    exception = e
                }

            }
            // Parity uses the combined score; for example, 101 + 98 = 199 is counted as odd.
            if ((score1 + score2) % 2 == 0) {
                result1_even++
            } else {
                result1_odd++
            }

            // Codes other than 1, 2 and 3 are not counted anywhere, and they are left out of the
            // rate denominators below.
            if (match.letgoal_iswin == 1) result3_win1++ else if (match.letgoal_iswin == 2) result3_win2++ else if (match.letgoal_iswin == 3) result3_win3++

            if (match.totalscore_iswin == 1) result4_big1++ else if (match.totalscore_iswin == 2) result4_big2++ else if (match.totalscore_iswin == 3) result4_big3++


        }
        // The result has 18 fields ending with "|": 0 count; 1–3 odd rate, odd, even; 4–7 win
        // rate, wins, draws, losses; 8–11 handicap rate and codes 1–3; 12–15 over/under rate and
        // codes 1–3; 16–17 winGoal and loseGoal.
        val stat = StringBuffer()
        stat.append(Matchlist.size).append("|")
        stat.append(getRate(result1_odd + result1_even, result1_odd) + "|")
        stat.append("$result1_odd|")
        stat.append("$result1_even|")
        //result2
        stat.append(getRate(setSize, result2_win)).append("|")
        stat.append(result2_win).append("|")
        stat.append(result2_pin).append("|")
        stat.append(result2_lose).append("|")
        //result3
        stat.append(getRate(result3_win1 + result3_win2 + result3_win3, result3_win1)).append("|")
        stat.append(result3_win1).append("|")
        stat.append(result3_win2).append("|")
        stat.append(result3_win3).append("|")
        //result4
        stat.append(getRate(result4_big1 + result4_big2 + result4_big3, result4_big1)).append("|")
        stat.append(result4_big1).append("|")
        stat.append(result4_big2).append("|")
        stat.append(result4_big3).append("|")
        //win_goal|loss_goal
        stat.append(winGoal).append("|").append(loseGoal).append("|")
        return stat.toString()
    }


    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    /**
     * Returns "0%" for an empty total and "100%" when part equals total. Otherwise it uses the
     * default-locale percent format with no decimals, so 3 of 7 (0.4286) becomes "43%".
     */
    private fun getRate(total: Int, part: Int): String {
        if (total == 0) return "0%"
        if (total == part) return "100%"
        val percentInstance = NumberFormat.getPercentInstance()
        // 设置小数位
        percentInstance.maximumFractionDigits = 0
        return percentInstance.format(part.toDouble() / total)
    }

    /**
     * Only match rows (type 1) respond to taps. A schedule with an empty schedule_id opens
     * nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        val entity = item as LiveBattleSectionEntity
        val itemType = entity.itemType
        when (itemType) {
            1 -> {
                val schedule = entity.`object` as MatchInfo.MatchSchedule
                if (TextUtils.isEmpty(schedule.schedule_id)) return
                schedule.schedule_id?.let { MatchBasketBallDetailActivity.launch(context, it, "2") }
            }
        }
    }

    /**
     * Empty strings count as 0. Shares are truncated to whole percents, so 1 win against 2 losses
     * gives bars of 33 and 66. When both values are 0, both bars are set to 0.
     */
    private fun setProgress(total: String, isBigPer: String, isBigUp: ProgressBar, right_cue: ProgressBar) {
        val totalValue = if (!TextUtils.isEmpty(total)) total.toFloat() else 0f
        val isBigPerValue = if (!TextUtils.isEmpty(isBigPer)) isBigPer.toFloat() else 0f
        val sizes = totalValue + isBigPerValue
        if (sizes == 0f) {
            isBigUp.progress = 0
            right_cue.progress = 0
        } else {
            isBigUp.progress = (totalValue * 100 / sizes).toInt()
            right_cue.progress = (isBigPerValue * 100 / sizes).toInt()
        }
    }

    /**
     * Ids other than the two buttons leave selectType unchanged, but the rows are still rebuilt.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtn_1 -> selectType = 0
            R.id.rbtn_3 -> selectType = 1
        }
        // The rebuild is posted to the current thread's looper, so it runs after this callback has
        // returned.
        Handler().post { resolvDate() }

    }

    /**
     * Fills the footer from the summary built by countMatchInfo. The logos and match count are set
     * first, then wins, averages and bars are read from fixed field positions.
     */
    private fun updateBottom(num: Int, stat: String) {
        if (bottomView == null) return
        // The trailing "|" yields an empty last piece, which is dropped, leaving the 18 fields.
        val split = stat.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val view = bottomView
        var imageView: ImageView = view!!.findViewById(R.id.iv_home_icon)
        Glide.with(context).load(LiveMatchState.newInstance().homeLogo).into(imageView)

        imageView = view.findViewById(R.id.iv_away_icon)
        Glide.with(context).load(LiveMatchState.newInstance().awayLogo).into(imageView)


        var textView: TextView = view.findViewById(R.id.tv_name)
        textView.text = String.format("共%d场", num)

        // With too few fields, the logos and count are still shown, but wins, averages and bars
        // keep their old values.
        if (split.size < 17) return

        textView = view.findViewById(R.id.tv_shoot_left)
        textView.text = String.format("%s胜", split[5])
        textView = view.findViewById(R.id.tv_score_left)
        // Divides field 16 (the summed totalscore_goal of won matches) by field 5 (wins).
        textView.text = String.format("场均%s分", getAvgScore(split[5], split[16]))

        textView = view.findViewById(R.id.tv_shoot_right)
        textView.text = String.format("%s胜", split[7])
        textView = view.findViewById(R.id.tv_score_right)
        textView.text = String.format("场均%s分", getAvgScore(split[7], split[17]))

        val leftProgress = view.findViewById<ProgressBar>(R.id.pb_shoot_left)
        val rightProgress = view.findViewById<ProgressBar>(R.id.pb_shoot_right)
        setProgress(split[5], split[7], leftProgress, rightProgress)
    }


    /**
     * The first argument is parsed as an integer divisor and the second as the float sum. For
     * example, 3 and "610.0" give 203.33, formatted as "203.3", and a divisor of 0 gives an empty
     * string.
     */
    private fun getAvgScore(win_goal: String, loss_goal: String): String {
        val num = win_goal.toInt()
        val scoreCount = loss_goal.toFloat()
        return if (num == 0) "" else DecimalFormat("#.#").format((scoreCount / num).toDouble())
    }


}
