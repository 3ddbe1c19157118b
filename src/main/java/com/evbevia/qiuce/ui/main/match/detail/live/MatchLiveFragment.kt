/*
 * Shows a match's live sections as collapsible rows in a pull-to-refresh list. onRefresh asks the
 * view model for the match's live info by the id passed to newInstance. The observer turns the
 * result into JSON, and resolveData keeps each of the four sections whose key is present as a
 * "title##value" string for LiveGroupAdapter. Tapping a row's arrow toggles its content and swaps
 * the arrow icon, and the refresh spinner is cleared when data or an error arrives.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.LiveGroupAdapter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

class MatchLiveFragment :
    BaseFragment<MatchLiveModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview),
    OnItemChildClickListener {

    /**
     * Creates the fragment with the match id in its arguments; initView reads it back, with -1
     * meaning no id was given.
     */
    companion object {
        private const val MATCH_ID = "matchId"
        fun newInstance(matchId: Int): MatchLiveFragment {
            val fragment = MatchLiveFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val liveGroupAdapter: LiveGroupAdapter by lazy { LiveGroupAdapter() }
    /**
     * Section titles in display order; resolveData walks this list rather than keyMap, so rows
     * keep this order.
     */
    private val arrayList =
        listOf("比赛进程", "重要事件", "比赛数据统计", "阵容")
    /**
     * Maps each section title to the key of its value in the live info JSON.
     */
    var keyMap = object : HashMap<String, String>() {
        init {
            put("比赛进程", "Process")
            put("比赛数据统计", "DataCount")
            put("重要事件", "Milestone")
            put("阵容", "Lineup")
        }
    }

    private val mapView: MutableMap<String, RBasePage<*>> = HashMap()
    private var matchId = -1

    override fun createObserve() {
        super.createObserve()
        mViewModel.liveInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                resolveData(JsonUtils.toJson(it))
            }
        }
    }

    @Throws(JSONException::class)
    private fun resolveData(data: String){
        val activity = this.activity as MatchDetailActivity
        if(TextUtils.isEmpty(data.toString())){
            activity.setCollapsingToolbarLayoutFlag(2)
            return
        }
        activity.setCollapsingToolbarLayoutFlag(3)
        val list = ArrayList<String>()
        val obj = JSONObject(data)
        val length = arrayList.size
        for (i in 0 until length) {
            val title = arrayList[i]
            if(obj.has(keyMap[title])) {
                list.add(title + "##" + obj.getString(keyMap[title]))
            }
        }
        liveGroupAdapter.setList(list)
    }

    override fun initView() {
        val arguments = requireArguments()
        matchId = arguments.getInt(MATCH_ID,-1)

        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Caches as many off-screen rows as there are sections, so rows that scroll away come back
        // without rebinding.
        mBinding.recyclerView.setItemViewCacheSize(arrayList.size)
        // Only the arrow view reports child clicks, and onItemChildClick checks for it again by
        // id.
        liveGroupAdapter.addChildClickViewIds(R.id.item_arrow)
        liveGroupAdapter.setOnItemChildClickListener(this)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * The page's first load fetches live info through onRefresh.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * The content view's visibility before the toggle decides all three changes. If it was
     * visible, the spacer takes that visibility, the content is hidden and the arrow shows the up
     * icon. If it was gone, the spacer is hidden, the content is shown and the arrow shows the
     * down icon.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val id = view.id
        if (id == R.id.item_arrow) {
            val linearLayout = adapter.getViewByPosition(pos, R.id.parentview) as LinearLayout
            val isClose = linearLayout.visibility
            val view2 = adapter.getViewByPosition(pos, R.id.vw_spce)
            view2?.visibility = isClose
            val visibility = if (isClose == View.VISIBLE) View.GONE else View.VISIBLE
            linearLayout.visibility = visibility
            val right =
                if (visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
            return
        }
    }

    /**
     * Shows the spinner but requests live info only for a real id; the answer comes back through
     * liveInfo, whose observer stops the spinner.
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballLiveMatchInfo(matchId)
        }
    }

    /**
     * Stops the spinner when the request fails, since liveInfo will not deliver a result to clear
     * it.
     */
    override fun requestError(error: String?) {
        super.requestError(error)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}
