/*
 * Shows a tabbed comparison of average stats, with one tab for each element of a JSON array passed
 * in as the page data. onDataSetChanged passes the string to parseData, which turns each element
 * into a PlayerProfile, uses its name as the tab title and then renders the first entry. Selecting
 * a tab renders the entry at that index instead. resolveDate fills the list adapter with up to
 * five average stat lines and shows three home/away percentage pairs as text and as circular
 * progress. renderView must run before data arrives, because resolveDate uses the adapter that
 * renderView creates.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.data.PlayerProfile
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.lib_base.widgets.CircleProgressBar
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.FenxiLqCjdbBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallCompareAdapter
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.bean.typeref.JsonUtils

class AvgBasketBallComparePage : RBasePage<FenxiLqCjdbBinding> {
    /**
     * Parsed entries in array order; index i matches tab i because names and entries are added in
     * the same loop.
     */
    private var avgBasketBallinfoList: MutableList<PlayerProfile>? = null
    /**
     * Entry currently rendered; it is null until data is parsed, and stays null when the array
     * held nothing.
     */
    private var avgBasketBallCompareBean: PlayerProfile? = null
    /**
     * Created in renderView; resolveDate and parseData assume it is already set.
     */
    private var nodeAdapter: AvgBasketBallCompareAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, data: Any?) : super(context, data)

    constructor(context: Context, data: Any?, fragmentManager: FragmentManager?) : super(
        context, data, fragmentManager
    )

    constructor(
        context: Context,
        data: Any?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context, data, fragmentManager, lifecycleOwner)

    private fun initTab(list: List<String>) {
        val tabLayout: SegmentTabLayout = mBinding.tabLayout
        tabLayout.setTabData(list.toTypedArray())
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // position indexes the parsed list directly, so the tabs and the list must come
                // from the same parseData call.
                avgBasketBallCompareBean = avgBasketBallinfoList!![position]
                resolveDate()
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }


    private fun parseData(objectParame: String) {
        val list: MutableList<String> = ArrayList()
        // Reset on every parse, so a new data string replaces the old entries rather than adding
        // to them.
        avgBasketBallinfoList = ArrayList()
        // If an element fails to parse, the loop stops there, but the entries parsed before it are
        // kept and still get tabs.
        try {
            val jsonArray = JSONArray(objectParame)
            val len: Int = jsonArray.length()
            for (i in 0 until len) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                val bean: PlayerProfile = JsonUtils.fromJson(jsonObject.toString(), PlayerProfile::class.java)
                list.add(bean.name)
                avgBasketBallinfoList!!.add(bean)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        initTab(list)
        // The first entry is shown initially; when nothing parsed, there is no entry to show.
        avgBasketBallCompareBean = avgBasketBallinfoList!!.firstOrNull()
        resolveDate()
    }

    private fun resolveDate() {
        if (avgBasketBallCompareBean == null) {
            return
        }
        val data: MutableList<PlayerProfile.StatLine> = ArrayList()
        // Checks indices 0 to 4 in order (score, rebound, assist, block, steal) and drops any line
        // that is null; if lst itself is null, the adapter gets an empty list.
        avgBasketBallCompareBean!!.lst?.let { allData ->
            for (i in 0..4) {
                val stats = setBaseInfo(i, allData)
                if (stats != null) {
                    data.add(stats)
                }
            }
        }
        nodeAdapter!!.setList(data)

        // Each of the three blocks below writes the home and away text for one percentage, then
        // passes the same two strings to setProgress with its label.
        val three_point_hit: PlayerProfile.StatLine = avgBasketBallCompareBean!!.lst.three_point_hit

        val home_3p: String? = three_point_hit.home
        val away_3p: String? = three_point_hit.away
        val team_3p: String = three_point_hit.name
        mBinding.tvWinHome.text = home_3p
        mBinding.tvWinAway.text = away_3p
        setProgress(home_3p, away_3p, mBinding.pbWinCirecle, "3分%")


        val shoot_hit: PlayerProfile.StatLine = avgBasketBallCompareBean!!.lst.shoot_hit
        val home_shoot = shoot_hit.home
        val away_shoot = shoot_hit.away
        val team_shoot: String = shoot_hit.name
        mBinding.tvDrawHome.text = home_shoot
        mBinding.tvDrawAway.text = away_shoot
        setProgress(home_shoot, away_shoot, mBinding.pbDrawCirecle, "投篮%")

        val free_throw_hit: PlayerProfile.StatLine = avgBasketBallCompareBean!!.lst.free_throw_hit
        val home_free = free_throw_hit.home
        val away_free = free_throw_hit.away
        val team_free: String = free_throw_hit.name
        mBinding.tvLoseHome.text = home_free
        mBinding.tvLoseAway.text = away_free
        setProgress(home_free, away_free, mBinding.pbLoseCirecle, "罚球%")

    }

    override fun loadViewLayout(): Int {
        return R.layout.fenxi_lq_cjdb
    }

    /**
     * Maps a row index to one average stat line; any index outside 0 to 4 yields null.
     */
    private fun setBaseInfo(index: Int, trendStats: PlayerProfile.AverageStats): PlayerProfile.StatLine? {

        return when (index) {
            0 -> {
                trendStats.score_avg
            }
            1 -> {
                trendStats.rebound_avg
            }
            2 -> {
                trendStats.assist_avg
            }
            3 -> {
                trendStats.block_avg
            }
            4 -> {
                trendStats.steal_avg
            }
            else -> null
        }
    }

    private fun setProgress(
        home: String?,
        away: String?,
        progress: CircleProgressBar,
        name: String
    ) {
        // A null or empty string counts as 0; any other text must parse as a float.
        val homeProbaly = when (TextUtils.isEmpty(home)) {
            true -> {
                0f
            }
            false -> {
                home!!.toFloat()
            }
        }
        val awayProbaly = when (TextUtils.isEmpty(away)) {
            true -> {
                0f
            }
            false -> {
                away!!.toFloat()
            }
        }

        val total: Float = homeProbaly + awayProbaly
        // When both sides are zero or empty, dividing would fail, so the ring is reset to 0
        // instead.
        if (total == 0f) {
            progress.setProgress(0f, name)
        } else {
            // Example: home 40 and away 60 give a total of 100 and a home share of 40, which
            // getProgress turns into -144.
            val value = getProgress(100 * homeProbaly / total)
            progress.setProgress(value, name)
        }
    }

    // Converts the home share in percent into a counter-clockwise sweep angle in degrees.
    private fun getProgress(progress: Float): Float {
        return ((-(progress / 100)) * 360)
    }

    override fun onDataSetChanged() {
        // The page data is expected to be the JSON array string; nothing happens while it is null.
        if (objectParame != null) {
            val objectParame = objectParame as String
            parseData(objectParame)
        }
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallCompareAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}

}
