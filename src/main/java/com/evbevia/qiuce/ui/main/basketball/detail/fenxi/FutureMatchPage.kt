/*
 * Shows the fixture lists of the current live match's home and away teams in a sectioned list,
 * switched by a radio selector. renderView builds the list, its adapter and the selector header,
 * then parses the page parameter as JSON into Fixtures. resolvDate turns the chosen half of that
 * data into section rows and hands them to the adapter. Team names, logos and the league name are
 * read from LiveMatchState, and selectType is the state that the selector and resolvDate share.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.NextThreeMatchsAdapter
import converter.CellInfoConverter
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import app.data.match.MatchHistory.MatchRecord
import net.liangcesd.qc.R
import app.sports.data.Fixtures
import util.CenterUtil

/***************************************
 * @desc   未来赛程
 *
 *************************************/
class FutureMatchPage : RBasePage<LayoutLiveBaseviewBinding>, RadioGroup.OnCheckedChangeListener {

    private var nodeAdapter: NextThreeMatchsAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var futureMatchBean: Fixtures? = null
    /**
     * 0 picks Fixtures.before and 1 picks Fixtures.future; it starts at 0 to match rbtn_1, which
     * initRadioGroup checks first.
     */
    private var selectType = 0
    /**
     * Replaced with a new list on every resolvDate run and reused by renderView if it already
     * exists when the view is built again.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * Builds a section title of the form coloredName##[leagueName]##logo, with the home name in
     * one font color and the away name in another; e.g. home "A", league "L", logo "u" gives <font
     * color="#D46B08">A</font>##[L]##u.
     */
    private fun getHtmlStr(isHome: Boolean): String {
        var htmlStr: String
        val t_name = LiveMatchState.newInstance().league_Name
        val t_color = LiveMatchState.newInstance().league_color
        if (isHome) {
            val textColor = String.format("<font color=\"#D46B08\">%s</font>", LiveMatchState.newInstance().homeName)
            val icon = LiveMatchState.newInstance().homeLogo
            htmlStr = String.format(
                "%s##[%s]##%s",
                textColor,
                t_name,
                icon
            )
        } else {
            val textColor = String.format("<font color=\"#531DAB\">%s</font>", LiveMatchState.newInstance().awayName)
            val icon = LiveMatchState.newInstance().awayLogo
            htmlStr = String.format(
                "%s##[%s]##%s",
                textColor,
                t_name,
                icon
            )
        }
        return htmlStr
    }

    @SuppressLint("InflateParams")
    override fun renderView() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView!!.isFocusable = false

        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        nodeAdapter = NextThreeMatchsAdapter(
            R.layout.live_zq_fx_wlsc_item,
            R.layout.live_zq_fx_wlsc_title
        )
        mRecyclerView!!.adapter = nodeAdapter

        val inflater = LayoutInflater.from(context)
        val header = inflater.inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false)
        nodeAdapter!!.addHeaderView(header, -1)
        initRadioGroup(header)

        // Only non-null after an earlier resolvDate, so a freshly created adapter gets the rows
        // already built before parseData below rebuilds them.
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        // The parameter must be a JSON String, or the cast throws ClassCastException; parsing has
        // to follow adapter creation because resolvDate dereferences nodeAdapter with !!.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    /**
     * 初始化切换选择器
     */
    private fun initRadioGroup(view: View) {
        val rbtn3 = CenterUtil.setTextAndFind(view.findViewById(R.id.rbtn_1), "前6场", 0, view, R.id.rbtn_3)
        val cRadioGroup =
            CenterUtil.setTextAndFind(
                rbtn3 as RadioButton,
                "后6场",
                0,
                view,
                R.id.rbtnl_compare
            ) as RadioGroup
        // Checking rbtn_1 before attaching the listener keeps this first check from calling
        // onCheckedChanged, so nothing is rebuilt before data is parsed.
        cRadioGroup.check(R.id.rbtn_1)
        cRadioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any button other than rbtn_1 selects the future fixtures.
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolvDate()
    }

    private fun parseData(object_parame: String?) {
        futureMatchBean = JsonUtils.fromJson(object_parame, Fixtures::class.java)
        resolvDate()
    }

    private fun resolvDate() {
        // Until parseData has produced a bean there is nothing to show, so selector taps do
        // nothing.
        if (futureMatchBean == null) {
            return
        }
        val d = if (selectType == 0) futureMatchBean!!.before else futureMatchBean!!.future
        var m: MatchRecord
        // Rows are laid out as home title, home matches, away title, away matches; e.g. 3 home and
        // 2 away fixtures give 7 entries.
        arrayList = ArrayList()

        arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
        if (d.home != null) {
            for (i in d.home.indices){
                val b = d.home[i];
                m = MatchRecord()
                CellInfoConverter.fill(m, CellInfoConverter.convert(b))
                m.apart = b.future_time
                // Only past matches (selectType 0) carry a score; future rows keep MatchRecord's
                // default score.
                if (selectType == 0) {
                    m.score = b.score;
                }
                arrayList?.add(LiveBattleSectionEntity(false, m))
            }

        }

        arrayList?.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
        if (d.away != null) {
            for (i in d.away.indices){
                m = MatchRecord()
                val b = d.away[i]
                CellInfoConverter.fill(m, CellInfoConverter.convert(b))
                m.apart = b.future_time
                if (selectType == 0) {
                    m.score = b.score;
                }
                arrayList?.add(LiveBattleSectionEntity(false, m))
            }

        }
        nodeAdapter!!.setNewInstance(arrayList)
    }


    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun initData() {
        objectParame
    }

    override fun createObserve() {

    }

    fun unRegisterMessageReceiver() {
    }

    fun registerMessageReceiver() {

    }
}
