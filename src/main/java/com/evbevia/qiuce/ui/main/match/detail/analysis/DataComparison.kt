/*
 * Shows a home-versus-away comparison of season stats, filtered by the sample size chosen in a
 * three-button radio group and by a checkable toggle. renderView creates the adapter and adds a
 * filter header holding the toggle and the radio group. It then adds a column title header and
 * parses the JSON in objectParame into MatchStats. resolveDate picks c1, c2 or c3 by selectType,
 * then the same or total pair by the toggle, and replaces the adapter's rows. Both the radio group
 * and the toggle call it again whenever they change.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.DataComparisonAdapter
import app.bean.typeref.JsonUtils
import app.data.match.MatchStats
import app.data.match.MatchStats.PlayerSeasonStat
import net.liangcesd.qc.R
import util.CenterUtil

class DataComparison : RBasePage<LayoutLiveBaseviewSpaceBinding>,
        RadioGroup.OnCheckedChangeListener {

    private var checkedTextView: CheckedTextView? = null

    private var nodeAdapter: DataComparisonAdapter? = null

    /**
     * Parsed stats; resolveDate does nothing while this is null.
     */
    private var dataComparisonBean: MatchStats? = null
    /**
     * 0, 1 and 2 select c1, c2 and c3; they come from rbtn_1, rbtn_2 and any other button.
     */
    private var selectType = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {

    }

    override fun renderView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = DataComparisonAdapter()
        recyclerView.adapter = nodeAdapter

        val viewSysc: View =
            LayoutInflater.from(recyclerView.context).inflate(
                    R.layout.live_fenxi_item_checkbox, recyclerView, false
            )
        // Both headers are added with index -1 and in this order, so the filter bar comes before
        // the column title.
        nodeAdapter!!.addHeaderView(viewSysc, -1)

        // The toggle starts checked, so the first list shows the same pair. CheckedTextView does
        // not flip itself on click, which is why the listener flips isChecked before rebuilding.
        if (checkedTextView == null) {
            checkedTextView = viewSysc.findViewById(R.id.cb_Check1)
            checkedTextView!!.text = "同主客"
            checkedTextView!!.visibility = View.VISIBLE
            checkedTextView!!.isChecked = true
            checkedTextView!!.setOnClickListener {
                checkedTextView!!.isChecked = !checkedTextView!!.isChecked
                resolveDate()
            }
        }
        // Each result is cast to the type of the view whose id is passed last, chaining rbtn_1 to
        // rbtn_2, then rbtn_3, then the group.
        val rbtn2 = CenterUtil.setTextAndFind(
                viewSysc.findViewById<RadioButton>(R.id.rbtn_1), "近5", 0, viewSysc, R.id.rbtn_2
        ) as RadioButton
        val rbtn3 = CenterUtil.setTextAndFind(rbtn2, "近10", 0, viewSysc, R.id.rbtn_3) as RadioButton
        val radioGroup = CenterUtil.setTextAndFind(rbtn3, "近15", 0, viewSysc, R.id.rbtnl_compare) as RadioGroup
        // The first button is checked before the listener is set, so this initial selection does
        // not trigger resolveDate.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)

        val viewTitle: View =
            LayoutInflater.from(recyclerView.context).inflate(
                    R.layout.live_zq_fx_sjdb_title, recyclerView, false
            )
        nodeAdapter!!.addHeaderView(viewTitle, -1)

        // Parsing comes after checkedTextView is assigned because resolveDate reads it with !!.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun createObserve() {

    }

    private fun parseData(objectParame: String) {
        dataComparisonBean = JsonUtils.fromJson(objectParame, MatchStats::class.java)
        resolveDate()
    }


    private fun resolveDate() {
        // Add an "if" condition to check if dataComparisonBean is not null
        if (dataComparisonBean != null) {
            // Use "let" function to safely unwrap the optional var
            dataComparisonBean?.let { bean ->
                val dataComparisonBeanRootList =
                    arrayListOf<PlayerSeasonStat>()
                // Checked picks the same pair and unchecked the total pair; for example,
                // selectType 1 unchecked adds c2.total.home and then c2.total.away.
                val isCheck = checkedTextView!!.isChecked
                // In every branch home is added before away, and any null link skips that row, so
                // the list holds zero, one or two entries.
                if (selectType == 0) {
                    if (isCheck) {
                        bean.c1?.same?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c1?.same?.away?.let { dataComparisonBeanRootList.add(it) }
                    } else {
                        bean.c1?.total?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c1?.total?.away?.let { dataComparisonBeanRootList.add(it) }
                    }
                } else if (selectType == 1) {
                    if (isCheck) {
                        bean.c2?.same?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c2?.same?.away?.let { dataComparisonBeanRootList.add(it) }
                    } else {
                        bean.c2?.total?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c2?.total?.away?.let { dataComparisonBeanRootList.add(it) }
                    }
                } else {
                    if (isCheck) {
                        bean.c3?.same?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c3?.same?.away?.let { dataComparisonBeanRootList.add(it) }
                    } else {
                        bean.c3?.total?.home?.let { dataComparisonBeanRootList.add(it) }
                        bean.c3?.total?.away?.let { dataComparisonBeanRootList.add(it) }
                    }
                }
                // The list is built fresh on each call, so no rows from the previous filter
                // remain.
                nodeAdapter!!.setList(dataComparisonBeanRootList)
            }
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {

        selectType = if (checkedId == R.id.rbtn_1) {
            0
        } else if (checkedId == R.id.rbtn_2) {
            1
        } else {
            2
        }
        resolveDate()
    }
}
