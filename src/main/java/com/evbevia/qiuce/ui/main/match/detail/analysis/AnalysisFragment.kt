/*
 * Shows a match's pre-match analysis as a refreshable list of collapsible sections. Loading starts
 * in lazyLoadData or on a swipe, and both call onRefresh with the matchId from the arguments. The
 * model's analysisInfo result is converted with HtmlTextUtils.toText, and resolveData splits it
 * into one row for each section found in the JSON. Which JSON key each section uses comes from
 * keyMap, which showKind picks from the kind in the host activity's MatchDetailModel.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.os.Bundle
import util.HtmlTextUtils
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailModel
import com.evbevia.qiuce.ui.main.match.detail.adapter.AnalysisGroupAdapter


import net.liangcesd.qc.R

import org.json.JSONObject

class AnalysisFragment : BaseFragment<AnalysisModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview),
    OnItemChildClickListener {
    private val liveGroupAdapter by lazy { AnalysisGroupAdapter() }
    private var matchId = -1

    companion object {
        private const val MATCH_ID = "matchId"
        /**
         * Stores matchId in the arguments bundle so it is restored with the fragment; initView
         * reads it back and falls back to -1.
         */
        fun newInstance(matchId: Int): AnalysisFragment {
            val fragment = AnalysisFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID,matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var resultObject: JSONObject? = null
    private var activityModel: MatchDetailModel? = null

    private val arrayList = listOf(
        "\u8d5b\u524d\u6307\u6570", "\u79ef\u5206\u6392\u540d", "\u5bf9\u8d5b\u5f80\u7ee9", "\u8fd1\u671f\u6218\u7ee9",
        "\u6570\u636e\u5bf9\u6bd4", "\u8d5b\u524d\u5206\u6790", "\u76f8\u540c\u5386\u53f2\u76d8\u6263", "\u8fdb\u7403\u65f6\u95f4\u5206\u5e03", "\u8fd1\u671f\u6bd4\u8d5b"
    )

    private val arrayList1 = listOf(
        "\u8d5b\u524d\u6307\u6570", "\u79ef\u5206\u6392\u540d", "\u5bf9\u8d5b\u5f80\u7ee9", "\u8fd1\u671f\u6218\u7ee9",
        "\u6570\u636e\u5bf9\u6bd4", "\u8d5b\u524d\u5206\u6790", "\u76f8\u540c\u5386\u53f2\u76d8\u6263", "\u8fdb\u7403\u65f6\u95f4\u5206\u5e03", "\u8fd1\u671f\u6bd4\u8d5b"
    )

    // Sections looked up in the analysis JSON, in display order
    private val arrayInfosList = listOf(
        "\u79ef\u5206\u6392\u540d", "\u5bf9\u8d5b\u5f80\u7ee9", "\u8fd1\u671f\u6218\u7ee9", "\u6570\u636e\u5bf9\u6bd4", "\u8d5b\u524d\u5206\u6790", "\u8fdb\u7403\u65f6\u95f4\u5206\u5e03", "\u8fd1\u671f\u6bd4\u8d5b"
    )
    /**
     * Starts empty and is replaced by keyMap1 or keyMap2 in showKind. resolveData looks up every
     * section name here, so the rows depend on a kind having arrived.
     */
    var keyMap = hashMapOf<String, String>()

    // JSON keys per section when the match kind is 1
    private val keyMap1 = object : HashMap<String, String>() {
        init {
            put("\u79ef\u5206\u6392\u540d", "ScoreRankSub")
            put("\u5bf9\u8d5b\u5f80\u7ee9", "PastVs")
            put("\u8fd1\u671f\u6218\u7ee9", "RecentMatch")
            put("\u6570\u636e\u5bf9\u6bd4", "DataCompare")
            put("\u8d5b\u524d\u5206\u6790", "PreAnalysis")
            put("\u8fdb\u7403\u65f6\u95f4\u5206\u5e03", "GoalTimes")
            put("\u8fd1\u671f\u6bd4\u8d5b", "NextThreeMatchs")
        }
    }

    // JSON keys per section for any other match kind
    private val keyMap2 = object : HashMap<String, String>() {
        init {
            put("\u79ef\u5206\u6392\u540d", "ScoreRankCup")
            put("\u5bf9\u8d5b\u5f80\u7ee9", "PastVs")
            put("\u8fd1\u671f\u6218\u7ee9", "RecentMatch")
            put("\u6570\u636e\u5bf9\u6bd4", "DataCompare")
            put("\u8d5b\u524d\u5206\u6790", "PreAnalysis")
            put("\u8fdb\u7403\u65f6\u95f4\u5206\u5e03", "GoalTimes")
            put("\u8fd1\u671f\u6bd4\u8d5b", "NextThreeMatchs")
        }
    }

    /**
     * Match kind appended as the last field of every row; it stays 1 until showKind sets it.
     */
    private var type: Int = 1

    /**
     * Last payload passed to resolveData, empty ones included, kept so showKind can rebuild the
     * rows when the kind arrives after the data.
     */
    private var lastJson: String? = null

    private fun resolveData(json: String) {
        lastJson = json
        // Requires the host to be MatchDetailActivity; the cast throws in any other activity.
        val analysisActivity: MatchDetailActivity = activity as MatchDetailActivity
        // An empty payload only sets toolbar flag 2 and leaves the current list as it is. A
        // non-empty one sets flag 3 and replaces the list.
        if (TextUtils.isEmpty(json)) {
            analysisActivity.setCollapsingToolbarLayoutFlag(2)
            return
        }
        analysisActivity.setCollapsingToolbarLayoutFlag(3)
        val list = mutableListOf<String>()
        val jsonObject = JSONObject(json)

        // Each item is "section##json##type"
        for (i in arrayInfosList.indices) {
            val name = arrayInfosList[i]
            // Sections whose key is absent from the JSON are skipped, so the list keeps display
            // order but may be shorter. Example: with type 1 and a payload holding only PastVs,
            // one row results: the section name, the PastVs value as text, and 1, joined by ##.
            if (jsonObject.has(keyMap[name])) {
                val value = jsonObject.getString(keyMap[name])
                list.add(name + "##" + value + "##" + type)
            }

        }
        liveGroupAdapter.setList(list)
    }

    /**
     * keyMap1 and keyMap2 differ only in the standings key. A new kind re-resolves the last
     * payload, so the rows shown are rebuilt with the new type.
     */
    fun showKind(type: Int) {
        this.type = type
        // Only kind 1 uses keyMap1; 0, 2 or any other value falls to keyMap2.
        if (type == 1) {
            keyMap = keyMap1
        } else {
            keyMap = keyMap2
        }
        // If no payload has arrived yet there is nothing to rebuild, and resolveData uses this map
        // when one does, so the rows come out the same whichever observer fires first.
        lastJson?.let { resolveData(it) }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.analysisInfo.observe(this) {
            // The spinner stops on every emission, null included, but only non-null data is
            // parsed.
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                val json1 = HtmlTextUtils.toText(it)
                resolveData(json1)
            }
        }
        // The activity's model is read here, since this runs before initView.
        activityModel =
            ViewModelProvider(requireActivity()).get(MatchDetailModel::class.java)
        activityModel?.liveDetail?.observe(viewLifecycleOwner) {
            if (it != null) {
                // kind must be non-null here; it is parsed as an Int before the key map is picked.
                showKind(it.kind!!.toInt())
            }
        }
    }

    override fun initView() {
        // -1 marks a missing argument, and onRefresh skips the fetch in that case.
        matchId = requireArguments().getInt(MATCH_ID, -1)
        mBinding.recyclerView.isFocusable=false
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Keeps up to 10 offscreen item views before they are recycled.
        mBinding.recyclerView.setItemViewCacheSize(10)
        // Only taps on the item arrow reach onItemChildClick.
        liveGroupAdapter.addChildClickViewIds(R.id.item_arrow)
        liveGroupAdapter.setOnItemChildClickListener(this)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.item_arrow) {
            // Toggles the tapped section's panel. The spacer takes the panel's old visibility, so,
            // for example, an open panel closes and its spacer appears. The arrow then shows the
            // down icon when the panel is open and the up icon when it is closed.
            var parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
            val visibility = parentView.visibility
            adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
            parentView.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val orientation =
                if (parentView.visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, orientation, 0)
        }
    }

    fun onRefresh() {
        // The spinner is shown before the check, and the fetch runs only for a real matchId. The
        // analysisInfo observer or requestError turns the spinner off.
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Stops the spinner on a failed request; otherwise only an analysisInfo emission would
        // stop it.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}
