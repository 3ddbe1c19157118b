/*
 * Shows a goal filter dialog with a single-choice grid of goal labels and a multi-choice grid of
 * range labels, one row of four ranges for each goal label, and hands the choice back as #-joined
 * strings. initViews fills three lists from the two label lists and then calls onUpdateData, which
 * marks cells from the committed fields, while clicks only flip isSelect on the beans. The confirm
 * button reads the beans back into mGoalNum and the eight mStreak fields, passes them to the
 * listener and closes the dialog, while reset clears those fields and redraws. The fields are the
 * only state that outlives the views, so reopening the same instance restores the last confirmed
 * choice.
 */
package com.evbevia.qiuce.ui.main.match.race.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.qiuce.base.BaseDialogFragment
import com.evbevia.qiuce.ui.main.match.race.adapter.RaceWeekAdapter
import app.match.stats.RaceWeekBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.liangcesd.qc.R

class RaceChartFilterGoalDialog : BaseDialogFragment(), OnItemClickListener {

    /**
     * Receives the confirmed selection; when it is null, confirm closes the dialog without writing
     * the selection into the fields.
     */
    private var mOnSureClickListener: OnSureClickListener? = null

    /**
     * Adapter of the goal grid (rv_oddsRange); onItemClick compares against it by identity to
     * decide whether the clicked list is single-choice.
     */
    private var mRaceOddsRangAdapter: RaceWeekAdapter? = null
    /**
     * Adapter of the range grid (rv_num). Both adapters must be non-null before onUpdateData or
     * reset do anything, so calls made before initViews are ignored.
     */
    private var mRaceNumAdapter: RaceWeekAdapter? = null

    /**
     * Goal labels used as cell names in the goal grid, row labels in rv_type and type tags in the
     * range grid; onUpdateData and the confirm handler compare against these same literals, so
     * renaming a label means changing those literals too.
     */
    private val mGoalList = listOf("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球")
    /**
     * Range labels; every goal label gets one cell for each, giving 8 × 4 = 32 cells in the range
     * grid.
     */
    private val mNumList = listOf("0~1", "2~3", "4~5", "6+")

