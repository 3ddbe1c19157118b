/*
 * Shows a football match trend list for one of four tabs, chosen by the "POINTTYPE_TAB" argument,
 * as a RecyclerView list beside a TrendView chart. Filter values picked in three lazily created
 * dialogs are kept in fields, and every request (the first lazy load, a pull-to-refresh or a
 * dialog confirm) sends all of them together with the tab number plus one. The view model's result
 * LiveData feeds onResultListChanged. It parses the text with the model type that matches the tab,
 * fills the adapter and rebuilds the chart's per-row maps in setBallList. Tab 1 uses the goal
 * adapter and model, while tabs 0, 2 and 3 share the spf ones.
 */
package com.evbevia.qiuce.ui.main.match.race

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.RaceChartGoalInfo
import app.match.stats.RaceChartGoalItem
import bean.RaceChartSpfInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evbevia.lib_base.widgets.TrendView
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentRaceChartBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.race.adapter.RaceChartCommonGoalAdapter
import com.evbevia.qiuce.ui.main.match.race.adapter.RaceChartCommonSpfAdapter
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterGoalDialog
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterSpfDialog
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterTimeDialog
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import util.HtmlTextUtils

/**
 * Handles its own two sort buttons, list row clicks and chart selections; row clicks and chart
 * selections both open MatchDetailActivity with the chosen item's id.
 */
class RaceChartCommonFragment : BaseFragment<RaceChartCommonViewModel, FragmentRaceChartBinding>(R.layout.fragment_race_chart), View.OnClickListener, OnItemClickListener, TrendView.OnItemSelectedListener {

    /**
     * Each dialog is created on first use and then reused, so it gets one confirm listener and is
     * shown again on later clicks.
     */
    private var raceChartFilterSpfDialog: RaceChartFilterSpfDialog? = null
    private var raceChartFilterGoalDialog: RaceChartFilterGoalDialog? = null
    private var raceChartFilterTimeDialog: RaceChartFilterTimeDialog? = null
    /**
     * Set in initRecycleView to the spf adapter for tabs 0, 2 and 3 or the goal adapter otherwise.
     * onResultListChanged casts it by the same tab rule, so the two checks must stay in step or
     * the cast throws ClassCastException.
     */
    private lateinit var nodeAdapter: BaseQuickAdapter<*, *>
    /**
     * Tab index read from the arguments, 0 to 3 in the branches below. Any other value takes the
     * goal adapter and parse branch, and setBallList then adds empty maps for it.
     */
    private var selectTab = 0
    /**
     * Row maps handed to the trend view. The list is cleared and refilled on every result, so the
     * chart is always given this same list instance holding the newest rows.
     */
    private val mBallList: MutableList<MutableMap<String, Any>> = ArrayList()


    /**
     * Time filter set by the time dialog. Like the other filter fields below, it starts as an
     * empty string and is sent as it stands until a dialog replaces it.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var m_nWeekSelectPos = 0
    private var mIssueNum = ""
    //胜平负
    private var mOddsWinRange = ""
    private var mOddsDrawRange = ""
    private var mOddsLossRange = ""
    /**
     * These are filled only by the spf dialog, which the number sort button opens on tab 0.
     */
    private var mStreakWin = ""
    private var mStreakDraw = ""
    private var mStreakLoss = ""
    //进球数
    private var mGoalNum = ""
    /**
     * These are filled only by the goal dialog, which the number sort button opens on every tab
     * but 0.
     */
    private var mStreakZero = ""
    private var mStreakOne = ""
    private var mStreakTwo = ""
    private var mStreakThree = ""
    private var mStreakFour = ""
    private var mStreakFive = ""
    private var mStreakSix = ""
    private var mStreakSeven = ""
    //让球
    private var mRang = ""

