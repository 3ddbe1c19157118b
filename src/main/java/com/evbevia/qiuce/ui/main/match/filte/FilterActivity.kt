/*
 * Lets the user choose which football leagues stay in a match list, and stores the leagues left
 * unchecked. initView parses the match list from the shared filterSource value. allData then
 * groups the matches by league into one list per tab, plus a TreeMap keyed by classify key, and
 * saved exclusions are reapplied to each league's isSelect flag. The tab bar switches between a
 * sectioned full list with a letter side bar and a flat list. Checkbox clicks and the select-all
 * and select-none buttons change those same FilterLeagueData objects and refresh the selected
 * match count. Confirming saves the tab index and the unchecked league ids through CacheManager,
 * posts them to filterResult and closes.
 */
package com.evbevia.qiuce.ui.main.match.filte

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
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import java.util.TreeMap

class FilterActivity : BaseActivity<FilterModel, ActivityFilterBinding>(R.layout.activity_filter),
    OnItemChildClickListener {

    /**
     * Names the screen that opened the filter; it picks the cache slot for saved exclusions and
     * which restore rules apply. It is set at the start of initView, before anything reads it.
     */
    private lateinit var filterFrom: String

    /**
     * Adapter for the sectioned full list on tab 0, holding both header and league entries;
     * created on first use.
     */
    private val matchFilterAllAdapter by lazy {
        MatchFilterAllAdapter(R.layout.item_grid_signtextvie_all)
    }

    /**
     * Adapter for the flat league list shown on every tab other than 0.
     */
    private val matchFilterAdapter by lazy {
        MatchFilterAdapter()
    }

    /**
     * Tab titles; their positions are the choose values, so the tab bar only ever passes 0 or 1 to
     * onUpdataView.
     */
    private val stringList = arrayOf("完整", "一级")
    /**
     * Index of the active tab; getTabByList maps it to the league list that the buttons, the count
     * and the OK action work on.
     */
    private var tabNumSelect: Int = 0
    /**
     * Read only by getChooseLets, which returns an empty string while this is null.
     */
    private var filterSuperList: Map<String, List<String>>? = null

    companion object {
        const val FILTER_FROM = "FILTER_FROM"

        /**
         * The match list travels through the shared filterSource value, not an intent extra. It must
         * be set before startActivity, because initView reads it back from there.
         */
        fun launch(context: Context, from: String, data: String) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(FILTER_FROM, from)
            App.appViewModel.filterSource.value = data
            context.startActivity(intent)
        }
    }

    /**
     * League groups keyed by classify key (see allData); the TreeMap keeps keys sorted, which sets
     * the order of allList, the sections and the side bar letters.
     */
    private val allMap = TreeMap<String, MutableList<FilterLeagueData>>()
    /**
     * allMap values flattened in key order; these are the same FilterLeagueData objects as in
     * allMap, so a selection change made through either one shows in both.
     */
    private val allList = ArrayList<FilterLeagueData>()
    /**
     * Leagues whose is_super is "1", shown under tab index 1.
     */
    private val oneList = ArrayList<FilterLeagueData>()
    /**
     * Leagues of matches with lottery_type bit 1 set; tab index 4.
     */
    private val zuList = ArrayList<FilterLeagueData>()
    /**
     * Leagues of matches with lottery_type bit 0 set; tab index 2.
     */
    private val jingList = ArrayList<FilterLeagueData>()
    /**
     * Leagues of matches with lottery_type bit 2 set; tab index 3.
     */
    private val beiList = ArrayList<FilterLeagueData>()

    /**
     * Builds every league group from filterList in one pass, then restores saved selections
     * through updateSpSelect(). Matches with no league_id, or whose league MatchinfoUtils cannot
     * resolve, are skipped. Each list keeps one entry per league in order of first appearance; a
     * repeat league only appends the match id, found by a linear scan. A match whose league
     * belongs to several groups adds its id to each group. Must run before initSideBar reads the
     * allMap keys.
     */
    private fun allData() {
        for (i in filterList.indices) {
            val matchData = filterList[i]
            val leagueId = matchData.league_id ?: continue

            val leagueBean =
                MatchinfoUtils.getInstance().getFootballLeague(leagueId)
            leagueBean ?: continue

            if ("1" == leagueBean.is_super) {
                var index = 0
                while (index < oneList.size) {
                    if (oneList[index].league_id == matchData.league_id) {
                        oneList[index].matchids.add(matchData.id)
                        break
                    }
                    index++
                }
                // The scan reaches oneList.size only when no entry matched, which is the signal to
                // add a new league entry.
                if (index == oneList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = leagueId
                    leagueData.league_name = leagueBean.getName_cn_short()
                    leagueData.matchids.add(matchData.id)
                    oneList.add(leagueData)
                }
            }

            // Infix and/shr bind tighter than ==, so this reads ((lottery_type and 1) shr 0) == 1.
            // Example: lottery_type 5 (binary 101) has bits 0 and 2 set, so the match joins
            // jingList and beiList but not zuList.
            if (matchData.lottery_type and 1 shr 0 == 1) {
                var index = 0
                while (index < jingList.size) {
                    if (jingList[index].league_id == matchData.league_id) {
                        jingList[index].matchids.add(matchData.id)
                        break
                    }
                    index++
                }
                if (index == jingList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = leagueId
                    leagueData.league_name = leagueBean.getName_cn_short()
                    leagueData.matchids.add(matchData.id)
                    jingList.add(leagueData)
                }
            }

            if (matchData.lottery_type and 2 shr 1 == 1) {
                var index = 0
                while (index < zuList.size) {
                    if (zuList[index].league_id == matchData.league_id) {
                        zuList[index].matchids.add(matchData.id)
                        break
                    }
                    index++
                }
                if (index == zuList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = leagueId
                    leagueData.league_name = leagueBean.getName_cn_short()
                    leagueData.matchids.add(matchData.id)
                    zuList.add(leagueData)
                }
            }

            if (matchData.lottery_type and 4 shr 2 == 1) {
                var index = 0
                while (index < beiList.size) {
                    if (beiList[index].league_id == matchData.league_id) {
                        beiList[index].matchids.add(matchData.id)
                        break
                    }
                    index++
                }
                if (index == beiList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = leagueId
                    leagueData.league_name = leagueBean.getName_cn_short()
                    leagueData.matchids.add(matchData.id)
                    beiList.add(leagueData)
                }
            }

            // 获取分类
            val classify: String = if ("1" == leagueBean.getIs_hot()) {
                "!"
            } else if (TextUtils.isEmpty(leagueBean.getLetter_first())) {
                "#"
            } else {
                leagueBean.getLetter_first()
            }

            // Keys are "!" for hot leagues, "#" for leagues with no first letter, and otherwise
            // the first letter. TreeMap sorts "!" before "#" and both before letters, so hot
            // leagues head the full list and the side bar.
            val list = allMap[classify]
            list?.let {
                var index = 0
                while (index < it.size) {
                    if (it[index].league_id == matchData.league_id) {
                        it[index].matchids.add(matchData.id)
                        break
                    }
                    index++
                }
                if (index == it.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = leagueId
                    leagueData.league_name = leagueBean.getName_cn_short()
                    leagueData.matchids.add(matchData.id)
                    it.add(leagueData)
                }
            } ?: let {
                // The first league under a new key creates that key's list.
                val newList = ArrayList<FilterLeagueData>()
                val leagueData = FilterLeagueData()
                leagueData.league_id = leagueId
                leagueData.league_name = leagueBean.getName_cn_short()
                leagueData.matchids.add(matchData.id)
                newList.add(leagueData)
                allMap[classify] = newList
            }
        }

        // Keys come out sorted, so allList follows the same order as the sectioned view.
        for (key in allMap.keys) {
            allList.addAll(allMap[key]!!)
        }
        // Restores saved exclusions for the cached tab only; any other tab is restored on its
        // first visit in onUpdataView.
        updateSpSelect()
    }


    /**
     * 更新界面
     */
    private fun onUpdataView(choose: Int) {
        // Rebuilds the shown list for the chosen tab, then resets the match count and the button
        // highlights.
        tabNumSelect = choose
        when (choose) {
            0 -> {
                val sList = getTabByList(choose);
                val newList = ArrayList<LiveBattleSectionEntity>()
                for (key in allMap.keys) {
                    // Header entries carry the key string and league entries carry the
                    // FilterLeagueData; the side bar later finds headers by that key.
                    newList.add(LiveBattleSectionEntity(true, key))
                    allMap[key]!!.forEach {
                        newList.add(LiveBattleSectionEntity(false, it))
                    }
                }
                matchFilterAllAdapter.setList(newList)
                updateCountMatch(sList);
                updateButtonState(sList);
            }

            else -> {
                // A tab's saved exclusions are applied only on its first visit, so later visits
                // keep the user's unsaved checkbox changes.
                if (bFirstSelect[choose]) {
                    updateSpSelect(choose)
                    bFirstSelect[choose] = false
                }
                val sList = getTabByList(choose)
                matchFilterAdapter.setList(sList)
                updateCountMatch(sList)
                updateButtonState(sList)
            }
        }
    }

    private fun doRequestSetting() {
        // Collects the tab index, the chosen ids and the joined values into a JSONObject; JSON
        // errors are only printed.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("choose", "" + tabNumSelect)
            jsonObject.put("choose_ids", getChooseIds())
            jsonObject.put("goal_let", getChooseLets())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getChooseIds(): String {
        val str = ""
        val map = getKeyList(tabNumSelect)
        val filter = getFilterResult(getTabByList(tabNumSelect), true)
        val unIds = getUnFilterSelectResult(getTabByList(tabNumSelect), true)
        return str

    }

    /**
     * Joins the values stored under one fixed key with commas, e.g. ["a","b","c"] gives "a,b,c".
     * It returns "" when the map is null, when the key is absent, or when the list is empty.
     */
    private fun getChooseLets(): String {
        var str = ""
        filterSuperList ?: return ""
        val list = filterSuperList!!["\u6518\u7403"] ?: return ""

        for (i in list.indices) {
            str += list[i]
            if (i < list.size - 1) str += ","
        }
        return str
    }

    /**
     * Maps a tab index to its list: 0 all, 1 one, 2 jing, 3 bei, 4 zu. Any other index gives null,
     * which the !! in callers turns into an exception.
     */
    private fun getTabByList(mChoose: Int): List<FilterLeagueData>? {
        var list: List<FilterLeagueData>? = null
        when (mChoose) {
            0 -> list = allList
            1 -> list = oneList
            2 -> list = jingList
            4 -> list = zuList
            3 -> list = beiList
        }
        return list
    }

    /**
     * 初始化按钮
     */
    private fun initButton() {
        mBinding.btnSelectAll.setOnClickListener {
            updateBtnSelect(true)
        }
        mBinding.btnSelectReverse.setOnClickListener {
            updateBtnSelect(false)
        }
        mBinding.btnOk.setOnClickListener {
            // Confirm refuses to continue while the current tab has no checked league.
            if (getFilterResult(getTabByList(tabNumSelect), true).isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    "请至少选择一个赛事",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // The tab is saved so the next launch reopens it and reads the exclusions stored for
            // that tab.
            CacheManager.setFilterTab(filterFrom, tabNumSelect)
            // Unchecked league ids are what gets saved and posted, so on restore any league
            // missing from the saved list counts as selected.
            val unList = getUnFilterSelectResult(getTabByList(tabNumSelect))
            val list = getFilterResult(getTabByList(tabNumSelect))
            // The home list (FILTERMATCH) stores exclusions per tab index; every other source
            // keeps a single list under its own name.
            when (filterFrom) {
                "FILTERMATCH" -> {
                    CacheManager.saveHomeFilterData(tabNumSelect, unList)
                    App.appViewModel.filterResult.value = unList
                }
                else -> {
                    CacheManager.saveOtherFilterData(filterFrom, unList)
                    App.appViewModel.filterResult.value = unList
                }
            }
            finish()
        }
    }

    private fun initSideBar() {
        // Side bar letters are the allMap keys, with the hot key "!" shown as a star. Touching a
        // letter maps the star back to "!" and scrolls listAll to the header entry holding that
        // key.
        val sbList = ArrayList(allMap.keys)
        val letter = ArrayList<String>()
        for (i in sbList.indices) {
            letter.add(if ("!" == sbList[i]) "★" else sbList[i])
        }
        SideBar.letters = letter.toTypedArray()
        mBinding.sideBar.setTextDialog(mBinding.tvSideBarTitle)
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener { override fun onTouchingLetterChanged(position: Int, s: String?) {
            for (i in matchFilterAllAdapter.data.indices) {
                val entity = matchFilterAllAdapter.data[i]
                // -99: section header
                if (entity.itemType == -99
                    &&
                    (if ("★" == s) "!" else s) == entity.`object`
                ) {
                    val manager = mBinding.listAll.layoutManager
                    manager?.scrollToPosition(i)
                }
            }
        } })
    }

    /**
     * 更新按钮 选中取消标志
     */
    private fun updateBtnSelect(isSelect: Boolean) {
        // The two buttons light up one at a time to show the last bulk action.
        mBinding.btnSelectAll.isSelected = isSelect
        mBinding.btnSelectReverse.isSelected = !isSelect
        // Same index-to-list mapping as getTabByList, except unknown indices fall back to allList.
        val list = if (tabNumSelect == 1) oneList
        else if (tabNumSelect == 4) zuList
        else if (tabNumSelect == 2) jingList
        else if (tabNumSelect == 3) beiList
        else allList
        for (i in list.indices) {
            val data = list[i]
            data.isSelect = isSelect
        }
        if (tabNumSelect != 0) {
            matchFilterAdapter.setList(list)
        } else {
            // Tab 0 adapter entries wrap the same objects as allList. Headers (-99) are skipped
            // because their object is the key string, not a FilterLeagueData.
            val newList = matchFilterAllAdapter.data
            for (item in newList) {
                when (item.itemType) {
                    -99 -> {}
                    else -> {
                        (item.`object` as FilterLeagueData).isSelect = isSelect
                    }
                }
            }
            matchFilterAllAdapter.setList(newList)
        }
        updateCountMatch(list)
    }

    /**
     * Flat list clicks are written into the current tab's list by adapter position, which relies
     * on the adapter showing that list in the same order. Tab 0 clicks are handled in
     * onItemChildClick.
     */
    private fun updateCheckList(position: Int, isSelected: Boolean) {
        if (tabNumSelect != 0) {
            val list = getTabByList(tabNumSelect)!!
            list[position].isSelect = isSelected
            updateCountMatch(list)
        }
    }

    /**
     * Counts matches, not leagues: two checked leagues with 3 and 2 match ids show 5. A null list
     * throws.
     */
    private fun updateCountMatch(list: List<FilterLeagueData>?) {
        var count = 0;
        for (item in list!!) {
            if (item.isSelect) {
                count += item.matchids.size
            }
        }
        mBinding.hideCount.text = HtmlCompat.fromHtml(
            String.format(
                "选中赛事:<font color=\"#4DB25E\">%d</font>场",
                count
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * One first-visit flag per tab index, 0 to 4; onUpdataView clears a flag after restoring that
     * tab's saved exclusions.
     */
    private var bFirstSelect = booleanArrayOf(true, true, true, true, true)

    /**
     * Restores a single tab on its first visit, and only for FILTERMATCH, the one source that
     * stores exclusions per tab; a choose of -1 also returns at once.
     */
    private fun updateSpSelect(mChoose: Int) {
        if ("FILTERMATCH" != filterFrom) return

        if (mChoose == -1) return
        var jsonArray: List<String>? = null

        when (filterFrom) {
            "FILTERFOCUSE", "FILTERRESULT", "FILTERSCHEDULE" -> {
                jsonArray = CacheManager.getOtherFilterData(filterFrom)
            }
            "FILTERMATCH" -> {
                jsonArray = CacheManager.getHomeFilterData(mChoose)
            }
        }

        // Every league in the tab is checked unless its id is in the saved exclusion list, so
        // leagues added since the last save start checked. With no saved data the flags are left
        // unchanged.
        if (jsonArray != null) {
            val list = getTabByList(mChoose)!!
            for (i in list.indices) {
                val data = list[i]
                data.isSelect = true
                if (jsonArray.contains(data.league_id)) {
                    data.isSelect = false
                }
            }
        }

    }

    private fun updateSpSelect() {
        // Runs at startup for the saved tab. Sources not named in the when leave jsonArray null,
        // so no flags change.
        val mChoose = CacheManager.getFilterTab(filterFrom)
        var jsonArray: List<String>? = null
        when (filterFrom) {
            "FILTERFEATURE", "FILTERFOCUSE", "FILTERPROFIT", "FILTERRESULT", "FILTERSCHEDULE",
            "FILTERTRAND", "FILTERVALUE", "FILTSAMEODDS", "FILTDISCREATE", "FILTERWARNING" -> {
                jsonArray = CacheManager.getOtherFilterData(filterFrom)
            }
            "FILTERMATCH" -> {
                jsonArray = CacheManager.getHomeFilterData(mChoose)
            }
        }
        if (jsonArray != null) {
            val list = getTabByList(mChoose)!!
            for (i in list.indices) {
                val data = list[i]
                data.isSelect = true
                if (jsonArray.contains(data.league_id)) {
                    data.isSelect = false
                }
            }
        }
    }


    fun getFilterSuperResult(list: List<FilterLeagueData>): List<String> {
        val value = ArrayList<String>()
        for (i in list.indices) {
            val data = list[i]
            if (data.isSelect) {

            }
        }
        return value
    }

    /**
     * 先获取筛选数据中的ids
     */
    fun getFilterResult(list: List<FilterLeagueData>?, mode: Boolean = true): List<String> {
        val value = ArrayList<String>()
        for (i in list!!.indices) {
            val data = list[i]
            if (data.isSelect) {
                if (mode)
                    value.add(data.league_id)
                else
                    value.addAll(data.matchids)
            }
        }
        return value
    }

    /**
     * 获取未选中的ids
     */
    fun getUnFilterSelectResult(list: List<FilterLeagueData>?, mode: Boolean = true): List<String> {
        val value = ArrayList<String>()
        for (i in list!!.indices) {
            val data = list[i]
            if (!data.isSelect) {
                if (mode)
                    value.add(data.league_id)
                else
                    value.addAll(data.matchids)
            }
        }
        return value
    }

    /**
     * Matches parsed from filterSource in initView; stays empty when that value is missing, empty
     * or the string "null".
     */
    private var filterList: List<FootballCellInfoBean> = ArrayList();
    /**
     * String form of the home exclusion list saved for the given tab.
     */
    private fun getKeyList(choose: Int): String {
        return CacheManager.getHomeFilterData(choose).toString()
    }

    /**
     * Order matters here. filterFrom and filterList must be set before allData, and allData fills
     * allMap before initSideBar reads it. The tab listener is attached before setTabData, and the
     * restored tab is then shown by calling updateList and onUpdataView directly.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // toString turns a missing extra into "null", which matches none of the named sources in
        // the filter checks.
        filterFrom = intent.getStringExtra(FILTER_FROM).toString()
        // launch fills filterSource; toString also turns a null value into the "null" string
        // checked below.
        val json = App.appViewModel.filterSource.value.toString()
        if (!TextUtils.isEmpty(json) && "null" != json) {
            filterList = JsonUtils.fromJson(json, FilterListTypeToken().type)

        }

        allData()

        initData()

        initButton()

        mBinding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(choose: Int) {
                updateList(choose)
                onUpdataView(choose)
            }

            override fun onTabReselect(choose: Int) {

            }
        })

        mBinding.tabs.setTabData(stringList);

        mBinding.tabs.currentTab = CacheManager.getFilterTab(filterFrom)
        updateList(mBinding.tabs.currentTab)
        onUpdataView(mBinding.tabs.currentTab)
        // Both lists use flex-wrapping layouts, so items flow across rows.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.isAutoMeasureEnabled = true
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = matchFilterAdapter
        // Clicks on each item's checkbox view go to onItemChildClick, for both adapters.
        matchFilterAdapter.addChildClickViewIds(R.id.checkbox)
        matchFilterAdapter.setOnItemChildClickListener(this)

        val layoutManagerAll = FlexboxLayoutManager(this)
        layoutManagerAll.isAutoMeasureEnabled = true
        mBinding.listAll.layoutManager = layoutManagerAll
        mBinding.listAll.adapter = matchFilterAllAdapter
        matchFilterAllAdapter.addChildClickViewIds(R.id.checkbox)
        matchFilterAllAdapter.setOnItemChildClickListener(this)
    }

    private fun updateList(it: Int) {
        // Tab 0 shows the sectioned block and every other tab shows the flat list; INVISIBLE keeps
        // the hidden view's layout space.
        if (it == 0) {
            mBinding.llAll.visibility = View.VISIBLE
            mBinding.list.visibility = View.INVISIBLE
        } else {
            mBinding.llAll.visibility = View.INVISIBLE
            mBinding.list.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        initSideBar()
    }

    /**
     * 更新button选择结果
     */
    private fun updateButtonState(list: List<FilterLeagueData>?) {
        // Any tab change clears both bulk-action highlights, since the shown selection may no
        // longer be all or none.
        mBinding.btnSelectAll.isSelected = false
        mBinding.btnSelectReverse.isSelected = false
    }

    /**
     * 选中点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In the flat list, the checkbox state is flipped and copied into the tab's list by
        // position. In the sectioned list, the league is looked up in allList by league_id and its
        // flag is set from the flipped view; the loop returns after the first match.
        if (view.id == R.id.checkbox) {
            if (adapter == matchFilterAdapter) {
                val it = view as CheckedTextView
                it.isChecked = !it.isChecked
                updateCheckList(position, it.isChecked)
            } else {
                val sectionEntity =
                    adapter.getItem(position) as LiveBattleSectionEntity
                val mFilterLeague =
                    sectionEntity.`object` as FilterLeagueData
                for (i in allList.indices) {
                    val leagueData = allList[i]
                    if (leagueData.league_id == mFilterLeague.league_id) {
                        val it = view as CheckedTextView
                        it.isChecked = !it.isChecked
                        leagueData.isSelect = it.isChecked
                        updateCountMatch(allList)
                        return
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
