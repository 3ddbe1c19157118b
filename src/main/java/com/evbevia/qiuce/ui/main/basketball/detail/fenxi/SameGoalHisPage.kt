/*
 * Displays one match's odds history per team, switching between the handicap and over/under parts
 * of a single parsed OddsResponse. renderView builds the list, adds a header holding a two-button
 * RadioGroup and then parses the JSON string passed in as objectParame. The parsed response stays
 * in sameGoalHisBean, so resolvDate can rebuild the rows from it for the current selectType after
 * parsing and after every radio change without parsing again. Team headings are built from the
 * shared LiveMatchState instance.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.data.OddsResponse
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.SameGoalHisAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class SameGoalHisPage : RBasePage<LayoutLiveBaseviewSpaceBinding> , RadioGroup.OnCheckedChangeListener {

    private var nodeAdapter: SameGoalHisAdapter? = null

    /**
     * 0 selects data.handicap and 1 selects data.overunder; onCheckedChanged sets it.
     */
    private var selectType = 0
    /**
     * Holds the last built rows, so renderView can hand them to a new adapter before any parsing.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var sameGoalHisBean: OddsResponse? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun initData() {
        val objectP = objectParame
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = SameGoalHisAdapter(R.layout.live_lq_fx_xtlspk_item,R.layout.live_lq_fx_xtlspk_title)
        mBinding.recyclerView.adapter = nodeAdapter
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        // The radio buttons sit in the adapter header, so they scroll with the rows.
        nodeAdapter!!.addHeaderView(view,-1)
        initRadioGroup(view)
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        // objectParame must be a JSON String here; any other non-null type fails the cast.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun createObserve() {
    }

    override fun loadViewLayout(): Int {
       return R.layout.layout_live_baseview_space
    }


    private fun initRadioGroup(view: View) {
        val handicapButton = view.findViewById<RadioButton>(R.id.rbtn_1)
        handicapButton.text = "\u8ba9\u5206"
        handicapButton.visibility = View.VISIBLE
        val totalButton = view.findViewById<RadioButton>(R.id.rbtn_3)
        totalButton.text = "\u603b\u5206"
        totalButton.visibility = View.VISIBLE
        val radioGroup = view.findViewById<RadioGroup>(R.id.rbtnl_compare)
        // The default is checked before the listener is attached, so no callback fires. The
        // default matches selectType 0.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Joins the coloured team name, the bracketed league name and the logo with "##". For example,
     * home "A", league "L" and logo "u" give "<font color=\"#D46B08\">A</font>##[L]##u".
     */
    private fun getHtmlStr(isHome: Boolean):String {
        val league_Name = LiveMatchState.newInstance().league_Name
        val league_Color = LiveMatchState.newInstance().league_color
        return if (isHome) {
            val homeLogo = LiveMatchState.newInstance().homeLogo
            val homeName = LiveMatchState.newInstance().homeName
            String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s",
                homeName,
                league_Name,
                homeLogo
            )
        } else {
            val awayLogo = LiveMatchState.newInstance().awayLogo
            val awayName = LiveMatchState.newInstance().awayName
            String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s",
                awayName,
                league_Name,
                awayLogo
            )
        }
    }

    private fun parseData(response: String?) {
        sameGoalHisBean = JsonUtils.fromJson(response, OddsResponse::class.java)
        resolvDate()
    }

    private fun resolvDate() {
        // Returns quietly when nothing has been parsed yet, so toggling the radio buttons first
        // changes no rows.
        val data = sameGoalHisBean?: return
        val values = if (selectType == 0) data.handicap
        else data.overunder
        // A fresh list is built each time, and both team headings are always added. For example, 3
        // home rows and a null away list give 5 entries: heading, 3 rows, heading.
        arrayList = ArrayList()
        arrayList!!.add(LiveBattleSectionEntity(true,getHtmlStr(true)))
        if(values.home!=null){
            for (it in values.home!!) {
                arrayList!!.add(LiveBattleSectionEntity(false,it))
            }
        }
        arrayList!!.add(LiveBattleSectionEntity(true,getHtmlStr(false)))
        if(values.away!=null) {
            for (it in values.away!!) {
                arrayList!!.add(LiveBattleSectionEntity(false, it))
            }
        }
        // Needs renderView to have created nodeAdapter first.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rbtn_1 maps to 1, the over/under list.
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolvDate()
    }

    /**
     * Both receiver hooks are empty.
     */
    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

}