    /**
     * Runs for each value of resultListLiveData. It stops the refresh spinner first, converts the
     * result with HtmlTextUtils.toText, then picks the model class by tab: RaceChartSpfInfo for
     * tabs 0, 2 and 3, RaceChartGoalInfo otherwise. In both cases the parsed list goes to the
     * adapter and to setBallList.
     */
    private fun onResultListChanged(result: Any?) {
        mBinding.smartRefresh.isRefreshing = false
        val decryptData = HtmlTextUtils.toText(result)
        when (this.selectTab) {
            0 -> {
                val resultData = JsonUtils.fromJson(decryptData, RaceChartSpfInfo::class.java)
                (nodeAdapter as RaceChartCommonSpfAdapter).setList(resultData.list)
                setBallList(resultData.list)
            }

            2 -> {
                val resultData = JsonUtils.fromJson(decryptData, RaceChartSpfInfo::class.java)
                (nodeAdapter as RaceChartCommonSpfAdapter).setList(resultData.list)
                setBallList(resultData.list)
            }

            3 -> {
                val resultData = JsonUtils.fromJson(decryptData, RaceChartSpfInfo::class.java)
                (nodeAdapter as RaceChartCommonSpfAdapter).setList(resultData.list)
                setBallList(resultData.list)
            }

            else -> {
                val resultData = JsonUtils.fromJson(decryptData, RaceChartGoalInfo::class.java)
                (nodeAdapter as RaceChartCommonGoalAdapter).setList(resultData.list)
                setBallList(resultData.list)
            }
        }

        // On empty text the list area is stretched to full height so the empty layout fills it,
        // and setBallList with an empty list hides the chart. This runs after the parse branch
        // above, so it overrides what that branch set.
        if (decryptData.isEmpty()) {
            val height = RecyclerView.LayoutParams.MATCH_PARENT
            val layoutParams = mBinding.nsLayout.layoutParams
            layoutParams.height = height
            mBinding.nsLayout.layoutParams = layoutParams
            nodeAdapter.setEmptyView(R.layout.custom_empty_view1)
            setBallList(ArrayList())
        }
    }

    /**
     * Both checks run on every click. tvSortWeek opens the time filter, and tvSortNum opens the
     * spf filter on tab 0 and the goal filter on any other tab.
     */
    override fun onClick(v: View) {
        if (mBinding.tvSortWeek == v) {
            showTimeDialog()
        }
        if (v == mBinding.tvSortNum) {
            if (this.selectTab == 0) {
                showSpfDialog()
            } else {
                showGoalDialog()
            }
        }
    }

    /**
     * Sends every stored filter at once, so a confirm in one dialog keeps the values chosen
     * earlier in the others. The first argument is the tab plus one: tab 0 goes out as 1 and tab 3
     * as 4.
     */
    private fun doRequest() {
        mViewModel.fetchFootballMatchTrendList(
            this.selectTab + 1,
            mStartTime,
            mEndTime,
            m_nWeekSelectPos,
            mIssueNum,
            mOddsWinRange,
            mOddsDrawRange,
            mOddsLossRange,
            mStreakWin,
            mStreakDraw,
            mStreakLoss,
            mGoalNum,
            mStreakZero,
            mStreakOne,
            mStreakTwo,
            mStreakThree,
            mStreakFour,
            mStreakFive,
            mStreakSix,
            mStreakSeven,
            mRang
        )
    }

    private fun initListen() {
        mBinding.tvSortWeek.setOnClickListener(this)
        mBinding.tvSortNum.setOnClickListener(this)
        // The number sort button starts hidden, so at first only the week button can open a
        // dialog.
        mBinding.tvSortNum.visibility = View.GONE
    }

