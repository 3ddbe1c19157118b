/*
 * A dialog fragment for filtering by start date, end date, weekday and issue number. initViews
 * builds one date picker, which both date fields share, fills an eight-cell weekday grid, and
 * wires the confirm and reset buttons. Grid clicks change only weekTempSelectPos. Confirm copies
 * it into weekSelectPos, checks the two dates, turns the position into a weekday code, and calls
 * the listener only when the combined values differ from the last ones it reported. Reset restores
 * the defaults on screen through onUpdateData without notifying anyone.
 */
package com.evbevia.qiuce.ui.main.match.race.dialog

import android.widget.Toast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.match.stats.RaceWeekBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.BaseDialogFragment
import com.evbevia.qiuce.ui.main.match.race.adapter.RaceWeekAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import net.liangcesd.qc.R
import app.util3.DateUtils

/**
 * 筛选时间弹窗.
 */
class RaceChartFilterTimeDialog : BaseDialogFragment, OnItemClickListener {

    /**
     * 确定按钮回调.
     */
    fun interface OnSureClickListener {
        /**
         *
         * @param startTime String
         * @param endTime String
         * @param weekSelectPos Int
         * @param code String
         */
        fun setOnSureClick(startTime: String, endTime: String, weekSelectPos: Int, code: String)
    }

    /**
     * 构造.
     */
    constructor() : super()

    /**
     * Grid labels in display order; index 7, the whole week, is the default, and onUpdateData
     * indexes this list by adapter position.
     */
    var weekList: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日", "整周")
    private lateinit var raceWeekAdapter: RaceWeekAdapter
    /**
     * The committed weekday position, which changes only when confirm succeeds.
     */
    private var weekSelectPos = weekList.size - 1
    /**
     * The pending weekday position, moved by grid clicks and discarded by initViews if it was
     * never confirmed.
     */
    private var weekTempSelectPos = weekList.size - 1
    private var pvTime: TimePickerView? = null
    private var tvStartTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var editCode: EditText? = null
    /**
     * The last confirmed or reset values; the date click handlers use these, not the field text,
     * to seed the picker.
     */
    private var startTime = ""
    private var endTime = ""
    private var issueNum = ""
    /**
     * Concatenation of the values last passed to the listener. It starts empty, and every built
     * key contains a position digit, so the first confirm with a listener always fires.
     */
    private var result = ""

    /**
     * On sure click listener.
     */
    private var onSureClickListener: OnSureClickListener? = null

    /**
     * Passing null makes confirm only dismiss, without storing any field values.
     */
    fun setOnSureClickListener(onSureClickListener: OnSureClickListener?) {
        this.onSureClickListener = onSureClickListener
    }

