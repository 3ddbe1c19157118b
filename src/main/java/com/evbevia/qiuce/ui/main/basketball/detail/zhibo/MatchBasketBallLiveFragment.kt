/*
 * Loads a basketball match's live text data and shows it as collapsible groups in a refreshable
 * list. The match id arrives through the fragment arguments and is read in initView; lazyLoadData
 * and pull-to-refresh then ask the view model for data. The liveInfo observer stops the spinner,
 * converts the result to text and hands it to resolveData. resolveData turns the JSON into one row
 * per group for the adapter, and arrow clicks expand or collapse a row.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo

import android.os.Bundle
import util.HtmlTextUtils
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.FragmentLqMdZbBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter.BasketBallLiveGroupAdapter
import net.liangcesd.qc.R
import org.json.JSONObject

/**
 * 文件描述：直播图文Fragment
 */
class MatchBasketBallLiveFragment :
    BaseFragment<MatchBasketBallLiveModel, FragmentLqMdZbBinding>(R.layout.fragment_lq_md_zb),
    OnItemChildClickListener {
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created; initView is where it
     * is first used.
     */
    private val liveGroupAdapter: BasketBallLiveGroupAdapter by lazy {
        BasketBallLiveGroupAdapter(
            childFragmentManager, viewLifecycleOwner
        )
    }

    /**
     * Fixes which groups appear and their order; each title is also the lookup key into keyMap.
     */
    private val arrayList = arrayOf("实时比分", "技术统计", "个人最高").toList()

    /**
     * Maps each group title to the JSON field that holds that group's data.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("实时比分", "live")
            put("技术统计", "techcount")
            put("个人最高", "people")
        }
    }

    private val mapView: MutableMap<String, RBasePage<*>> =
        HashMap()
    /**
     * -1 means no id was supplied, and onRefresh then skips the request.
     */
    private var matchId: Int = -1

    companion object {
        private const val MATCH_ID = "matchId"

        fun newInstance(matchId: Int): MatchBasketBallLiveFragment {
            return MatchBasketBallLiveFragment().apply {
                arguments = Bundle().apply {
                    putInt(MATCH_ID, matchId)
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The spinner is cleared on every emission, including null, so a refresh with no data
        // still ends.
        mViewModel.liveInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                resolveData(HtmlTextUtils.toText(it))
            }
        }
    }

    /**
     * Empty text sets toolbar flag 2 and stops; otherwise flag 3 is set and a row is built for
     * each present key, e.g. {"live":"a","people":"b"} gives ["实时比分##a", "个人最高##b"]. Text that
     * isn't a JSON object makes JSONObject throw.
     */
    private fun resolveData(data: String) {
        val parent = (activity as MatchBasketBallDetailActivity)
        if (TextUtils.isEmpty(data.toString())) {
            parent.setCollapsingToolbarLayoutFlag(2)
            return
        }

        parent.setCollapsingToolbarLayoutFlag(3)


        val dataSource = mutableListOf<String>()
        val obj = JSONObject(data)
        for (name in arrayList) {
            if (obj.has(keyMap[name])) {
                val value = obj.getString(keyMap[name])
                dataSource.add(name + "##" + value)
            }
        }
        liveGroupAdapter.setList(dataSource)
    }


    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, -1)
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Matches the cache to the group count so every group row stays cached off-screen.
        mBinding.recyclerView.setItemViewCacheSize(arrayList.size)
        // Only the arrow view reports clicks; onItemChildClick handles them.
        liveGroupAdapter.addChildClickViewIds(R.id.item_arrow)
        liveGroupAdapter.setOnItemChildClickListener(this)

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }


    /**
     * Flips the row's content panel. The spacer takes the panel's old visibility, so exactly one
     * of them shows. The arrow points down when expanded and up when collapsed.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.item_arrow -> {
                val parent = adapter.getViewByPosition(
                    position, R.id.parentview
                ) as LinearLayout
                val visible = parent.visibility
                //兄弟节点是占位用的view
                adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visible
                val v = if (visible == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                parent.visibility = v
                val level = if (v == View.VISIBLE) {
                    R.drawable.arrow_down_prodcatelist
                } else {
                    R.drawable.arrow_up_prodcatelist
                }
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, level, 0
                )
            }

            else -> {

            }
        }
    }

    /**
     * The spinner is turned on first and cleared later by the liveInfo observer or by
     * requestError.
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        if(matchId != -1) {
            mViewModel.fetchFootballLiveMatchInfo(matchId)
        }
    }

    /**
     * Stops the spinner when the request fails, since liveInfo is not updated then.
     */
    override fun requestError(message: String?) {
        super.requestError(message)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }


}
