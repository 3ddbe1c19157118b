/*
 * Draws three trend lines (home win, draw, away win "discrete" series) on one LineChart from a
 * DiscreteModelBean delivered as a JSON string, with x labels taken from the stored bean's
 * chgList.xAxis. initData must run first to create the lists and data sets; renderView then wires
 * the checkboxes and builds the chart with three empty data sets at indexes 0 to 2.
 * onDataSetChanged either fetches the series by matchId in a coroutine or passes them straight to
 * updateView. updateView resets the three sets, appends points with addEntry and marks labelled x
 * positions with limit lines. Checkbox i in mCheckBoxList decides whether data set i is visible.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.View
import android.widget.CheckBox
import app.bean.typeref.JsonUtils
import app.company.DiscreteModelBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.LiveZqHyLsfxQsdxBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.HtmlTextUtils
import net.liangcesd.qc.R

/**
 * A page bound to LiveZqHyLsfxQsdxBinding that also handles clicks from the three checkboxes and
 * the root layout.
 */
class TrendDiscrete : RBasePage<LiveZqHyLsfxQsdxBinding>,
    View.OnClickListener {

    /**
     * Created on the first showFilterDialog call and reused afterwards.
     */
    private var discreateCompanySelectDialog: DiscreateCompanySelectDialog? = null

    companion object {
        /**
         * Indexes of the data sets in mLineData, in the same order as mCheckBoxList (win, draw,
         * lose) and the red, blue and green line colours.
         */
        const val LINE_NUMBER_1 = 0
        const val LINE_NUMBER_2 = 1
        const val LINE_NUMBER_3 = 2
    }

    /**
     * Holds only the most recently launched fetch, so onDetachedFromWindow can cancel it.
     */
    private var job: Job? = null

    /**
     * Replaced in clearValues and written back into mLineData at indexes 0 to 2.
     */
    lateinit var mLineDataSet1: LineDataSet
    lateinit var mLineDataSet2: LineDataSet
    lateinit var mLineDataSet3: LineDataSet
    /**
     * Supply the y values copied into the matching mEntries list when a line is created or reset;
     * initData makes them empty.
     */
    var mList1: MutableList<Float>? = null
    var mList2: MutableList<Float>? = null
    var mList3: MutableList<Float>? = null
    var mEntries1: MutableList<Entry>? = null
    var mEntries2: MutableList<Entry>? = null
    var mEntries3: MutableList<Entry>? = null

    /**
     * Position in this list is the data-set index used by showLine, so it must be filled in win,
     * draw, lose order.
     */
    private lateinit var mCheckBoxList: MutableList<CheckBox>
    private lateinit var mLineChart: LineChart
    var mXAxis: XAxis? = null       // 分析xy轴
    var mLeftYAxis: YAxis? = null
    var mRightYAxis: YAxis? = null
    var mLegend: Legend? = null
    private lateinit var mLineData: LineData

    var mLimitline: LimitLine? = null

    /**
     * The last parsed bean: onDataSetChanged compares its matchId, and the x-axis formatter reads
     * its chgList.xAxis.
     */
    var discretaModelBean: DiscreteModelBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, instans: Any?) : super(context, instans)


    /**
     * 清除所有折线
     */
    private fun clearValues() {
        // The !! calls throw unless initData has run.
        mList1!!.clear()
        mList2!!.clear()
        mList3!!.clear()
        mEntries1!!.clear()
        mEntries2!!.clear()
        mEntries3!!.clear()

        // Fresh sets over the emptied entry lists; resteLine then puts each one at its index,
        // which needs mLineData to hold three sets already (initLine does this), otherwise set()
        // throws.
        mLineDataSet1 = LineDataSet(mEntries1, "折线1")
        mLineDataSet2 = LineDataSet(mEntries2, "折线2")
        mLineDataSet3 = LineDataSet(mEntries3, "折线3")

        resteLine(mList1, mEntries1, mLineDataSet1, 0xffff0000.toInt(), mLineData, mLineChart, 0)
        resteLine(mList2, mEntries2, mLineDataSet2, 0xff0000ff.toInt(), mLineData, mLineChart, 1)
        resteLine(mList3, mEntries3, mLineDataSet3, 0xff00ff00.toInt(), mLineData, mLineChart, 2)

        // The new sets start visible, so the checkbox state has to be applied to them again.
        showLine(0)
        showLine(1)
        showLine(2)

        // Removes the limit lines added by maxLine for earlier data so they do not pile up, and
        // drops any highlight that points at a removed entry.
        mXAxis!!.limitLines.clear()
        mLineChart.highlightValue(null, false)

    }

    /**
     * 设置图例样式
     */
    private fun createLegend(legend: Legend) {
        // 设置图示的形状，有圆形、矩形、线等类型
        legend.form = Legend.LegendForm.CIRCLE

        // 图示标签文字的字体大小
        legend.formSize = 12f

        // 图示位置，底部，靠左
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // These settings have no effect on screen, because the legend is disabled at the end of
        // this method.
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT

        // 图示标注位置，一般图示以及对应的文字标注都有两种位置，如果图示位置在底部，则标注要不在底部，要不就在顶部
        // 图示标注靠左也即意味着图示找便对左，这是一种正常的显示位置
        legend.orientation = Legend.LegendOrientation.HORIZONTAL

        // 图示是否自动换行，当图示和标注在左右方式时，当一行显示不完，会自动换到下一行显示
        legend.setDrawInside(false)

        // 图示是否绘制在图表内，false则绘制在图表外，默认是false
        legend.isEnabled = false
    }

    /**
     * 创建一条折线
     */
    private fun createLine(
        list: MutableList<Float>?,
        mEntries: MutableList<Entry>?,
        mLineDataSet: LineDataSet,
        color: Int,
        mLineData: LineData?,
        mLineChart: LineChart
    ) {
        // x is the position in the list, e.g. [1.2, 0.8] gives entries (0, 1.2) and (1, 0.8).
        for (i in 0 until list!!.size) {
            val entry = Entry(i.toFloat(), list[i])
            mEntries!!.add(entry)
        }

        initLineDataSet(mLineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        // A null LineData gives the chart a new one; otherwise the set goes into the chart's
        // current data, which is mLineData after initLineChart, the only path that calls this.
        if (mLineData == null) {
            val tempLineData = LineData()
            tempLineData.addDataSet(mLineDataSet)
            mLineChart.setData(tempLineData)
        } else {
            mLineChart.lineData.addDataSet(mLineDataSet)
        }

        mLineChart.invalidate()
    }

    /**
     * 修饰多条折线
     */
    private fun initLineDataSet(
        mLineDataSet: LineDataSet,
        color: Int,
        mode: LineDataSet.Mode?
    ) {

        mLineDataSet.color = color     //设置折线颜色
        mLineDataSet.setCircleColor(color)
        mLineDataSet.setDrawHorizontalHighlightIndicator(false)      //是否显示坐标点的十字虚线
        mLineDataSet.setDrawCircles(true)   //设置显示实线
        mLineDataSet.setDrawFilled(false) //设置虚线总长度
        mLineDataSet.valueTextSize = 10f   //坐标点的大小
        mLineDataSet.setDrawValues(false)    //显示坐标刻度value
        mLineDataSet.setDrawCircleHole(false)    // 一个点有两个颜色
        mLineDataSet.lineWidth = 1f   //线宽 粗
        mLineDataSet.circleRadius = 15f    //值得大小

        mLineDataSet.isHighlightEnabled = true
        // A null mode falls back to CUBIC_BEZIER; every caller in this class passes
        // HORIZONTAL_BEZIER.
        if (mode == null) {
            mLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            mLineDataSet.mode = mode
        }
    }

    /**
     * 向指定折线末尾添加一个数据点
     */
    fun addEntry(
        lineData: LineData,
        lineChart: LineChart,
        value: Float,
        lineNumber: Int,
        body: Any?,
        x: Int = lineData.getDataSetByIndex(lineNumber).entryCount
    ) {
        // The new entry's x is the point's index in its series (by default the set's size before
        // adding), and body travels with the entry.
        val entry = Entry(x.toFloat(), value, body)
        // The entry goes to the end of set lineNumber, which must exist. notifyDataChanged
        // recomputes the data's min and max, and the chart's notifyDataSetChanged rescales the
        // axes from them; both are needed before invalidate, or the new point can fall outside the
        // drawn range.
        lineData.addEntry(entry, lineNumber)
        lineData.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }


    /**
     * 修饰XY轴
     */
    fun setXYAxis(
        lineChart: LineChart,
        xAxis: XAxis,
        leftYAxis: YAxis,
        rightYAxis: YAxis
    ) {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 keeps one label per integer x, which matches the index-based entries.
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)   //隐藏背后的纵向线
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = Color.parseColor("#898989")
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // x values are truncated to an index into the stored bean's xAxis labels, so 2.7
                // shows label 2. A negative value, a missing list or an index past its end gives
                // an empty label. Labels come from discretaModelBean, not from the data passed to
                // updateView.
                val size = value.toInt()
                if (size < 0) {
                    return ""
                }
                return try {
                    discretaModelBean?.chgList?.xAxis?.get(size) ?: ""
                } catch (exp: IndexOutOfBoundsException) {
                    ""
                }
            }
        }

        // 左侧Y轴
        //  默认有绘制0-100%的线
        leftYAxis.setAxisMinimum(0f)

        // 右测Y轴是否可见
        rightYAxis.isEnabled = false

        //坐标线
        leftYAxis.setDrawGridLines(false)
        // 是否从Y轴起始绘制
        leftYAxis.setDrawZeroLine(false)

        leftYAxis.enableGridDashedLine(10f, 5f, 0f) // 第一个参数是线的长度，第二个参数是线之间的间距，第三个参数是起始的偏移量

    }

    /**
     * 在X轴指定位置添加带标签的虚线标记
     */
    private fun maxLine(index: Float, label: String) {
        // index is the x position of the label; the line is made dashed with 10 px dashes and 5 px
        // gaps and is labelled at the top left.
        val mLimitline = LimitLine(index, label)
        mLimitline.disableDashedLine()
        mLimitline.lineWidth = 10f
        mLimitline.lineColor = Color.parseColor("#898989")
        mLimitline.enableDashedLine(10f, 5f, 0f)
        mLimitline.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        mLimitline.textColor = Color.parseColor("#A1A1A1")
        // Stays on the axis until clearValues clears limitLines.
        mXAxis!!.addLimitLine(mLimitline)

        mLimitline.isEnabled = true
    }

    /**
     * Replaces data set index with one built from dataList, where a null discrete becomes 0 rather
     * than being skipped. It returns without change when that set does not exist.
     */
    fun resetLine(
        index: Int,
        dataList: List<DiscreteModelBean.DiscreteData.DiscreteSeries.DiscretePoint>,
        header: String,
        color: Int
    ) {
        val dataSets = mLineData.dataSets
        if (dataSets.size <= index) {
            return
        }
        val entryList = ArrayList<Entry>()
        val count = dataList.size
        // This loop variable hides the parameter index; the set() call below uses the parameter
        // again.
        for (index in 0.until(count)) {
            val value = dataList[index].discrete?.toFloat() ?: 0.0f
            entryList.add(Entry(index.toFloat(), value))
        }
        val set = LineDataSet(entryList, header)
        initLineDataSet(set, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        mLineData.dataSets.set(index, set)
        mLineChart.invalidate()
    }


    /**
     * 折线更新
     */
    private fun resteLine(
        mList: MutableList<Float>?,
        mEntries: MutableList<Entry>?,
        mLineDataSet: LineDataSet,
        color: Int,
        mLineData: LineData,
        mLineChart: LineChart,
        number: Int
    ) {
        // Appends to mEntries without clearing it first, so callers must clear it beforehand, as
        // clearValues does.
        for (i in 0 until mList!!.size) {
            val entry = Entry(i.toFloat(), mList[i])
            mEntries!!.add(entry)
        }

        initLineDataSet(mLineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        // Replaces the set in place, keeping its position and therefore its checkbox mapping.
        mLineData.dataSets.set(number, mLineDataSet)
        mLineChart.invalidate()
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {

        // Each checkbox clears the highlight, then shows or hides its line according to its new
        // checked state.
        when (v?.id) {
            R.id.cb_win -> {
                mLineChart.highlightValue(null, false)
                showLine(0)
            }
            R.id.cb_draw -> {
                mLineChart.highlightValue(null, false)
                showLine(1)
            }

            R.id.cb_lose -> {
                mLineChart.highlightValue(null, false)
                showLine(2)
            }

            // Tapping empty space dismisses the current highlight and marker.
            R.id.ll_space, mBinding.rootLayout.id -> {
                mLineChart.highlightValue(null, false)
            }

        }
    }

    /**
     * 显示隐藏
     */
    fun showLine(index: Int) {
        // Throws if index is past the chart's data sets or past mCheckBoxList, so initView must
        // fill the list before initLine calls this.
        val set = mLineChart.getLineData().dataSets[index] as ILineDataSet
        set.setVisible(mCheckBoxList[index].isChecked)
        mLineChart.invalidate()
    }

    private fun setMarkerView(mLineChart: LineChart) {
        // The marker view is shown for the point the user highlights.
        val marker: MarkerView =
            LineChartMarkView(context)   //自定义的显示点击数据的对话框
        marker.setChartView(mLineChart)
        mLineChart.setMarker(marker)
        mLineChart.invalidate()
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending fetch, so it cannot call updateView after the page has been detached.
        job?.cancel()
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx_qsdx
    }

    override fun renderView() {
        // initView must run first, because initLine calls showLine, which reads mCheckBoxList.
        initView()
        initLineChart()
    }

    /**
     * The JSON is a DiscreteModelBean. A bean for a different match than the stored one is
     * stored, then starts a fetch by its matchId and returns. A
     * bean without chgList.list is stored, then fetched by its own matchId. A null bean clears the
     * stored one and draws nothing.
     */
    override fun onDataSetChanged() {
        // objectParame must be a String, otherwise the cast throws.
        objectParame?.let {
            val tmpBean = JsonUtils.fromJson(it as String, DiscreteModelBean::class.java)
            // When no bean is stored yet, this branch is skipped and the bean goes through the
            // checks below.
            if (tmpBean != null && discretaModelBean != null && tmpBean.matchId != discretaModelBean!!.matchId) {
                discretaModelBean = tmpBean
                tmpBean.matchId?.apply {
                    fetchFootballDiscreteChgList(this)
                }
                return
            }
            discretaModelBean = tmpBean
            if (discretaModelBean != null) {
                // No series in the bean: the chart is filled later by the fetch result.
                if (tmpBean?.chgList?.list == null) {
                    discretaModelBean?.matchId?.apply {
                        fetchFootballDiscreteChgList(this)
                    }
                    return
                }

                updateView(tmpBean.chgList)
            }
        }
    }

    /**
     * 一次图表赋值，渲染图表
     */
    private fun updateView(chgList: DiscreteModelBean.DiscreteData?) {
        // mLineChart.clear() removes the chart's data; this is why setData(mLineData) runs below
        // before clearValues and showLine read the chart's data.
        if (chgList?.list == null) {
            mLineChart.clear()
            mLineChart.invalidate()
            mLineChart.setNoDataText("暂无数据")
            mBinding.llButton.visibility = View.GONE
            return
        }
        mBinding.llButton.visibility = View.VISIBLE
        // Reattaches mLineData in case an earlier call with no list cleared it from the chart.
        mLineChart.setData(mLineData)
        clearValues()
        // Null points are skipped, but the loop index is used as x, so [a, null, b] gives points
        // at x = 0 and x = 2.
        val count1 = chgList.list?.homeWinDiscrete?.size ?: 0
        for (index in 0.until(count1)) {
            val ditcreatData = chgList.list?.homeWinDiscrete?.get(index)
            // Points with a null discrete are skipped; the others keep their index as x, so they
            // stay under their labels.
            ditcreatData?.discrete?.let { value ->
                addLine1Data(value.toFloat(), ditcreatData.subData, index)
            }
        }

        val count2 = chgList.list?.drawDiscrete?.size ?: 0
        for (index in 0.until(count2)) {
            val ditcreatData = chgList.list?.drawDiscrete?.get(index)
            ditcreatData?.discrete?.let { value ->
                addLine2Data(value.toFloat(), ditcreatData.subData, index)
            }
        }

        val count3 = chgList.list?.awayWinDiscrete?.size ?: 0
        for (index in 0.until(count3)) {
            val ditcreatData = chgList.list?.awayWinDiscrete?.get(index)
            ditcreatData?.discrete?.let { value ->
                addLine3Data(value.toFloat(), ditcreatData.subData, index)
            }
        }
        // Adds a dashed line at every label that contains "12h" or "开赛"; for example, a label at
        // index 3 containing "12h" gives a line at x = 3.
        val maxCount = chgList.xAxis?.size ?: 0
        for (index in 0.until(maxCount)) {
            val label = chgList.xAxis?.get(index) ?: ""
            if (label.isNotEmpty()) {
                if (label.contains("12h") || label.contains("开赛")) {
                    maxLine(index.toFloat(), label)
                }
            }
        }
    }

    /**
     * Each helper fixes the data-set index for one line and passes on the explicit x, so
     * addEntry's default x is not used.
     */
    private fun addLine1Data(value: Float, body: Any?, x: Int) {

        addEntry(mLineData, mLineChart, value, LINE_NUMBER_1, body, x)
    }

    private fun addLine2Data(value: Float, body: Any?, x: Int) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_2, body, x)
    }

    private fun addLine3Data(value: Float, body: Any?, x: Int) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_3, body, x)
    }


    /***********************************初始化配置****************************************/

    override fun createObserve() {

    }

    /**
     * Must run before renderView: the lateinit data sets are created here over the empty entry
     * lists.
     */
    override fun initData() {
        mCheckBoxList = ArrayList()
        mList1 = ArrayList()
        mList2 = ArrayList()
        mList3 = ArrayList()
        mEntries1 = ArrayList()
        mEntries2 = ArrayList()
        mEntries3 = ArrayList()
        mLineDataSet1 = LineDataSet(mEntries1, "折线1")
        mLineDataSet2 = LineDataSet(mEntries2, "折线2")
        mLineDataSet3 = LineDataSet(mEntries3, "折线3")
    }

    fun initView() {
        mCheckBoxList.add(mBinding.cbWin)
        mCheckBoxList.add(mBinding.cbDraw)
        mCheckBoxList.add(mBinding.cbLose)
        mBinding.cbWin.setOnClickListener(this)
        mBinding.cbDraw.setOnClickListener(this)
        mBinding.cbLose.setOnClickListener(this)
        // The filter text stays hidden; its click listener is attached only when the page is not
        // inside MemberExamplesActivity.
        mBinding.tvFilterCompany.visibility = View.GONE
        if (context !is MemberExamplesActivity) {
            mBinding.tvFilterCompany.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showFilterDialog()
                }
            })
        }

        mBinding.rootLayout.setOnClickListener(this)
    }

    fun initLine() {
        // Adds the three sets to mLineData at indexes 0, 1 and 2, in the order used by the
        // LINE_NUMBER constants.
        createLine(mList1, mEntries1, mLineDataSet1, 0xffff0000.toInt(), mLineData, mLineChart)
        createLine(mList2, mEntries2, mLineDataSet2, 0xff0000ff.toInt(), mLineData, mLineChart)
        createLine(mList3, mEntries3, mLineDataSet3, 0xff00ff00.toInt(), mLineData, mLineChart)
        val count = mLineData.dataSetCount
        // Hides all the lines, then showLine reveals only those whose checkbox is checked.
        for (index in 0.until(count)) {
            (mLineChart.lineData.dataSets.get(index) as ILineDataSet).setVisible(
                false
            )
        }
        showLine(0)
        showLine(1)
        showLine(2)
    }

    fun initLineChart() {
        mLineChart = mBinding.linechart
        mXAxis = mLineChart.getXAxis()
        mLeftYAxis = mLineChart.getAxisLeft()
        mRightYAxis = mLineChart.getAxisRight()
        mLegend = mLineChart.getLegend()
        mLineData = LineData()
        // The chart and mLineData share one LineData, so the sets that createLine adds through the
        // chart appear in mLineData.
        mLineChart.setData(mLineData)


        setChartBasicAttr(mLineChart)
        // The !! calls rely on the axis and legend getters above returning the chart's objects.
        setXYAxis(mLineChart, mXAxis!!, mLeftYAxis!!, mRightYAxis!!)
        initLine()
        createLegend(mLegend!!)
        setMarkerView(mLineChart)
    }

    fun setChartBasicAttr(lineChart: LineChart) {
        //不绘制网格背景
        lineChart.setDrawGridBackground(false)

        //是否绘制图形的边框，如果为false，则线性图的底部X轴将不被绘制
        lineChart.setDrawBorders(false)

        //false禁止拖拽，默认是true
        lineChart.setDragEnabled(true)

        //是否允许图表缩放
        lineChart.setScaleEnabled(true)

        //触抬
        lineChart.setTouchEnabled(true)

        //标注延时显示
        lineChart.animateX(1500)

        // A disabled Description hides the chart's description text.
        val des = Description()
        des.isEnabled = false
        lineChart.setDescription(des)


    }

    fun fetchFootballDiscreteChgList(scheduleId: String) {
        // The request runs on the IO dispatcher and its result is handled on Main. Codes 0 and 200
        // count as success; any other code leaves the chart unchanged.
        job = GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                DataRepository.getFootballDiscreteChgList(
                    CacheManager.lastSign,
                    scheduleId
                )
            }

            when (result.code) {
                0, 200 -> {
                    // The payload goes through HtmlTextUtils.toText and is then parsed as
                    // DiscreteData, the same type updateView takes.
                    val discreatModelBean = JsonUtils.fromJson(
                        HtmlTextUtils.toText(result.data),
                        DiscreteModelBean.DiscreteData::class.java
                    )
                    updateView(discreatModelBean)
                }
                else -> {

                }
            }
        }
    }

    fun showFilterDialog() {
        // The selection listener has an empty body, so choosing a company here changes nothing on
        // the chart.
        if (discreateCompanySelectDialog == null) {
            discreateCompanySelectDialog = DiscreateCompanySelectDialog(context)
            discreateCompanySelectDialog?.selectCompanyListener = object :
                DiscreateCompanySelectDialog.CompanySelectListener {
                override fun setOnSelectClick(list: List<*>) {

                }

            }
        }
        // Shows the company list held in ValreZaFragment.companyList.
        discreateCompanySelectDialog!!.show(ValreZaFragment.companyList)
    }
}
