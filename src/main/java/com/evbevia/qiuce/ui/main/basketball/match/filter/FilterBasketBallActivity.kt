/*
 * Lets the user pick which basketball leagues to show, using a match list passed in as JSON
 * through App.appViewModel.filterSource. initView parses that JSON, and allData groups the matches
 * by league into per-tab lists plus a letter-keyed TreeMap. It then restores the unselected
 * leagues saved in CacheManager. The tab listener drives updateList and onUpdataView, which show
 * the chosen tab's list. Checkbox clicks, select-all and reverse flip the shared isSelect flags on
 * FilterLeagueData entries, and updateCountMatch recounts the selected matches. The OK button
 * saves the unselected league ids for the calling screen, publishes them on
 * App.appViewModel.filterResult and closes.
 */
package com.evbevia.qiuce.ui.main.basketball.match.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.evbevia.lib_base.widgets.SideBar
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivityFilterBinding
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.match.filte.FilterModel
import com.evbevia.qiuce.ui.main.match.filte.MatchFilterAdapter
import com.evbevia.qiuce.ui.main.match.filte.MatchFilterAllAdapter
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.TreeMap

class FilterBasketBallActivity :
    BaseActivity<FilterModel, ActivityFilterBinding>(R.layout.activity_filter), OnItemChildClickListener {

    /**
     * Identifies the calling screen; it picks the CacheManager slot that saved selections are read
     * from and written to.
     */
    private lateinit var filterFrom: String
    /**
     * Parsed match cells; stays an empty list when the source JSON is empty or "null", so allData
     * then builds nothing.
     */
    private var filterList: List<BasketBallCellInfo>? = ArrayList()

    companion object {
        const val FILTER_FROM = "FILTER_FROM"

        // The JSON goes through shared App state rather than the Intent; initView reads it back
        // from App.appViewModel.filterSource.
        fun launch(context: Context, from: String, data: String) {
            val intent = Intent(context, FilterBasketBallActivity::class.java)
            intent.putExtra(FILTER_FROM, from)
            App.appViewModel.filterSource.value = data
            context.startActivity(intent)
        }
    }

    /**
     * Index of the tab on screen; getTabByList and updateBtnSelect map it to one of the league
     * lists.
     */
    private var tabNumSelect = 0
    private val matchFilterAllAdapter: MatchFilterAllAdapter by lazy { MatchFilterAllAdapter(R.layout.item_grid_signtextvie_all) }
    private val matchFilterAdapter: MatchFilterAdapter by lazy { MatchFilterAdapter() }
    /**
     * Tab labels, in order, for tabs 0, 1 and 2.
     */
    private val stringList: Array<String> = arrayOf("完整", "一级", "NBA")
    /**
     * Groups leagues under "!" for hot leagues, "#" for leagues with no first letter, or else the
     * first letter. String ordering puts "!" before "#" and both before letters, so hot leagues
     * come first.
     */
    private val allMap = TreeMap<String, MutableList<FilterLeagueData>?>()
    /**
     * Every league from allMap, flattened in key order; it holds the same objects as allMap, so a
     * flag set through either one shows in both.
     */
    private var allList: MutableList<FilterLeagueData> = ArrayList()
    private var oneList: MutableList<FilterLeagueData> = ArrayList()
    private var zuList: MutableList<FilterLeagueData> = ArrayList()
    private var jingList: MutableList<FilterLeagueData> = ArrayList()
    private var beiList: MutableList<FilterLeagueData> = ArrayList()
    private var nbaList: MutableList<FilterLeagueData> = ArrayList()
    /**
     * Read only by getChooseLets, which returns an empty string while this is null.
     */
    private var filterSuperList: Map<String, List<String>>? = null

    /**
     * Must run only once, after filterList is parsed, because it appends to the lists without
     * clearing them.
     */
    private fun allData() {
        if (filterList == null) {
            return
        }
        for (basketball in filterList!!) {
            // Skips matches with no league id, and leagues that the league cache does not know.
            val league_id = basketball.league_id ?: continue
            val cacheBean = MatchinfoUtils.getInstance().getBasketballLeague(
                league_id
            ) ?: continue
            // Each bucket below is filled the same way: a linear scan finds the league's entry and
            // appends the match id, and if the scan finds none a new entry is added. Each list
            // therefore holds one entry per league, in first-seen order.
            if ("1" == cacheBean.is_super) {
                var i = 0
                while (i < oneList.size) {
                    val data = oneList[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                // The scan ran to the end without a break, so this league is new to the list.
                if (i == oneList.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    oneList.add(data)
                }
            }
            // Leagues whose cached id is "1" go into the list shown on tab 2.
            if ("1" == cacheBean.id) {
                var i = 0
                while (i < nbaList.size) {
                    val data = nbaList[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                if (i == nbaList.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    nbaList.add(data)
                }
            }
            // lottery_type is a bit set, and each bit adds the league to its own list. For
            // example, 5 (1 + 4) puts it in jingList and beiList but not zuList.
            if ((basketball.lottery_type and 1) == 1) {
                var i = 0
                while (i < jingList.size) {
                    val data = jingList[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                if (i == jingList.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    jingList.add(data)
                }
            }
            if ((basketball.lottery_type and 2) == 2) {
                var i = 0
                while (i < zuList.size) {
                    val data = zuList[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                if (i == zuList.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    zuList.add(data)
                }
            }
            if ((basketball.lottery_type and 4) == 4) {
                var i = 0
                while (i < beiList.size) {
                    val data = beiList[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                if (i == beiList.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    beiList.add(data)
                }
            }
            val key = if ("1" == cacheBean.is_hot) {
                "!"
            } else if (TextUtils.isEmpty(cacheBean.letter_first)) {
                "#"
            } else {
                cacheBean.letter_first
            }
            // The first match for a key creates that key's list in allMap; later matches reuse it.
            val list = allMap[key]
            if (list != null) {
                var i = 0
                while (i < list.size) {
                    val data = list[i]
                    if (data.league_id == league_id) {
                        data.matchids.add(basketball.id)
                        break
                    }
                    i++
                }
                if (i == list.size) {
                    val data = FilterLeagueData()
                    data.league_id = league_id
                    data.league_name = cacheBean.name_cn_short
                    data.matchids.add(basketball.id)
                    list.add(data)
                }
            } else {
                val newList: MutableList<FilterLeagueData> =
                    ArrayList()
                val data = FilterLeagueData()
                data.league_id = league_id
                data.league_name = cacheBean.name_cn_short
                data.matchids.add(basketball.id)
                newList.add(data)
                allMap[key] = newList
            }
        }
        for (key in allMap.keys) {
            allList.addAll(allMap[key]!!)
        }
        // Applies the saved unselected ids to the saved tab now that the lists are filled.
        updateSpSelect()
    }

    /**
     * Fills a JSON object with the current tab, chosen ids and the getChooseLets string.
     */
    private fun doRequestSetting() {
        val dataObj = JSONObject()
        try {
            dataObj.put("choose", tabNumSelect.toString() + "")
            dataObj.put("choose_ids", getChooseIds())
            dataObj.put("goal_let", getChooseLets())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getChooseIds(): String {
        getKeyList(tabNumSelect)
        getFilterResult(getTabByList(tabNumSelect), true)
        getUnFilterSelectResult(getTabByList(tabNumSelect), true)
        return ""
    }

    /**
     * Joins the strings stored under a fixed key of filterSuperList with commas; for example ["a",
     * "b"] gives "a,b".
     */
    private fun getChooseLets(): String {
        var result = ""
        if (filterSuperList == null) {
            return result
        }
        val list: List<String>? = filterSuperList?.get("\u6518\u7403")
        if (list != null) {
            for (i in list.indices) {
                result += list[i]
                if (i < list.size - 1) {
                    result += ","
                }
            }
        }
        return result
    }

    /**
     * Maps a tab index to its list: 0 all, 1 oneList, 2 nbaList, 3 beiList, 4 zuList. Any other
     * index gives null, and callers that use !! would then throw.
     */
    private fun getTabByList(num: Int): MutableList<FilterLeagueData>? {
        if (num == 0) return allList
        if (num == 1) return oneList
        if (num == 2) return nbaList
        if (num == 4) return zuList
        return if (num == 3) beiList else null
    }

    private fun initButton() {
        mBinding.btnSelectAll.setOnClickListener {
            updateBtnSelect(true)
        }
        mBinding.btnSelectReverse.setOnClickListener {
            updateBtnSelect(false)
        }
        mBinding.btnOk.setOnClickListener {
            // At least one league on the current tab must be selected before the filter can be
            // saved.
            if (getFilterResult(getTabByList(tabNumSelect), true).isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    "请至少选择一个赛事",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            CacheManager.setFilterTab(filterFrom, tabNumSelect)
            // What is persisted and published is the unselected league ids, so leagues added later
            // count as selected by default.
            val tempKeyList = getUnFilterSelectResult(getTabByList(tabNumSelect))
            getFilterResult(getTabByList(tabNumSelect))
            if (filterFrom == "FILTERBASKETBALLMATCH") {
                // The home match screen saves per tab under type 2; other screens save a single
                // list keyed by filterFrom.
                CacheManager.saveHomeFilterData(tabNumSelect, tempKeyList, 2)
                App.appViewModel.filterResult.value = tempKeyList
            } else {
                CacheManager.saveOtherFilterData(filterFrom, tempKeyList)
                App.appViewModel.filterResult.value = tempKeyList
            }
            finish()
        }
    }

    /**
     * Must run after allData, because the side bar letters come from allMap's keys.
     */
    private fun initSideBar() {
        val keyArray = ArrayList(allMap.keys)
        val lineList = ArrayList<String>()
        for (key in keyArray) {
            var temp = key
            if ("!" == key) {
                // The hot-league key "!" is shown as a star; the touch listener maps the star back
                // to "!". For example, keys "!", "#", "A" give the letters ★, #, A.
                temp = "★"
            }
            lineList.add(temp)
        }
        SideBar.letters = lineList.toTypedArray()
        mBinding.sideBar.setTextDialog(mBinding.tvSideBarTitle)
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(i: Int, s: String?) {
                for (j in 0 until matchFilterAllAdapter.data.size) {
                    val data: LiveBattleSectionEntity = matchFilterAllAdapter.data[j]
                    // Items whose itemType is -99 are treated as section headers whose object is
                    // the key; the list scrolls to the header matching the touched letter.
                    if (data.itemType == -99 && (if ("★" == s) "!" else s) == data.`object`) {
                        val layoutManager = mBinding.listAll.layoutManager
                        layoutManager?.scrollToPosition(j)
                    }
                }
            }
        })
    }

    /**
     * One flag per tab index 0 to 4; the saved selection is applied to a tab only the first time
     * it is shown, so later taps keep any changes made in this session.
     */
    private val bFirstSelect = booleanArrayOf(true, true, true, true, true)

    /**
     * Tabs other than 0 show their flat list directly. Tab 0 rebuilds a sectioned list from allMap
     * each time: a header per key, followed by that key's leagues.
     */
    private fun onUpdataView(choose: Int) {
        tabNumSelect = choose
        if (tabNumSelect != 0) {
            if (bFirstSelect[tabNumSelect]) {
                updateSpSelect(tabNumSelect)
                bFirstSelect[tabNumSelect] = false
            }
            val list: List<FilterLeagueData>? = getTabByList(tabNumSelect)
            matchFilterAdapter.setList(list)
            updateCountMatch(list)
            updateButtonState(list)
        } else {
            if (bFirstSelect[tabNumSelect]) {
                updateSpSelect(tabNumSelect)
                bFirstSelect[tabNumSelect] = false
            }
            val list: List<FilterLeagueData>? = getTabByList(choose)
            val sectionList = ArrayList<LiveBattleSectionEntity>()
            for (key in allMap.keys) {
                // Header items carry the key string, and league items carry the FilterLeagueData
                // itself, which updateBtnSelect and onItemChildClick cast back.
                sectionList.add(LiveBattleSectionEntity(true, key))
                for (data in allMap[key]!!) {
                    sectionList.add(LiveBattleSectionEntity(false, data))
                }
            }
            matchFilterAllAdapter.setList(sectionList)
            updateCountMatch(list)
            updateButtonState(list)
        }
    }

    /**
     * true selects every league on the current tab and false clears them all; the two buttons'
     * selected states mirror the choice.
     */
    private fun updateBtnSelect(isSelect: Boolean) {
        mBinding.btnSelectAll.isSelected = isSelect
        mBinding.btnSelectReverse.isSelected = !isSelect
        val dataList: List<FilterLeagueData> = when (tabNumSelect) {
            1 -> {
                oneList
            }
            4 -> {
                zuList
            }
            2 -> {
                nbaList
            }
            3 -> {
                beiList
            }
            else -> {
                allList
            }
        }
        for (i in dataList.indices) {
            dataList[i].isSelect = isSelect
        }
        if (tabNumSelect != 0) {
            matchFilterAdapter.setList(dataList)
        } else {
            // On tab 0 the adapter's items wrap the same objects as allList. Setting them again
            // here keeps the adapter consistent, and headers are skipped.
            val allDataList = matchFilterAllAdapter.data
            for (j in allDataList.indices) {
                val data = allDataList[j]
                if (data.itemType != -99) {
                    val leagueData = data.`object` as FilterLeagueData
                    leagueData.isSelect = isSelect
                }
            }
            matchFilterAllAdapter.setList(allDataList)
        }
        updateCountMatch(dataList)
    }

    /**
     * Resets both buttons to unselected whenever a tab is shown; the list argument is not read.
     */
    private fun updateButtonState(list: List<FilterLeagueData>?) {
        mBinding.btnSelectAll.isSelected = false
        mBinding.btnSelectReverse.isSelected = false
    }

    /**
     * Only for the flat list, where the adapter position equals the index in the tab's list. Tab 0
     * clicks go through onItemChildClick's allList lookup instead.
     */
    private fun updateCheckList(position: Int, isSelect: Boolean) {
        if (tabNumSelect != 0) {
            val temp = getTabByList(tabNumSelect)!!
            temp[position].isSelect = isSelect
            updateCountMatch(temp)
        }
    }

    /**
     * Sums match ids of selected leagues only. For example, selected leagues with 3 and 2 matches
     * show 5. The list must not be null.
     */
    private fun updateCountMatch(list: List<FilterLeagueData>?) {
        var count = 0
        for (i in list!!.indices) {
            val item = list[i]
            if (item.isSelect) {
                count += item.matchids.size
            }
        }
        mBinding.hideCount.text = HtmlCompat.fromHtml(
            String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", count),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Tab 0 shows the sectioned container and hides the flat list, and every other tab does the
     * reverse. INVISIBLE keeps the hidden view's space in the layout.
     */
    private fun updateList(choose: Int) {
        if (choose == 0) {
            mBinding.llAll.visibility = View.VISIBLE
            mBinding.list.visibility = View.INVISIBLE
        } else {
            mBinding.llAll.visibility = View.INVISIBLE
            mBinding.list.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the tab saved for this caller, not the tab on screen. Each league on that tab is reset
     * to selected unless its id is in the saved unselected list. Callers not named here leave the
     * selections untouched.
     */
    private fun updateSpSelect() {
        var tab = CacheManager.getFilterTab(filterFrom)
        var unSelectList: List<String>? = null
        when (filterFrom) {
            "FILTERBASKETBALLMATCH" -> unSelectList =
                CacheManager.getHomeFilterData(tab, 2)
            "FILTERBASKETBALLSCHEDULE",
            "FILTERBASKETBALLFOCUSE", "FILTERBASKETBALLRESULT" -> unSelectList =
                CacheManager.getOtherFilterData(filterFrom)
        }
        if (unSelectList != null) {
            val list: List<FilterLeagueData> = getTabByList(tab)!!
            for (i in list.indices) {
                val item = list[i]
                item.isSelect = true
                if (unSelectList.contains(item.league_id)) {
                    item.isSelect = false
                }
            }
        }
    }

    /**
     * bId true returns the league ids of selected entries; false returns all of their match ids.
     */
    fun getFilterResult(list: List<FilterLeagueData>?, bId: Boolean = true): List<String> {
        // 选中的联赛的id或比赛id
        val filterList: MutableList<String> = ArrayList()
        for (i in list!!.indices) {
            val item = list[i]
            if (item.isSelect) {
                if (bId) {
                    filterList.add(item.league_id)
                } else {
                    filterList.addAll(item.matchids)
                }
            }
        }
        return filterList
    }

    fun getFilterSuperResult(list: List<FilterLeagueData>): List<String?> {
        val filterList: MutableList<String?> =
            ArrayList()
        for (i in list.indices) {
            val item = list[i]
            val boolean = item.isSelect
        }
        return filterList
    }

    /**
     * The inverse of getFilterResult: it returns ids from unselected entries.
     */
    fun getUnFilterSelectResult(list: List<FilterLeagueData>?, bId: Boolean = true): List<String> {
        // 未选中的联赛的id或比赛id
        val filterList: MutableList<String> = ArrayList()
        for (i in list!!.indices) {
            val item = list[i]
            if (!item.isSelect) {
                if (bId) {
                    filterList.add(item.league_id)
                } else {
                    filterList.addAll(item.matchids)
                }
            }
        }
        return filterList
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the string "null" through toString.
        filterFrom = intent.getStringExtra(FILTER_FROM).toString()
        val jsonList = App.appViewModel.filterSource.value.toString()
        // Reading the value with toString turns a null value into "null", so that case is rejected
        // along with an empty string.
        if (!TextUtils.isEmpty(jsonList) && "null" != jsonList) {
            filterList = JsonUtils.fromJson(jsonList, BasketBallCellListType().type)
        }
        // Order matters: parsing feeds allData, allData feeds initSideBar through initData, and
        // the tabs need filled lists.
        allData()
        initData()
        initButton()
        mBinding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateList(position)
                onUpdataView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        mBinding.tabs.setTabData(stringList)
        // Restores the last tab used by this caller; the view update for it is then called
        // directly.
        mBinding.tabs.currentTab = CacheManager.getFilterTab(filterFrom)
        updateList(mBinding.tabs.currentTab)
        onUpdataView(mBinding.tabs.currentTab)
        // Both lists use flex layouts with auto-measure, and clicks are routed to onItemChildClick
        // through the checkbox view id.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.isAutoMeasureEnabled = true
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = matchFilterAdapter
        matchFilterAdapter.addChildClickViewIds(R.id.checkbox)
        matchFilterAdapter.setOnItemChildClickListener(this)
        val layoutManager1 = FlexboxLayoutManager(this)
        layoutManager1.isAutoMeasureEnabled = true
        mBinding.listAll.layoutManager = layoutManager1
        mBinding.listAll.adapter = matchFilterAllAdapter
        matchFilterAllAdapter.addChildClickViewIds(R.id.checkbox)
        matchFilterAllAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.checkbox) {
            // For the flat list, the view is toggled and the position indexes the current tab's
            // list.
            if (adapter == matchFilterAdapter) {
                val btn_checked = view as CheckedTextView
                btn_checked.isChecked = !btn_checked.isChecked
                updateCheckList(position, btn_checked.isChecked)
            } else {
                // For the sectioned list, positions include headers, so the league is found by id
                // in allList and its flag set from the toggled view.
                val data = adapter.getItem(position) as LiveBattleSectionEntity
                val league = data.`object` as FilterLeagueData
                for (item in allList) {
                    if (item.league_id == league.league_id) {
                        val btn_checked = view as CheckedTextView
                        btn_checked.isChecked = !btn_checked.isChecked
                        item.isSelect = btn_checked.isChecked
                        updateCountMatch(allList)
                        break
                    }
                }
            }
        }
    }

    /**
     * 只对主界面的筛选按照类型执行，其他界面都是平坦的元素;
     */
    private fun updateSpSelect(type: Int) {
        // Runs only for the home match caller and reads that tab's own saved list, unlike
        // updateSpSelect(), which reads the saved tab's list.
        var unSelectList: List<String>? = null
        if (filterFrom != "FILTERBASKETBALLMATCH") {
            return
        }
        if (type != -1) {
            when (filterFrom) {
                "FILTERBASKETBALLMATCH" -> unSelectList =
                    CacheManager.getHomeFilterData(type, 2)
                "FILTERBASKETBALLSCHEDULE",
                "FILTERBASKETBALLFOCUSE", "FILTERBASKETBALLRESULT" -> unSelectList =
                    CacheManager.getOtherFilterData(filterFrom)
            }
            if (unSelectList != null) {
                val list: List<FilterLeagueData>? = getTabByList(type)
                for (i in list!!.indices) {
                    val item = list[i]
                    item.isSelect = true
                    if (unSelectList.contains(item.league_id)) {
                        item.isSelect = false
                    }
                }
            }
        }
    }

    /**
     * Returns the home saved list for a tab as a string.
     */
    private fun getKeyList(type: Int): String {
        val objectList = CacheManager.getHomeFilterData(type, 2)
        return objectList.toString()
    }

    /**
     * Currently only builds the side bar.
     */
    private fun initData() {
        initSideBar()
    }
}