    /**
     * Committed goal choice: the name of the selected goal cell, or empty when none. Because the
     * goal grid allows one selection, confirm writes at most one name here even though it joins
     * with #.
     */
    private var mGoalNum: String = ""
    /**
     * Committed ranges for each goal label, zero through 7+, such as "0~1#4~5"; empty means none
     * selected. They change only on confirm or reset.
     */
    private var mStreakZero: String = ""
    private var mStreakOne: String = ""
    private var mStreakTwo: String = ""
    private var mStreakThree: String = ""
    private var mStreakFour: String = ""
    private var mStreakFive: String = ""
    private var mStreakSix: String = ""
    private var mStreakSeven: String = ""
    /**
     * Copies the committed fields onto the beans: a goal cell is selected when its name equals
     * mGoalNum exactly, and a range cell when its name is one of the #-separated entries of the
     * field for its type. Every tagged cell is overwritten, so clicks that were never confirmed
     * are discarded.
     */
    private fun onUpdateData() {
        if (mRaceOddsRangAdapter != null && mRaceNumAdapter != null) {
            var mList = mRaceOddsRangAdapter?.data
            mList?.forEachIndexed { index, bean: RaceWeekBean ->
                if (bean.weekName == mGoalNum) {
                    bean.isSelect = true
                } else {
                    bean.isSelect = false
                }
            }
            mRaceOddsRangAdapter!!.notifyDataSetChanged()
            mList = mRaceNumAdapter!!.data
            // Selected ranges of each goal type are stored joined by "#"
            mList.forEach {
                // Each block touches only cells tagged with its goal label; a cell whose type
                // matches none of the eight keeps its current state.
                if ("0球" == it.type) {
                    // An empty field means no range of that type is selected, so the split is
                    // skipped and the cell is cleared.
                    if (!TextUtils.isEmpty(mStreakZero)) {
                        if (it.weekName in mStreakZero.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("1球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakOne)) {
                        if (it.weekName in mStreakOne.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("2球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakTwo)) {
                        if (it.weekName in mStreakTwo.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("3球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakThree)) {
                        if (it.weekName in mStreakThree.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("4球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakFour)) {
                        if (it.weekName in mStreakFour.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("5球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakFive)) {
                        if (it.weekName in mStreakFive.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("6球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakSix)) {
                        if (it.weekName in mStreakSix.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
                if ("7+球" == it.type) {
                    if (!TextUtils.isEmpty(mStreakSeven)) {
                        if (it.weekName in mStreakSeven.split("#")) {
                            it.isSelect = true
                        } else {
                            it.isSelect = false
                        }
                    } else {
                        it.isSelect = false
                    }
                }
            }
            // One full refresh after every range bean has been updated.
            mRaceNumAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Clears every committed field and redraws with nothing selected. It neither calls the
     * listener nor closes the dialog, so the cleared choice is passed on only if the user then
     * confirms, which sends empty strings.
     */
    private fun reset() {
        if (mRaceOddsRangAdapter != null && mRaceNumAdapter != null) {
            mGoalNum = ""
            mStreakZero = ""
            mStreakOne = ""
            mStreakTwo = ""
            mStreakThree = ""
            mStreakFour = ""
            mStreakFive = ""
            mStreakSix = ""
            mStreakSeven = ""
            onUpdateData()
        }
    }

    /**
     * Confirm callback; each argument is #-joined labels or empty, in the order goal choice, then
     * ranges for the 0 through 7+ goal labels.
     */
    interface OnSureClickListener {
        fun setOnSureClick(
            goalNum: String,
            streakZero: String,
            streakOne: String,
            streakTwo: String,
            streakThree: String,
            streakFour: String,
            streakFive: String,
            streakSix: String,
            streakSeven: String
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_race_goal_filter
    }


    /**
     * Builds the three lists anew each time the view is created and ends with onUpdateData, so the
     * beans reflect the last confirmed choice rather than their fresh defaults.
     */
    override fun initViews(view: View) {

        val rvOddsRange = view.findViewById<RecyclerView>(R.id.rv_oddsRange)
        rvOddsRange.layoutManager = GridLayoutManager(requireContext(), 4)
        // An adapter already attached to the view is reused; only a newly created one is given
        // this dialog as click listener and stored in mRaceOddsRangAdapter.
        var oddsRangeAdapter = rvOddsRange.adapter
        if (oddsRangeAdapter == null) {
            val raceWeekAdapter = RaceWeekAdapter()
            oddsRangeAdapter = raceWeekAdapter
            rvOddsRange.adapter = oddsRangeAdapter
            raceWeekAdapter.setOnItemClickListener(this)
            mRaceOddsRangAdapter = raceWeekAdapter
        }
        (oddsRangeAdapter as RaceWeekAdapter).apply {
            val list = arrayListOf<RaceWeekBean>()
            mGoalList.indices.forEach {
                val mRaceWeekBean = RaceWeekBean()
                mRaceWeekBean.weekName = mGoalList[it]
                mRaceWeekBean.isSelect = false
                mRaceWeekBean.showType = 2
                list.add(mRaceWeekBean)
            }
            setList(list)
        }

        // rv_type has no click listener; it lists the eight goal labels one per row, in the same
        // order as the rows of the range grid.
        val rvType = view.findViewById<RecyclerView>(R.id.rv_type)
        rvType.layoutManager = LinearLayoutManager(requireContext())
        var typeAdapter = rvType.adapter
        if (typeAdapter == null) {
            typeAdapter = RaceWeekAdapter()
            rvType.adapter = typeAdapter
        }
        (typeAdapter as RaceWeekAdapter).apply {
            val list = arrayListOf<RaceWeekBean>()
            mGoalList.indices.forEach {
                val mRaceWeekBean = RaceWeekBean()
                mRaceWeekBean.weekName = mGoalList[it]
                mRaceWeekBean.showType = 0
                list.add(mRaceWeekBean)
            }
            setList(list)
        }


        val rvNum = view.findViewById<RecyclerView>(R.id.rv_num)
        rvNum.layoutManager = GridLayoutManager(requireContext(), 4)
        var numAdapter = rvNum.adapter
        if (numAdapter == null) {
            val raceWeekAdapter = RaceWeekAdapter()
            numAdapter = raceWeekAdapter
            rvNum.adapter = numAdapter
            raceWeekAdapter.setOnItemClickListener(this)
            mRaceNumAdapter = raceWeekAdapter
        }
        (numAdapter as RaceWeekAdapter).apply {
            val list = arrayListOf<RaceWeekBean>()
            // Goal-major order: cell p has type mGoalList[p / 4] and name mNumList[p % 4]; for
            // example p = 9 is type "2球", range "2~3", so each grid row of four covers one goal
            // label.
            mGoalList.indices.forEach { i ->
                mNumList.indices.forEach { j ->
                    val mRaceWeekBean = RaceWeekBean()
                    mRaceWeekBean.weekName = mNumList[j]
                    mRaceWeekBean.showType = 2
                    // i runs 0..7 over the eight goal labels, so i % 8 equals i.
                    mRaceWeekBean.type = mGoalList[i % 8]
                    list.add(mRaceWeekBean)
                }
            }
            setList(list)
        }

        // Confirm reads selections from the beans, not the fields, so it captures clicks made
        // since opening; the dialog closes afterwards whether or not a listener is set.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mOnSureClickListener != null) {
                var mStringBuffer = StringBuffer()
                var mList = mRaceOddsRangAdapter!!.data
                mList.forEach { item ->
                    if (item.isSelect) {
                        mStringBuffer.append(item.weekName).append("#")
                    }
                }
                // Drops the trailing #, so one selected cell gives just its name and no selection
                // gives an empty string.
                if (mStringBuffer.isNotEmpty()) {
                    mStringBuffer = mStringBuffer.deleteCharAt(mStringBuffer.length - 1)
                }
                mGoalNum = mStringBuffer.toString()

                // One buffer per goal label; a selected range cell is appended to the buffer
                // matching its type tag in grid order, e.g. selecting "0~1" and "4~5" in the 2球
                // row yields "0~1#4~5" after trimming.
                val mZeroBuffer = StringBuffer()
                val mOneBuffer = StringBuffer()
                val mTwoBuffer = StringBuffer()
                val mThreeBuffer = StringBuffer()
                val mFourBuffer = StringBuffer()
                val mFiveBuffer = StringBuffer()
                val mSixBuffer = StringBuffer()
                val mSevenBuffer = StringBuffer()
                mList = mRaceNumAdapter!!.data
                mList.forEach { item ->
                    if (item.isSelect) {
                        if ("0球" == item.type) {
                            mZeroBuffer.append(item.weekName).append("#")
                        }
                        if ("1球" == item.type) {
                            mOneBuffer.append(item.weekName).append("#")
                        }
                        if ("2球" == item.type) {
                            mTwoBuffer.append(item.weekName).append("#")
                        }
                        if ("3球" == item.type) {
                            mThreeBuffer.append(item.weekName).append("#")
                        }
                        if ("4球" == item.type) {
                            mFourBuffer.append(item.weekName).append("#")
                        }
                        if ("5球" == item.type) {
                            mFiveBuffer.append(item.weekName).append("#")
                        }
                        if ("6球" == item.type) {
                            mSixBuffer.append(item.weekName).append("#")
                        }
                        if ("7+球" == item.type) {
                            mSevenBuffer.append(item.weekName).append("#")
                        }
                    }
                }
                // Trim the trailing # on each non-empty buffer, as for the goal choice.
                if (mZeroBuffer.isNotEmpty()) {
                    mZeroBuffer.deleteCharAt(mZeroBuffer.length - 1)
                }
                if (mOneBuffer.isNotEmpty()) {
                    mOneBuffer.deleteCharAt(mOneBuffer.length - 1)
                }
                if (mTwoBuffer.isNotEmpty()) {
                    mTwoBuffer.deleteCharAt(mTwoBuffer.length - 1)
                }
                if (mThreeBuffer.isNotEmpty()) {
                    mThreeBuffer.deleteCharAt(mThreeBuffer.length - 1)
                }
                if (mFourBuffer.isNotEmpty()) {
                    mFourBuffer.deleteCharAt(mFourBuffer.length - 1)
                }
                if (mFiveBuffer.isNotEmpty()) {
                    mFiveBuffer.deleteCharAt(mFiveBuffer.length - 1)
                }
                if (mSixBuffer.isNotEmpty()) {
                    mSixBuffer.deleteCharAt(mSixBuffer.length - 1)
                }
                if (mSevenBuffer.isNotEmpty()) {
                    mSevenBuffer.deleteCharAt(mSevenBuffer.length - 1)
                }
                if (mStreakZero == mZeroBuffer.toString() &&
                    mStreakOne == mOneBuffer.toString() &&
                    mStreakTwo == mTwoBuffer.toString() &&
                    mStreakThree == mThreeBuffer.toString() &&
                    mStreakFour == mFourBuffer.toString() &&
                    mStreakFive == mFiveBuffer.toString() &&
                    mStreakSix == mSixBuffer.toString() &&
                    mStreakSeven == mSevenBuffer.toString()
                ) {

                }
                // Commit before calling the listener, so a later initViews or onUpdateData on this
                // instance restores this choice.
                mStreakZero = mZeroBuffer.toString()
                mStreakOne = mOneBuffer.toString()
                mStreakTwo = mTwoBuffer.toString()
                mStreakThree = mThreeBuffer.toString()
                mStreakFour = mFourBuffer.toString()
                mStreakFive = mFiveBuffer.toString()
                mStreakSix = mSixBuffer.toString()
                mStreakSeven = mSevenBuffer.toString()

                // Arguments follow the interface order; the !! holds because the null check above
                // guards this block.
                mOnSureClickListener!!.setOnSureClick(
                    mGoalNum,
                    mStreakZero,
                    mStreakOne,
                    mStreakTwo,
                    mStreakThree,
                    mStreakFour,
                    mStreakFive,
                    mStreakSix,
                    mStreakSeven
                )
            }
            dismiss()
        }

        // Reset keeps the dialog open and does not notify the listener.
        view.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            reset()
        }

        onUpdateData()
    }


    /**
     * Toggles the clicked bean; in the goal grid every other bean is then cleared, while range
     * grid cells toggle independently. Changes stay on the beans until confirm.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mItem: RaceWeekBean = adapter.getItem(position) as RaceWeekBean
        // Both branches invert isSelect, so any click toggles the cell.
        if (!mItem.isSelect) mItem.isSelect = !mItem.isSelect
        else mItem.isSelect = !mItem.isSelect
        // Only the clicked item may stay selected in the goal grid
        val data = adapter.data
        // Selection is single-choice in the goal grid only. The range grid allows any number of
        // cells for each goal type.
        for (i in data.indices) {
            if (position != i && adapter === mRaceOddsRangAdapter) {
                (data[i] as RaceWeekBean).isSelect = false
            }
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Must be set before confirm for the selection to be committed and delivered.
     */
    fun setOnSureClickListener(mOnSureClickListener: OnSureClickListener?) {
        this.mOnSureClickListener = mOnSureClickListener
    }


    companion object {
        /**
         * Returns a new dialog each time, so its committed fields start empty.
         */
        fun getInstance(): RaceChartFilterGoalDialog {
            return RaceChartFilterGoalDialog()
        }

    }
}