    /**
     * Get time.
     *
     * @param date Date
     * @return String
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 初始化时间选择器.
     */
    private fun initTimePicker() {
        // Guard so the picker is built once per dialog instance, even if initViews runs again for
        // a recreated view.
        if (pvTime != null) return

        // 时间选择器
        val endDate = Calendar.getInstance()
        // Selectable range runs from two calendar months before now up to now; the end also comes
        // from getInstance, so both bounds share the current moment.
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        startDate.add(Calendar.MONTH, -2)
        pvTime = TimePickerBuilder(requireContext(), DateTextSetter())
            .setTimeSelectChangeListener(NoOpTimeChangeListener())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setRangDate(startDate, endDate)
            .setLineSpacingMultiplier(2f)
            .build()

        // 调整位置到底部
        pvTime!!.apply {
            // dialog is only present because isDialog(true) was set; the null check keeps the
            // layout changes from running otherwise.
            dialog?.also {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                ).apply {
                    leftMargin = 0
                    rightMargin = 0
                }
                dialogContainerLayout.layoutParams = layoutParams
                val dialogWindow = it.window
                // 设置自定义动画
                dialogWindow?.also { window ->
                    window.setWindowAnimations(R.style.picker_view_slide_anim)
                    window.setGravity(Gravity.BOTTOM)
                }
            }
        }
    }

    /**
     *恢复默认.
     */
    private fun onResetData() {
        // result is left unchanged, so after a reset the next confirm produces the key "7" and
        // fires only if that differs from the last key.
        startTime = ""
        endTime = ""
        issueNum = ""
        weekSelectPos = weekList.size - 1
        weekTempSelectPos = weekList.size - 1
        onUpdateData()
    }

    /**
     * 更新数据.
     */
    private fun onUpdateData() {
        // Requires initViews to have assigned these views; otherwise the !! throws
        // NullPointerException.
        tvStartTime!!.text = startTime
        tvEndTime!!.text = endTime
        editCode!!.setText(issueNum)

        // Assumes every adapter item is a RaceWeekBean and there are no more items than weekList
        // entries.
        val data = raceWeekAdapter.data
        val size = data.size
        for (i in 0 until size) {
            val raceWeekBean = data[i] as RaceWeekBean
            raceWeekBean.weekName = weekList[i]
            raceWeekBean.showType = 2
            raceWeekBean.isSelect = i == weekSelectPos
        }
        raceWeekAdapter.notifyDataSetChanged()
    }

    /**
     * The date views and editCode are assigned below the click wiring, so onUpdateData must stay
     * last because it dereferences them.
     */
    override fun initViews(view: View) {
        // 初始化时间选择器
        initTimePicker()

        // 初始化周期选择列表
        val rvWeek = view.findViewById<RecyclerView>(R.id.rv_week)
        rvWeek.layoutManager = GridLayoutManager(requireContext(), 4)
        if (rvWeek.adapter == null) {
            raceWeekAdapter = RaceWeekAdapter()
            rvWeek.adapter = raceWeekAdapter
            raceWeekAdapter.setOnItemClickListener(this)
        }
        // Drops any unconfirmed grid pick from a previous showing.
        weekTempSelectPos = weekSelectPos
        val newList = ArrayList<RaceWeekBean>()
        val size = weekList.size
        for (i in 0 until size) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = weekList[i]
            raceWeekBean.showType = 2
            raceWeekBean.isSelect = i == weekSelectPos
            newList.add(raceWeekBean)
        }
        raceWeekAdapter.setList(newList)

        // 确定按钮
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // With no listener, confirm closes without saving dates, issue number or weekday.
            if (null == onSureClickListener) {
                dismiss()
                return@setOnClickListener
            }

            // 开始、结束时间.
            startTime = tvStartTime!!.text.toString()
            endTime = tvEndTime!!.text.toString()
            // Both dates empty or both filled passes; only a single filled date is rejected.
            if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                // Duration 0 is the short toast length.
                Toast.makeText(BaseApp.appContext, "开始时间不能为空", 0).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                Toast.makeText(BaseApp.appContext, "结束时间不能为空", 0).show()
                return@setOnClickListener
            }

            // 期号.
            issueNum = editCode!!.text.toString()

            // 星期几: 整周为 0, 其余为位置加 1.
            weekSelectPos = weekTempSelectPos
            // Position 0 (Monday) gives 1, position 6 (Sunday) gives 7, and position 7 (whole
            // week) gives 0.
            val weekDay = if (weekSelectPos != 7) weekSelectPos + 1 else 0

            // 避免重复赋值.
            val temp = buildString {
                append(startTime)
                append(endTime)
                append(weekSelectPos)
                append(issueNum)
            }

            // Repeating an identical confirmation skips the callback, but the dialog still closes.
            if (result != temp) {
                onSureClickListener!!.setOnSureClick(startTime, endTime, weekDay, issueNum)
                result = temp
            }
            dismiss()
        }

        // 恢复默认
        view.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            onResetData()
        }

        // 开始时间
        tvStartTime = view.findViewById(R.id.tv_start_time)
        // The picker is seeded from the confirmed startTime, not from the text shown. If
        // DateUtils.parseDate throws ParseException, the picker is not shown.
        tvStartTime!!.setOnClickListener {
            try {
                if (!TextUtils.isEmpty(startTime)) {
                    val selectedDate = Calendar.getInstance()
                    selectedDate.time = DateUtils.parseDate(startTime)
                    // 以已选时间作为选择器的当前时间
                    pvTime!!.setDate(selectedDate)
                }

                // 记录点击的视图并显示选择器
                pvTime!!.show(it)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // 结束时间
        tvEndTime = view.findViewById(R.id.tv_end_time)
        // Same flow as the start field, seeded from the confirmed endTime; both fields share
        // pvTime, so the last date set stays for the next open.
        tvEndTime!!.setOnClickListener {
            try {
                if (!TextUtils.isEmpty(endTime)) {
                    val selectedDate = Calendar.getInstance()
                    selectedDate.time = DateUtils.parseDate(endTime)
                    // 以已选时间作为选择器的当前时间
                    pvTime!!.setDate(selectedDate)
                }

                // 记录点击的视图并显示选择器
                pvTime!!.show(it)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // 期号输入框.
        editCode = view.findViewById(R.id.et_code)

        // 更新视图
        onUpdateData()
    }

    /**
     * Clicking the cell already selected does nothing. Otherwise the new cell is marked, the
     * previous pending cell is cleared, and only weekTempSelectPos moves.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postRaceWeekBean = adapter.getItem(position) as RaceWeekBean
        if (postRaceWeekBean.isSelect) return

        // 没有选中，需要刷新
        postRaceWeekBean.isSelect = !postRaceWeekBean.isSelect

        // 刷新上一个
        val tempRaceWeekBean = adapter.getItem(weekTempSelectPos) as RaceWeekBean
        tempRaceWeekBean.isSelect = false
        weekTempSelectPos = position

        // The whole grid is redrawn because two cells changed.
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_race_chart_filter
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    companion object {
        /**
         *
         * @return RaceChartFilterTimeDialog
         */
        fun getInstance() = RaceChartFilterTimeDialog()
    }
}