    /**
     * Must run after selectTab is read in initView, since the adapter type depends on it. Both
     * adapters route row clicks to onItemClick.
     */
    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (this.selectTab == 0 || this.selectTab == 2 || this.selectTab == 3) {
            nodeAdapter = RaceChartCommonSpfAdapter()
            nodeAdapter.setOnItemClickListener(this)
        } else {
            nodeAdapter = RaceChartCommonGoalAdapter()
            nodeAdapter.setOnItemClickListener(this)
        }
        mBinding.recyclerView.adapter = nodeAdapter
    }

    /**
     * Observes with viewLifecycleOwner so results stop reaching the binding once the view is
     * destroyed.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.resultListLiveData.observe(viewLifecycleOwner) { onResultListChanged(it) }
    }

    /**
     * Turns each row into a map with the keys "redResult", "red", "num0" to "num2" and, on tab 3,
     * "same". The integer keys are the result codes minus one, so a code of 1 becomes 0.
     */
    private fun setBallList(resultList: List<RaceChartGoalItem>) {
        mBallList.clear()
        for (i in resultList.indices) {
            val info = resultList[i]
            val hashMap = HashMap<String, Any>()
            when (this.selectTab) {
                0 -> {
                    // matchResult 1, 2 or 3 picks odds1, odds2 or odds3 as redResult; for example,
                    // matchResult 2 gives redResult = odds2 and red = 1. Any other code leaves
                    // redResult empty, and red is still matchResult - 1.
                    when (info.matchResult) {
                        1 -> {
                            hashMap["redResult"] = info.odds1
                        }

                        2 -> {
                            hashMap["redResult"] = info.odds2
                        }

                        3 -> {
                            hashMap["redResult"] = info.odds3
                        }

                        else -> hashMap["redResult"] = ""
                    }
                    hashMap["red"] = info.matchResult - 1
                    hashMap["num0"] = info.odds1
                    hashMap["num1"] = info.odds2
                    hashMap["num2"] = info.odds3
                }

                1 -> {
                    hashMap["redResult"] = "" + info.totalGoal
                    // Totals of 7 or more share slot 7, so totalGoal 9 gives red 7 and redResult
                    // "9". Below 7, red is the goal count only when matchState is "-1", and -1 in
                    // any other state.
                    if (info.totalGoal >= 7) {
                        hashMap["red"] = 7
                    } else if ("-1" == info.matchState) {
                        hashMap["red"] = info.totalGoal
                    } else {
                        hashMap["red"] = -1
                    }
                    hashMap["num0"] = info.odds1
                    hashMap["num1"] = info.odds2
                    hashMap["num2"] = info.odds3
                }

                // Picks redResult from matchResult as tab 3 does, while red comes from
                // overunderResult; overunderResult 3 gives red 2.
                2 -> {
                    when (info.matchResult) {
                        1 -> {
                            hashMap["redResult"] = info.upOdds
                        }

                        2 -> {
                            hashMap["redResult"] = info.goal
                        }

                        3 -> {
                            hashMap["redResult"] = info.downOdds
                        }

                        else -> {
                            hashMap["redResult"] = ""
                        }
                    }
                    hashMap["red"] = info.overunderResult - 1
                    hashMap["num0"] = info.upOdds
                    hashMap["num1"] = info.goal
                    hashMap["num2"] = info.downOdds
                }

                3 -> {
                    when (info.matchResult) {
                        1 -> {
                            hashMap["redResult"] = info.upOdds
                        }

                        2 -> {
                            hashMap["redResult"] = info.goal
                        }

                        3 -> {
                            hashMap["redResult"] = info.downOdds
                        }

                        else -> {
                            hashMap["redResult"] = ""
                        }
                    }
                    // red comes from handicapResult and same from isUpOdds, each minus one;
                    // handicapResult 1 and isUpOdds 2 give red 0 and same 1.
                    hashMap["red"] = info.handicapResult - 1
                    hashMap["same"] = info.isUpOdds - 1
                    hashMap["num0"] = info.upOdds
                    hashMap["num1"] = info.goal
                    hashMap["num2"] = info.downOdds
                }
            }
            mBallList.add(hashMap)
        }
        mBinding.trendView.setBallDataList(mBallList)
        // An empty list hides the chart, which also covers the empty-result path in
        // onResultListChanged.
        mBinding.trendView.visibility = if (mBallList.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * Order matters: selectTab must be read before the header visibility, initRecycleView and the
     * chart sizing, all of which branch on it. A missing bundle or key leaves the tab at 0.
     */
    override fun initView() {
        initListen()
        arguments?.let {
            val type = it.getString("POINTTYPE_TAB")
            selectTab = type?.toInt() ?: 0
        }
        // Shows exactly one of the four header rows for tabs 0 to 3.
        mBinding.llSpfHead.visibility = if (this.selectTab == 0) View.VISIBLE else View.GONE
        mBinding.llGoalHead.visibility =
            if (this.selectTab == 1) View.VISIBLE else View.GONE
        mBinding.llDxqHead.visibility =
            if (this.selectTab == 2) View.VISIBLE else View.GONE
        mBinding.llSxpHead.visibility =
            if (this.selectTab == 3) View.VISIBLE else View.GONE
        initRecycleView()
        if (this.selectTab == 0 || this.selectTab == 2 || this.selectTab == 3) {
            // The chart width is given in dp and converted to pixels; at density 3.0, 105 dp
            // becomes 315 px, and toInt drops any fraction.
            val dpWidth = 105f
            val iiWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpWidth, requireContext().resources.displayMetrics
            ).toInt()
            mBinding.trendView.layoutParams = LinearLayout.LayoutParams(
                iiWidth,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            mBinding.trendView.setCellSize(35f)
            mBinding.trendView.setShow(true)
            mBinding.trendView.setDrawCircle(false)
        } else {
            // The goal tab gets a wider chart, cell size 18 instead of 35, setShow(false) and
            // circles drawn.
            val dpWidth = 144f
            val iiWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpWidth, requireContext().resources.displayMetrics
            ).toInt()
            mBinding.trendView.layoutParams = LinearLayout.LayoutParams(
                iiWidth,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            mBinding.trendView.setCellSize(18f)
            mBinding.trendView.setShow(false)
            mBinding.trendView.setDrawCircle(true)
        }
        mBinding.trendView.setItemSelectedListener(this)
        // Pull-to-refresh reissues the request with the current filters, and onResultListChanged
        // or requestError clears the spinner.
        mBinding.smartRefresh.setOnRefreshListener { doRequest() }
    }

    /**
     * The first request is made here, not in initView, so data loads only when the base class
     * calls this hook.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        doRequest()
    }

    override fun itemSelected(position: Int) {
        // positions reported by the trend view start at 1
        val data = nodeAdapter.data
        // Position 1 maps to index 0; with 5 rows, positions 1 to 5 open rows 0 to 4 and anything
        // above 5 is ignored.
        if (data != null && position <= data.size) {
            val item = data[position - 1] as RaceChartGoalItem
            MatchDetailActivity.launch(requireContext(), item.id)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters are filled with RaceChartGoalItem lists, as setBallList's parameter shows,
        // so the cast matches on every tab.
        val item = adapter.getItem(position) as RaceChartGoalItem
        MatchDetailActivity.launch(requireContext(), item.id)
    }

    private fun showTimeDialog() {
        // The listener is attached only when the dialog is first built. Confirming stores the time
        // filter and requests again with all filters.
        if (null == raceChartFilterTimeDialog) {
            raceChartFilterTimeDialog = RaceChartFilterTimeDialog()
            raceChartFilterTimeDialog!!.setOnSureClickListener(object :
                RaceChartFilterTimeDialog.OnSureClickListener {
                override fun setOnSureClick(
                    startTime: String,
                    endTime: String,
                    nWeekPosition: Int,
                    issueNum: String
                ) {
                    mStartTime = startTime
                    mEndTime = endTime
                    m_nWeekSelectPos = nWeekPosition
                    mIssueNum = issueNum
                    doRequest()
                }

            })
        }
        // Uses the child fragment manager so the dialog is tied to this fragment.
        raceChartFilterTimeDialog!!.show(childFragmentManager, "RaceChartFilterTimeDialog")
    }

    private fun showSpfDialog() {
        // Confirming stores the six spf filters and requests again, keeping the time and goal
        // filters already chosen.
        if (null == raceChartFilterSpfDialog) {
            raceChartFilterSpfDialog = RaceChartFilterSpfDialog()
            raceChartFilterSpfDialog!!.setOnSureClickListener(object :
                RaceChartFilterSpfDialog.OnSureClickListener {
                override fun setOnSureClick(
                    oddsWinRange: String,
                    oddsDrawRange: String,
                    oddsLossRange: String,
                    streakWin: String,
                    streakDraw: String,
                    streakLoss: String
                ) {
                    mOddsWinRange = oddsWinRange
                    mOddsDrawRange = oddsDrawRange
                    mOddsLossRange = oddsLossRange
                    mStreakWin = streakWin
                    mStreakDraw = streakDraw
                    mStreakLoss = streakLoss
                    doRequest()
                }

            })
        }
        raceChartFilterSpfDialog!!.show(
            childFragmentManager,
            "RaceChartFilterSpfDialog"
        )
    }

    private fun showGoalDialog() {
        // Confirming stores the goal count and the eight streak values, then requests again with
        // every other filter unchanged.
        if (null == raceChartFilterGoalDialog) {
            raceChartFilterGoalDialog = RaceChartFilterGoalDialog()
            raceChartFilterGoalDialog!!.setOnSureClickListener(object :
                RaceChartFilterGoalDialog.OnSureClickListener {
                override fun setOnSureClick(
                    goalNum: String,
                    streakZero: String,
                    streakOne: String,
                    streakTwo: String,
                    streakThree: String,
                    streakFour: String,
                    streakFive: String,
                    streakSix: String,
                    streakSeven: String
                ) {
                    mGoalNum = goalNum
                    mStreakZero = streakZero
                    mStreakOne = streakOne
                    mStreakTwo = streakTwo
                    mStreakThree = streakThree
                    mStreakFour = streakFour
                    mStreakFive = streakFive
                    mStreakSix = streakSix
                    mStreakSeven = streakSeven
                    doRequest()
                }

            })
        }
        raceChartFilterGoalDialog!!.show(childFragmentManager, "RaceChartFilterGoalDialog")
    }

    /**
     * Clears the refresh spinner on failure too; the list and chart keep the rows they already
     * had.
     */
    override fun requestError(message: String?) {
        super.requestError(message)
        mBinding.smartRefresh.isRefreshing = false
    }

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}

}
