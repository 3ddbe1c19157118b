/*
 * Builds a bottom filter dialog where the user picks win, draw and loss odds ranges and one win,
 * draw or loss streak length, then reports the picks as "#"-joined label strings. initViews fills
 * four RecyclerViews: two label columns and two four-column grids of selectable cells. It then
 * calls onUpdateData, which re-checks the cells from the six stored strings. onItemClick toggles
 * cells as the user taps them. Confirm rebuilds the strings from the checked cells, stores them
 * and calls OnSureClickListener only when at least one string changed. reset clears the checks
 * without touching the stored strings.
 */
package com.evbevia.qiuce.ui.main.match.race.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.match.stats.RaceWeekBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evbevia.qiuce.base.BaseDialogFragment
import com.evbevia.qiuce.ui.main.match.race.adapter.RaceWeekAdapter
import net.liangcesd.qc.R

/**
 * The dialog is its own item-click listener, but only the two grid adapters register it; taps on
 * the label columns do nothing.
 */
class RaceChartFilterSpfDialog : BaseDialogFragment(), OnItemClickListener {

    /**
     * Set from outside through setOnSureClickListener; while it is null, confirm only dismisses
     * the dialog.
     */
    private var mOnSureClickListener: OnSureClickListener? = null
    /**
     * Created in initViews for the streak-count grid; onItemClick tells the two grids apart by
     * comparing against this field and mRaceOddsRangAdapter.
     */
    private var mRaceNumAdapter: RaceWeekAdapter? = null
    private var mRaceOddsRangAdapter: RaceWeekAdapter? = null

    /**
     * The blanks keep the label column in line with the four-column grid: 12 win ranges fill 3
     * rows (label plus two blanks), 8 draw ranges fill 2 rows (one blank), and 12 loss ranges fill
     * 3 rows (two blanks).
     */
    private val mOddsList: List<String> = listOf("胜赔", "", "", "平赔", "", "负赔", "", "")
    /**
     * Win and loss ranges use the same labels, so every match on these strings must also check the
     * cell's type.
     */
    private val mOddsWinRangList: List<String> = listOf(
        "SP≤1.3",
        "1.3<SP≤1.5",
        "1.5<SP≤1.7",
        "1.7<SP≤1.9",
        "1.9<SP≤2.1",
        "2.1<SP≤2.3",
        "2.3<SP≤2.5",
        "2.5<SP≤2.7",
        "2.7<SP≤3.0",
        "3.0<SP≤3.4",
        "3.4<SP≤3.9",
        "SP>3.9"
    )
    private val mOddsDrawRangList: List<String> = listOf(
        "SP≤2.7",
        "2.7<SP≤2.9",
        "2.9<SP≤3.1",
        "3.1<SP≤3.3",
        "3.3<SP≤3.5",
        "3.5<SP≤3.7",
        "3.7<SP≤3.9",
        "SP>3.9"
    )
    private val mOddsLoseRangList: List<String> = listOf(
        "SP≤1.3",
        "1.3<SP≤1.5",
        "1.5<SP≤1.7",
        "1.7<SP≤1.9",
        "1.9<SP≤2.1",
        "2.1<SP≤2.3",
        "2.3<SP≤2.5",
        "2.5<SP≤2.7",
        "2.7<SP≤3.0",
        "3.0<SP≤3.4",
        "3.4<SP≤3.9",
        "SP>3.9"
    )

    /**
     * Each streak type gets the four counts in mNumList, exactly one grid row, so the three labels
     * line up with the three rows of the streak grid.
     */
    private val mTypeList: List<String> = listOf("连胜", "连平", "连负")
    private val mNumList: List<String> = listOf("2", "3", "4", "5+")

