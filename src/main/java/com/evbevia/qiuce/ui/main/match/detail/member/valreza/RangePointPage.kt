/*
 * Shows a line chart with three series (win, draw and loss) for one of three odds groups (total,
 * five or same), picked by a radio group, and lets checkboxes show or hide each series. initData
 * builds empty entry lists and data sets. renderView wires the views and builds the chart with the
 * three data sets at fixed indices. onDataSetChanged parses the JSON payload into
 * discretaModelBean and fills the chart. Every group switch runs updateView, which puts in empty
 * data sets and re-adds entries at their list positions with a DiscretaSubDataBean attached, and
 * then adds vertical limit lines at labels containing "12h" or "开赛". The indices 0 to 2 are shared
 * by mLineData, mCheckBoxList and the LINE_NUMBER constants, so their order must stay aligned.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.company.DiscretaSubDataBean
import app.company.DiscreteModelBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyTpzdScmdBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.LineChartMarkView
import app.bean.typeref.JsonUtils
import valreza.DiscreteModel
import valreza.OddsGroup
import net.liangcesd.qc.R

/**
 * 同赔分布
 */
class RangePointPage : RBasePage<LiveZqHyTpzdScmdBinding>,
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    var mRbTotal: RadioButton? = null
    var mRbFive: RadioButton? = null
    var mRbSame: RadioButton? = null
    /**
     * Button row, hidden when the payload has no y-axis data and shown again when it has some.
     */
    var mllButton: LinearLayout? = null
    /**
     * Parsed payload. updateView, the x-axis formatter and addLimitLines read it through !!, so
     * onDataSetChanged must set it before they run.
     */
    var discretaModelBean: DiscreteModel? = null
    /**
     * Checkboxes in win, draw, lose order. showLine picks a checkbox by data set index, so this
     * order must match LINE_NUMBER_1 to 3.
     */
    private var mCheckBoxList: MutableList<CheckBox>? = null
    override fun createObserve() {
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, data: Any?) : super(context, data)

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_scmd
    }

    /**
     * initView, initLine and clearValues dereference these lists and data sets, so they must exist
     * before renderView runs.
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

    override fun renderView() {
        // initView must fill mCheckBoxList first, because initLine ends with showLine, which reads
        // that list.
        initView()
        initLineChart()
    }

    override fun onDataSetChanged() {
        // The payload is expected to be a JSON string; any other non-null type fails the cast.
        if (objectParame != null) {
            val s = objectParame as String
            discretaModelBean = JsonUtils.fromJson(s, DiscreteModel::class.java)
            // With no y-axis data, the chart is emptied and shows the no-data text, and the button
            // row is hidden.
            if (discretaModelBean!!.sameAxisList!!.yAvis == null) {
                val lineChart = mBinding.linechart
                if (lineChart != null) {
                    lineChart.clear()
                }
                if (mBinding.linechart != null) mBinding.linechart.setNoDataText("暂无数据")
                if (mllButton != null) mllButton!!.visibility = View.GONE
                return
            }
            mllButton?.visibility = View.VISIBLE
            // mLineData is set on the chart again because lineChart.clear(), run for an earlier
            // empty payload, takes the data off the chart.
            mBinding.linechart.data = mLineData
            // The checked radio button picks the group: rb_five gives 1, rb_same gives 2, and
            // anything else, including rb_total or no selection, gives 0.
            updateView(
                when (mBinding.rgValreZa.checkedRadioButtonId) {
                    R.id.rb_five -> 1
                    R.id.rb_same -> 2
                    else -> 0
                }
            )
//            创建限制线
            val axisMaximum: Int = discretaModelBean!!.sameAxisList!!.xAvis!!.size
            for (i in 0 until axisMaximum) {
                val index: String = discretaModelBean!!.sameAxisList!!.xAvis!![i]
                // For example, if the label at position 3 contains "12h" and the one at 7 contains
                // "开赛", vertical lines are drawn at x=3 and x=7, each labelled with its own text.
                if (index.isNotEmpty() && (index.contains("12h") || index.contains("开赛"))) {
                    maxLine(i.toFloat(), index)
                }
            }
        }
    }

    /**
     * Rebuilds the three series for group id 0 (total), 1 (five) or 2 (same). Any other id, or a
     * null group, returns right after clearValues and leaves the chart empty.
     */
    private fun updateView(id: Int) {
        clearValues()
        //需要按不同的标签更新图表显示
        val oddsDistributionSeries =
            when (id) {
                0 -> discretaModelBean!!.sameAxisList!!.yAvis!!.total
                1 -> {
                    // 五大
                    discretaModelBean!!.sameAxisList!!.yAvis!!.five
                }

                2 -> {
                    // 同赔
                    discretaModelBean!!.sameAxisList!!.yAvis!!.same
                }

                else -> {
                    null
                }
            }
                ?: return
        // An empty list gives indices 0..-1, so the loop below does not run and the series stays
        // empty.
        val winIndexList: IntRange? = oddsDistributionSeries.win?.indices
        val winIndexStart = winIndexList!!.first
        val winIndexEnd = winIndexList.last
        (winIndexStart..winIndexEnd).forEach { index ->
            val winPoint = oddsDistributionSeries.win!![index]
            // Points with a null value are skipped, but addEntryAt uses the list index as x. Later
            // points therefore keep their place under the matching xAvis label and leave a gap:
            // win values [1.2, null, 0.8] give entries at x=0 and x=2.
            val winDiscrete = winPoint.point
            if (winDiscrete != null) {
                val discretaSubDataBean: DiscretaSubDataBean? =
                    if (winPoint.opTime != null) getSubData(winPoint.subData, winPoint.opTime!!) else null
                addEntryAt(index, winDiscrete.toFloat(), RangePointPage.LINE_NUMBER_1, discretaSubDataBean)
            }
        }
        val drawIndexList: IntRange? = oddsDistributionSeries.draw?.indices
        val drawIndexStart = drawIndexList!!.first
        val drawIndexEnd = drawIndexList.last
        (drawIndexStart..drawIndexEnd).forEach { index ->
            val drawPoint = oddsDistributionSeries.draw!![index]
            val drawDiscrete = drawPoint.point
            if (drawDiscrete != null) {
                val discretaSubDataBean: DiscretaSubDataBean? =
                    if (drawPoint.opTime != null) getSubData(drawPoint.subData, drawPoint.opTime!!) else null
                // Same rule as the win series, written to data set 1.
                addEntryAt(index, drawDiscrete.toFloat(), RangePointPage.LINE_NUMBER_2, discretaSubDataBean)
            }
        }
        val lossIndexList: IntRange? = oddsDistributionSeries.loss?.indices
        val lossIndexStart = lossIndexList!!.first
        val lossIndexEnd = lossIndexList.last
        (lossIndexStart..lossIndexEnd).forEach { index ->
            val losePoint = oddsDistributionSeries.loss!![index]
            val loseDiscrete = losePoint.point
            if (loseDiscrete != null) {
                val discretaSubDataBean: DiscretaSubDataBean? =
                    if (losePoint.opTime != null) getSubData(losePoint.subData, losePoint.opTime!!) else null
                // Same rule again, written to data set 2.
                addEntryAt(index, loseDiscrete.toFloat(), RangePointPage.LINE_NUMBER_3, discretaSubDataBean)
            }
        }
    }

    /**
     * Builds the marker payload for one point: the opTime, twelve value strings and the row and
     * column titles. A null subData sets all twelve to "0". Otherwise odds fills the firstAvg
     * fields, total the Avg fields, five the firstXxxDiscrete fields and same the XxxDiscrete
     * fields, each passed through getData.
     */
    private fun getSubData(subData: OddsGroup?, opTime: String): DiscretaSubDataBean {
        val discretaSubDataBean = DiscretaSubDataBean()
        discretaSubDataBean.opTime = opTime
        if (subData == null) {
            discretaSubDataBean.homeWinAvg = "0"
            discretaSubDataBean.drawAvg = "0"
            discretaSubDataBean.awayWinAvg = "0"
            discretaSubDataBean.homeWinDiscrete = "0"
            discretaSubDataBean.drawDiscrete = "0"
            discretaSubDataBean.awayWinDiscrete = "0"
            discretaSubDataBean.firstAvgHomeWin = "0"
            discretaSubDataBean.firstAvgDraw = "0"
            discretaSubDataBean.firstAvgAwayWin = "0"
            discretaSubDataBean.firstHomeWinDiscrete = "0"
            discretaSubDataBean.firstDrawDiscrete = "0"
            discretaSubDataBean.firstAwayWinDiscrete = "0"
        } else {
            // A non-null subData must have non-null odds, total, five and same groups, because
            // each is read with !!.
            discretaSubDataBean.firstAvgHomeWin = getData(subData.odds!!.homeWin)
            discretaSubDataBean.firstAvgDraw = getData(subData.odds!!.draw)
            discretaSubDataBean.firstAvgAwayWin = getData(subData.odds!!.awayWin)
            discretaSubDataBean.homeWinAvg = getData(subData.total!!.homeWin)
            discretaSubDataBean.drawAvg = getData(subData.total!!.draw)
            discretaSubDataBean.awayWinAvg = getData(subData.total!!.awayWin)
            discretaSubDataBean.firstHomeWinDiscrete = getData(subData.five!!.homeWin)
            discretaSubDataBean.firstDrawDiscrete = getData(subData.five!!.draw)
            discretaSubDataBean.firstAwayWinDiscrete = getData(subData.five!!.awayWin)
            discretaSubDataBean.homeWinDiscrete = getData(subData.same!!.homeWin)
            discretaSubDataBean.drawDiscrete = getData(subData.same!!.draw)
            discretaSubDataBean.awayWinDiscrete = getData(subData.same!!.awayWin)
        }
        // The titles are set after both branches, so every payload carries them.
        discretaSubDataBean.topTitle_1 = "主胜(场)"
        discretaSubDataBean.topTitle_2 = "平局(场)"
        discretaSubDataBean.topTitle_3 = "客胜(场)"
        discretaSubDataBean.leftTitle_1 = "初始"
        discretaSubDataBean.leftTitle_2 = "总计"
        discretaSubDataBean.leftTitle_3 = "五大"
        discretaSubDataBean.leftTitle_4 = "同赛"
        return discretaSubDataBean
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both become "0"; a value such as "2.5" is
     * returned as it is.
     */
    private fun getData(s: String?): String? {
        return if (TextUtils.isEmpty(s)) "0" else s
    }

    /**
     * Puts fresh data sets into mLineData over the cleared entry lists. resteLine writes by index,
     * so mLineData must already hold three data sets from initLine. New data sets start visible,
     * so showLine then applies each checkbox state again.
     */
    private fun clearValues() {
        mList1!!.clear()
        mList2!!.clear()
        mList3!!.clear()
        mEntries1!!.clear()
        mEntries2!!.clear()
        mEntries3!!.clear()
        mLineDataSet1 = LineDataSet(mEntries1, "折线1")
        mLineDataSet2 = LineDataSet(mEntries2, "折线2")
        mLineDataSet3 = LineDataSet(mEntries3, "折线3")
        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mBinding.linechart, 0)
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mBinding.linechart, 1)
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mBinding.linechart, 2)
        showLine(0)
        showLine(1)
        showLine(2)
        // Limit lines are dropped on every switch. onDataSetChanged and onCheckedChanged add them
        // back after their updateView call.
        mBinding.linechart.xAxis.limitLines.clear()
        // Dropping the highlight stops the marker from pointing at an entry that no longer exists.
        mBinding.linechart.highlightValue(null, false)
    }

    /**
     * 初始化界面
     */
    fun initView() {
        mCheckBoxList!!.add(mBinding.cbWin)
        mCheckBoxList!!.add(mBinding.cbDraw)
        mCheckBoxList!!.add(mBinding.cbLose)
        // A CheckBox flips its checked state before its click listener runs, so onClick passes the
        // new state on to showLine.
        mBinding.cbWin.setOnClickListener(this@RangePointPage)
        mBinding.cbDraw.setOnClickListener(this@RangePointPage)
        mBinding.cbLose.setOnClickListener(this@RangePointPage)
        mRbTotal = findViewById(R.id.rb_total)
        mRbFive = findViewById(R.id.rb_five)
        mRbSame = findViewById(R.id.rb_same)
        // Radio changes go to onCheckedChanged, which rebuilds the chart for the chosen group.
        mBinding.rgValreZa.setOnCheckedChangeListener(this@RangePointPage)
        mllButton = findViewById(R.id.ll_button)
        if (context is MemberExamplesActivity) {
        }
        // Tapping the root layout clears any highlighted value.
        mBinding.rootLayout.setOnClickListener(this@RangePointPage)
    }

    /**
     * 初始化LineChart
     */
    private fun initLineChart() {
        // mLineData must be on the chart before initLine, because createLine adds data sets to
        // lineChart.lineData, which is this same object.
        mLineData = LineData()
        mBinding.linechart.data = mLineData
        setChartBasicAttr(mBinding.linechart)
        setXYAxis(
            mBinding.linechart,
            mBinding.linechart.xAxis,
            mBinding.linechart.axisLeft,
            mBinding.linechart.axisRight
        )
        initLine()
        createLegend(mBinding.linechart.legend)
        setMarkerView(mBinding.linechart)
    }

    //设置图表通用属性
    fun setChartBasicAttr(lineChart: LineChart) {
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setTouchEnabled(true)
        // The series draw in from left to right over 1500 ms.
        lineChart.animateX(1500)
        val description = Description()
        description.isEnabled = false
        lineChart.description = description
    }

    fun setXYAxis(lineChart: LineChart, xAxis: XAxis, leftYAxis: YAxis, rightYAxis: YAxis) {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x labels on whole steps, matching the integer x used for entries and
        // xAvis positions.
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = Color.parseColor("#898989")
        // Maps an x value to its xAvis label by cutting it to an index, so 2.7 gives xAvis[2].
        // Negative values and indices past the end give an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var xValue = ""
                try {
                    val index = value.toInt()
                    if (index >= 0) {
                        xValue = discretaModelBean!!.sameAxisList!!.xAvis!![index]
                    }
                } catch (e: IndexOutOfBoundsException) {
                }
                return xValue
            }
        }
        // The y axis starts at 0. The right axis is hidden, so only the left one draws labels.
        leftYAxis.setAxisMinimum(0f)
        rightYAxis.isEnabled = false
        leftYAxis.setDrawGridLines(false)
        leftYAxis.setDrawZeroLine(false)
        leftYAxis.enableGridDashedLine(10f, 5f, 0f)
    }

    private fun maxLine(xValue: Float, label: String) {
        // A dashed vertical line at xValue on the x axis, with its label at the top left.
        val mLimitline = LimitLine(xValue, label)
        mLimitline.disableDashedLine()
        mLimitline.lineWidth = 10f
        mLimitline.lineColor = Color.parseColor("#898989")
        mLimitline.enableDashedLine(10f, 5f, 0f)
        mLimitline.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        mLimitline.textColor = Color.parseColor("#A1A1A1")
        mBinding.linechart.xAxis.addLimitLine(mLimitline)
        mLimitline.isEnabled = true
    }

    /**
     * The legend is styled but turned off, so none of these settings show unless isEnabled is set
     * to true.
     */
    private fun createLegend(legend: Legend) {
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 12f
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.isEnabled = false
    }

    /**
     * The marker shows for a highlighted entry. Entries added by updateView carry a
     * DiscretaSubDataBean as their Entry data.
     */
    private fun setMarkerView(chart: LineChart) {
        val markView = LineChartMarkView(context)
        markView.setChartView(chart)
        chart.marker = markView
        chart.invalidate()
    }

    /**
     * Float sources for createLine and resteLine, where item i becomes an entry at x=i. In this
     * class they are only cleared, so those methods start each series empty.
     */
    var mList1: MutableList<Float>? = null
    var mList2: MutableList<Float>? = null
    var mList3: MutableList<Float>? = null
    /**
     * Entry lists behind mLineDataSet1 to 3. clearValues empties them in place, and the new data
     * sets wrap the same lists.
     */
    var mEntries1: MutableList<Entry>? = null
    var mEntries2: MutableList<Entry>? = null
    var mEntries3: MutableList<Entry>? = null
    /**
     * Holds the three data sets at indices 0 to 2. It is set as chart data in initLineChart and
     * again in onDataSetChanged.
     */
    lateinit var mLineData: LineData
    lateinit var mLineDataSet1: LineDataSet
    lateinit var mLineDataSet2: LineDataSet
    lateinit var mLineDataSet3: LineDataSet
    lateinit var mLimitline: LimitLine

    /**
     * 初始化LineDataSet
     * @param lineDataSet 要初始化的LineDataSet
     * @param color 线条颜色
     */
    private fun initLineDataSet(
        lineDataSet: LineDataSet, color: Int, mode: LineDataSet.Mode?
    ) {
        // Shared styling: values are not drawn, circles of radius 15 in the line colour are drawn,
        // and only the vertical highlight line shows. A null mode falls back to CUBIC_BEZIER, but
        // every caller here passes HORIZONTAL_BEZIER.
        lineDataSet.color = color
        lineDataSet.setCircleColor(color)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.setDrawCircles(true)
        lineDataSet.valueTextSize = 10f
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawFilled(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 15f
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        if (mode == null) {
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }
    }

    /**
     * Builds entries from list, styles the data set and appends it to the chart's data. If
     * mLineData is null, a new LineData is made and set on the chart instead. The three calls in
     * initLine place the data sets at indices 0, 1 and 2 in call order.
     */
    private fun createLine(
        list: MutableList<Float>?,
        entries: MutableList<Entry>?,
        lineDataSet: LineDataSet,
        color: Int,
        mLineData: LineData?,
        lineChart: LineChart,
    ) {
        for (i in list!!.indices) {
            val entry = Entry(i.toFloat(), list[i])
            entries!!.add(entry)
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        if (mLineData == null) {
            val data = LineData()
            data.addDataSet(lineDataSet)
            lineChart.data = data
        } else {
            lineChart.lineData.addDataSet(lineDataSet)
        }
        lineChart.invalidate()
    }

    /**
     * Like createLine, but it writes the data set over slot index. The number and order of data
     * sets stay fixed, so the LINE_NUMBER indices keep pointing at the right series.
     */
    private fun resteLine(
        list: MutableList<Float>?,
        entries: MutableList<Entry>?,
        lineDataSet: LineDataSet,
        color: Int,
        mLineData: LineData,
        lineChart: LineChart,
        index: Int,
    ) {
        for (i in list!!.indices) {
            val entry = Entry(i.toFloat(), list[i])
            entries!!.add(entry)
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        mLineData.dataSets[index] = lineDataSet
        lineChart.invalidate()
    }

    /**
     * 初始化3条折线
     */
    fun initLine() {
        // Data sets are added red, blue, green, matching win, draw and loss. All are hidden first,
        // then showLine sets each from its checkbox.
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mBinding.linechart)
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mBinding.linechart)
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mBinding.linechart)
        for (index in 0 until mLineData.dataSetCount) {
            val entry = mBinding.linechart.lineData
                .dataSets[index] as ILineDataSet
            entry.isVisible = false
        }
        showLine(0)
        showLine(1)
        showLine(2)
    }

    /**
     * Replaces data set mIndex with one built from dataList, where x is each point's list
     * position. An mIndex past the current data sets is ignored. A null discrete plots as 0, and a
     * string that is not a number makes toFloat throw NumberFormatException.
     */
    fun resetLine(
        mIndex: Int,
        dataList: List<DiscreteModelBean.DiscreteData.DiscreteSeries.DiscretePoint>,
        label: String?,
        color: Int,
    ) {
        val dataSets = mLineData.dataSets
        if (dataSets.size <= mIndex) {
            return
        }
        val values: MutableList<Entry?> = mutableListOf()
        for (i in dataList.indices) {
            val discrete: String? = dataList[i].discrete
            var discreteFloat = 0f
            if (discrete != null) {
                discreteFloat = discrete.toFloat()
            }

            values.add(Entry(i.toFloat(), discreteFloat))
        }
        val lineDataSet1 = LineDataSet(values, label)
        initLineDataSet(lineDataSet1, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        mLineData.dataSets[mIndex] = lineDataSet1
        mBinding.linechart.invalidate()
    }

    /**
     * Makes data set position visible only when the checkbox at the same position is checked.
     * position must be 0 to 2, and both lists must already hold that index.
     */
    fun showLine(position: Int) {
        val entry = mLineData
            .dataSets[position] as ILineDataSet
        val box = mCheckBoxList!![position]
        entry.isVisible = box?.isChecked ?: true
        mBinding.linechart.invalidate()
    }

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}

    /**
     * The highlight is cleared before a series is shown or hidden, so the marker does not stay on
     * a series that is being hidden.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_space, mBinding.rootLayout.id -> mBinding.linechart.highlightValue(null, false)
            R.id.cb_win -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(RangePointPage.LINE_NUMBER_1)
            }

            R.id.cb_draw -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(RangePointPage.LINE_NUMBER_2)
            }

            R.id.cb_lose -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(RangePointPage.LINE_NUMBER_3)
            }

            else -> {}
        }
    }

    /**
     * Adds a point at x equal to the series' current entry count, so points line up by the order
     * they arrive: a series with 4 entries gets the new one at x=4. The data and the chart are
     * then told to recompute and redraw.
     */
    fun addEntry(
        lineData: LineData,
        lineChart: LineChart,
        value1: Float,
        lineNumber: Int,
        discretaSubDataBean: Any?,
    ) {
        var set = lineData.getDataSetByIndex(lineNumber)
        val xIndex = set.entryCount
        lineData.addEntry(Entry(xIndex.toFloat(), value1, discretaSubDataBean), lineNumber)
        lineData.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }

    /**
     * addLine1Data, addLine2Data and addLine3Data send values to data sets 0, 1 and 2, the win,
     * draw and loss series.
     */
    fun addLine1Data(value: Float, discretaSubDataBean: Any?) {
        addEntry(mLineData, mBinding.linechart, value, RangePointPage.LINE_NUMBER_1, discretaSubDataBean)
    }

    fun addLine2Data(value: Float, discretaSubDataBean: Any?) {
        addEntry(mLineData, mBinding.linechart, value, RangePointPage.LINE_NUMBER_2, discretaSubDataBean)
    }

    fun addLine3Data(value: Float, discretaSubDataBean: Any?) {
        addEntry(mLineData, mBinding.linechart, value, RangePointPage.LINE_NUMBER_3, discretaSubDataBean)
    }

    /**
     * Unlike addEntry, the caller gives x, which lets updateView keep list positions when points
     * are skipped. notifyDataChanged recomputes the data bounds, and the chart's
     * notifyDataSetChanged refreshes its axes before the redraw.
     */
    private fun addEntryAt(x: Int, value: Float, lineNumber: Int, discretaSubDataBean: Any?) {
        mLineData.addEntry(Entry(x.toFloat(), value, discretaSubDataBean), lineNumber)
        mLineData.notifyDataChanged()
        mBinding.linechart.notifyDataSetChanged()
        mBinding.linechart.invalidate()
    }

    /**
     * Same rule as in onDataSetChanged: one vertical line for each non-empty xAvis label
     * containing "12h" or "开赛", placed at that label's index.
     */
    private fun addLimitLines() {
        val xAvis = discretaModelBean!!.sameAxisList!!.xAvis!!
        for (i in xAvis.indices) {
            val index: String = xAvis[i]
            if (index.isNotEmpty() && (index.contains("12h") || index.contains("开赛"))) {
                maxLine(i.toFloat(), index)
            }
        }
    }

    /**
     * An id not listed leaves updateId at 1, the five group, while onDataSetChanged falls back to
     * 0 in that case.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        //同赔、五大、同赛选择
        var updateId = 1
        when (checkedId) {
            R.id.rb_total -> updateId = 0
            R.id.rb_five -> updateId = 1
            R.id.rb_same -> updateId = 2
            else -> {}
        }
        updateView(updateId)
        addLimitLines()
    }

    /**
     * Data set indices of the win, draw and loss series, also used as positions in mCheckBoxList;
     * their colours are red, blue and green in that order.
     */
    companion object {
        const val LINE_NUMBER_1: Int = 0
        const val LINE_NUMBER_2: Int = 1
        const val LINE_NUMBER_3: Int = 2
    }
}