    /**
     * Last confirmed picks, one "#"-joined string per odds type and per streak type, empty when
     * nothing is picked. They live on the dialog instance, so showing the same instance again
     * restores the picks.
     */
    private var mOddsWinRange = ""
    private var mOddsDrawRange = ""
    private var mOddsLossRange = ""
    private var mStreakWin = ""
    private var mStreakDraw = ""
    private var mStreakLoss = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_race_spf_filter
    }

    /**
     * Each list is rebuilt from the constant label lists on every call. The saved picks come back
     * only through the final onUpdateData call.
     */
    override fun initViews(view: View) {
        val rv_odds = view.findViewById<RecyclerView>(R.id.rv_odds)
        rv_odds.layoutManager = LinearLayoutManager(requireContext())
        if (rv_odds.adapter == null) {
            rv_odds.adapter = RaceWeekAdapter()
        }
        val oddsData: MutableList<RaceWeekBean> = ArrayList()
        for (i in mOddsList.indices) {
            val bean = RaceWeekBean()
            bean.setWeekName(mOddsList[i])
            // Empty labels become spacer rows with showType 1, and real labels use showType 0.
            bean.setShowType(if (TextUtils.isEmpty(mOddsList[i])) 1 else 0)
            oddsData.add(bean)
        }
        (rv_odds.adapter as RaceWeekAdapter).setList(oddsData)

        val rv_oddsRange = view.findViewById<RecyclerView>(R.id.rv_oddsRange)
        // Only the two grids register this dialog as their click listener and keep an adapter
        // reference, because their cells are the only selectable ones.
        rv_oddsRange.layoutManager = GridLayoutManager(requireContext(), 4)
        if (rv_oddsRange.adapter == null) {
            val adapter = RaceWeekAdapter()
            adapter.setOnItemClickListener(this)
            mRaceOddsRangAdapter = adapter
            rv_oddsRange.adapter = adapter
        }
        // Cells are added in the order win, draw, loss (32 in all). Each cell is tagged with its
        // odds type so that identical labels in the win and loss groups stay distinct.
        val oddsRangeData: MutableList<RaceWeekBean> = ArrayList()
        for (i in mOddsWinRangList.indices) {
            val bean = RaceWeekBean()
            bean.setWeekName(mOddsWinRangList[i])
            bean.setType("胜赔")
            bean.setSelect(false)
            bean.setShowType(2)
            oddsRangeData.add(bean)
        }
        for (i in mOddsDrawRangList.indices) {
            val bean = RaceWeekBean()
            bean.setWeekName(mOddsDrawRangList[i])
            bean.setType("平赔")
            bean.setSelect(false)
            bean.setShowType(2)
            oddsRangeData.add(bean)
        }
        for (i in mOddsLoseRangList.indices) {
            val bean = RaceWeekBean()
            bean.setWeekName(mOddsLoseRangList[i])
            bean.setType("负赔")
            bean.setSelect(false)
            bean.setShowType(2)
            oddsRangeData.add(bean)
        }
        (rv_oddsRange.adapter as RaceWeekAdapter).setList(oddsRangeData)

        val rv_type = view.findViewById<RecyclerView>(R.id.rv_type)
        rv_type.layoutManager = LinearLayoutManager(requireContext())
        if (rv_type.adapter == null) {
            rv_type.adapter = RaceWeekAdapter()
        }
        val fieldTypeData: MutableList<RaceWeekBean> = ArrayList()
        for (i in mTypeList.indices) {
            val bean = RaceWeekBean()
            bean.setWeekName(mTypeList[i])
            bean.setShowType(0)
            fieldTypeData.add(bean)
        }
        (rv_type.adapter as RaceWeekAdapter).setList(fieldTypeData)

        val rv_filed_num = view.findViewById<RecyclerView>(R.id.rv_filed_num)
        rv_filed_num.layoutManager = GridLayoutManager(requireContext(), 4)
        if (rv_filed_num.adapter == null) {
            val adapter = RaceWeekAdapter()
            adapter.setOnItemClickListener(this)
            mRaceNumAdapter = adapter
            rv_filed_num.adapter = adapter
        }
        // 3 types × 4 counts gives 12 cells, in the order 连胜 2,3,4,5+, then 连平, then 连负.
        val fieldNumData: MutableList<RaceWeekBean> = ArrayList()
        for (i in mTypeList.indices) {
            for (j in mNumList.indices) {
                val bean = RaceWeekBean()
                bean.setWeekName(mNumList[j])
                bean.setShowType(2)
                bean.setType(mTypeList[i])
                fieldNumData.add(bean)
            }
        }
        (rv_filed_num.adapter as RaceWeekAdapter).setList(fieldNumData)

        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        // Dismiss runs after this block whether or not a listener is set, so confirm always closes
        // the dialog.
        tv_confirm.setOnClickListener { mOnSureClickListener?.let {            val pbeBuilder = StringBuffer()
            val drawBuilder = StringBuffer()
            val lossBuilder = StringBuffer()
            // Collects checked cells by type in grid order. For example, checking the first two
            // win cells gives "SP≤1.3#1.3<SP≤1.5#" before the trailing separator is removed below.
            for (r in mRaceOddsRangAdapter!!.data) {
                if (r.isSelect) {
                    if ("胜赔" == r.getType()) {
                        pbeBuilder.append(r.getWeekName()).append("#")
                    }
                    if ("平赔" == r.getType()) {
                        drawBuilder.append(r.getWeekName()).append("#")
                    }
                    if ("负赔" == r.getType()) {
                        lossBuilder.append(r.getWeekName()).append("#")
                    }
                }
            }
            // Drops the trailing "#", so one pick has no separator and no picks give an empty
            // string.
            if (pbeBuilder.isNotEmpty()) {
                pbeBuilder.deleteCharAt(pbeBuilder.length - 1)
            }
            if (drawBuilder.isNotEmpty()) {
                drawBuilder.deleteCharAt(drawBuilder.length - 1)
            }
            if (lossBuilder.isNotEmpty()) {
                lossBuilder.deleteCharAt(lossBuilder.length - 1)
            }
            // Compares the new strings with the stored ones before overwriting them, so the
            // listener hears only real changes. Confirming an unchanged selection, including the
            // empty start state, sends nothing.
            var isUpdate = mOddsWinRange != pbeBuilder.toString() || mOddsDrawRange != drawBuilder.toString() || mOddsLossRange != lossBuilder.toString()
            mOddsWinRange = pbeBuilder.toString()
            mOddsDrawRange = drawBuilder.toString()
            mOddsLossRange = lossBuilder.toString()

            val winBuilder = StringBuffer()
            val continueDrawBuilder = StringBuffer()
            val continueLossBuilder = StringBuffer()
            // Because onItemClick keeps at most one streak cell checked across all three types, at
            // most one of these three strings can be non-empty after this loop.
            for (t in mRaceNumAdapter!!.data) {
                if (t.isSelect) {
                    if ("连胜" == t.getType()) {
                        winBuilder.append(t.getWeekName()).append("#")
                    }
                    if ("连平" == t.getType()) {
                        continueDrawBuilder.append(t.getWeekName()).append("#")
                    }
                    if ("连负" == t.getType()) {
                        continueLossBuilder.append(t.getWeekName()).append("#")
                    }
                }
            }
            if (winBuilder.isNotEmpty()) {
                winBuilder.deleteCharAt(winBuilder.length - 1)
            }
            if (continueDrawBuilder.isNotEmpty()) {
                continueDrawBuilder.deleteCharAt(continueDrawBuilder.length - 1)
            }
            if (continueLossBuilder.isNotEmpty()) {
                continueLossBuilder.deleteCharAt(continueLossBuilder.length - 1)
            }
            // Streak strings are compared only if the odds strings did not already change. They
            // are stored either way, so the saved state always matches the grid.
            if (!isUpdate) {
                isUpdate =
                    mStreakWin != winBuilder.toString() || mStreakDraw != continueDrawBuilder.toString() || mStreakLoss != continueLossBuilder.toString()
            }
            mStreakWin = winBuilder.toString()
            mStreakDraw = continueDrawBuilder.toString()
            mStreakLoss = continueLossBuilder.toString()

            // The listener receives the newly stored values, not the builders.
            if (isUpdate) {
                it.setOnSureClick(
                    mOddsWinRange,
                    mOddsDrawRange,
                    mOddsLossRange,
                    mStreakWin,
                    mStreakDraw,
                    mStreakLoss
                )
            }

        }
        dismiss() }

        val tv_reset = view.findViewById<TextView>(R.id.tv_reset)
        // Reset only unchecks cells; pressing confirm afterwards is what clears the stored strings
        // and reports the change.
        tv_reset.setOnClickListener { reset() }

        // Must run after both grid adapters are set and filled, since it reads their data to apply
        // the saved picks.
        onUpdateData()
    }

    /**
     * 更新UI
     */
    private fun onUpdateData() {
        // Both adapters are assigned only when initViews creates them, so before that there is
        // nothing to update.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return
        }
        // Each cell is checked if its label appears in the stored string for its own type. An
        // empty string unchecks every cell of that type.
        for (r in mRaceOddsRangAdapter!!.data) {
            if ("胜赔" == r.getType()) {
                if (!TextUtils.isEmpty(mOddsWinRange)) {
                    var isContain = false
                    // The split undoes the "#" join made on confirm; dropLastWhile removes empty
                    // pieces at the end of the array.
                    val datas =
                        mOddsWinRange.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
            if ("平赔" == r.getType()) {
                if (!TextUtils.isEmpty(mOddsDrawRange)) {
                    var isContain = false
                    val datas =
                        mOddsDrawRange.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
            if ("负赔" == r.getType()) {
                if (!TextUtils.isEmpty(mOddsLossRange)) {
                    var isContain = false
                    val datas =
                        mOddsLossRange.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
        }
        // One full refresh after all cells are set, rather than one per cell.
        mRaceOddsRangAdapter!!.notifyDataSetChanged()
        // Same matching for the streak grid, using the 连胜, 连平 and 连负 strings.
        for (r in mRaceNumAdapter!!.data) {
            if ("连胜" == r.getType()) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    var isContain = false
                    val datas =
                        mStreakWin.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
            if ("连平" == r.getType()) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    var isContain = false
                    val datas =
                        mStreakDraw.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
            if ("连负" == r.getType()) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    var isContain = false
                    val datas =
                        mStreakLoss.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in datas) {
                        if (r.getWeekName() == s) {
                            isContain = true
                            break
                        }
                    }
                    r.setSelect(isContain)
                } else {
                    r.setSelect(false)
                }
            }
        }
        mRaceNumAdapter!!.notifyDataSetChanged()
    }

    /**
     * 重置
     */
    private fun reset() {
        // Clears the on-screen checks only; the confirmed values stay until confirm. The listener
        // is not called here; only confirm reports.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return
        }
        for (r in mRaceOddsRangAdapter!!.data) {
            r.setSelect(false)
        }
        mRaceOddsRangAdapter!!.notifyDataSetChanged()
        for (r in mRaceNumAdapter!!.data) {
            r.setSelect(false)
        }
        mRaceNumAdapter!!.notifyDataSetChanged()
    }

    /**
     * Handles taps from both grids; the adapter argument decides which rule applies.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.getItem(position) as RaceWeekBean
        // Toggling first means a tap on a checked cell unchecks it, leaving that cell empty.
        entity.setSelect(!entity.isSelect)

        if (adapter == mRaceOddsRangAdapter) {
            if (entity.isSelect) {

            }
            // Odds ranges allow many picks, so only the tapped cell is redrawn.
            adapter.notifyItemChanged(position)
        }
        if (adapter == mRaceNumAdapter) {
            // only one streak count stays selected
            for (i in mRaceNumAdapter!!.data.indices) {
                // Clears every other cell in all three streak rows, not only the tapped row. For
                // example, checking 连平 "3" after 连胜 "2" leaves only 连平 "3" checked.
                if (position != i) {
                    mRaceNumAdapter!!.data[i].setSelect(false)
                }
            }
            mRaceNumAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Replaces any earlier listener. It is read only when confirm is pressed, so it can be set at
     * any time before that.
     */
    fun setOnSureClickListener(mOnSureClickListener: OnSureClickListener?) {
        this.mOnSureClickListener = mOnSureClickListener
    }

    /**
     * 接口(为了点击确定时回调给外部)
     */
    interface OnSureClickListener {
        /**
         * 确定时回调
         */
        fun setOnSureClick(
            oddsWinRange: String,
            oddsDrawRange: String,
            oddsLossRange: String,
            streakWin: String,
            streakDraw: String,
            streakLoss: String
        )
    }

    /**
     * Each call returns a new dialog with empty stored picks. Callers that want earlier picks
     * restored must show the same instance again.
     */
    companion object {
        /**
         * 提供给外部调用的创建当前Fragment对象的静态方法
         */
        fun getInstance(): RaceChartFilterSpfDialog {
            return RaceChartFilterSpfDialog()
        }
    }

}
