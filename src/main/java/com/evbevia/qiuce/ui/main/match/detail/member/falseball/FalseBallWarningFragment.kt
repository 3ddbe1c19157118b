/*
 * Loads the false-ball warning data for one match and shows it as a list of expandable sections,
 * or locks the page for non-VIP users. A refresh asks FalseBallWarningModel for data. A success
 * result goes through resolveData, and a result with code 3000 goes to onRequestMemberInfo(0).
 * Both paths set the flags value, which is passed to MatchDetailActivity to change its collapsing
 * toolbar. The adapter is created in initView, so initView must run before any data arrives.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.falseball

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
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.FalseBallGroupAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class FalseBallWarningFragment :
     BaseFragment<FalseBallWarningModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), OnItemChildClickListener,View.OnClickListener {

    /**
     * Created in initView and used with !! in the rest of the class, so every data callback
     * depends on initView having run first.
     */
    private var liveGroupAdapter: FalseBallGroupAdapter? = null
    private var resultObject: JSONObject? = null
    private val arrayList: List<String> = listOf(
        "假球概率预测",
        "历史假球分析"
    )

    private val mapView: MutableMap<String, RBasePage<*>> = HashMap()

    private var bRequest = true

    private var matchId = 0

    /**
     * The flag sent to MatchDetailActivity.setCollapsingToolbarLayoutFlag. It is 3 when data is
     * shown or when a code-0 result is locked, and 2 when the data is empty.
     */
    private  var flags :Int = 2

    override fun createObserve() {
        super.createObserve()
        // A successful response is converted from HTML to plain text and then parsed. The refresh
        // spinner stops first, whatever the result.
        mViewModel.falseBallInfo.observe(this){
            mBinding.refreshLayout.isRefreshing = false
            it?.run {
                try {
                    // resolveData clears the list before it calls JSONObject(str). Malformed JSON
                    // therefore leaves the list empty, and the exception is ignored here.
                    resolveData(HtmlTextUtils.toText(this))
                } catch (e: JSONException) {
                }
            }
        }
        // Only the model's code-3000 error reaches this observer. It goes through the lock check
        // as code 0.
        mViewModel.falseErrInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            it?.run {
                onRequestMemberInfo(0)
            }
        }

    }

    override fun initView() {

        matchId = requireArguments().getInt(MATCH_ID, 0)//获取比赛的ID
        mBinding.apply {
            // A new adapter is built only when none exists or when a recreated view holds a
            // different RecyclerView, so the same view is not set up twice.
            if (liveGroupAdapter == null || zhiboList.adapter !== liveGroupAdapter) {
                zhiboList.isFocusable = false
                liveGroupAdapter = FalseBallGroupAdapter()
                zhiboList.adapter = liveGroupAdapter
                val manager= LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                zhiboList.layoutManager =manager
                zhiboList.setBackgroundResource(R.color.white)
                liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
                liveGroupAdapter!!.setOnItemChildClickListener(this@FalseBallWarningFragment)
                liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                // The empty view stays hidden until onRequestMemberInfo finds the user unlocked.
                liveGroupAdapter!!.emptyLayout!!.visibility=View.GONE
            }

            refreshLayout.setOnRefreshListener { onRefresh() }

        }
    }


    companion object {
        private const val MATCH_ID = "matchId"
        fun newInstance(matchId: Int): FalseBallWarningFragment {
            val liveAnalysisFragment = FalseBallWarningFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            liveAnalysisFragment.arguments = bundle
            return liveAnalysisFragment
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Maps the display labels to JSON keys. Only "历史假球分析" has an entry, so resolveData can find a
     * value only for that label.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("历史假球分析", "History")

        }
    }
    /**
     * lazyLoad
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first request happens on lazy load, not in initView.
        onRefresh()
    }
    override  fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val id = view.id
        if (id == R.id.item_arrow) {

            // Tapping the arrow switches the row's parentview between shown and hidden. The arrow
            // icon points down when the row is expanded and up when it is collapsed.
            val parentlayout =
                adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
            val visibility = parentlayout.visibility
            // The spacer takes parentview's old visibility. It appears when the row collapses and
            // hides when the row expands.
            adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
            parentlayout.visibility =
                if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (parentlayout.visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist
                else R.drawable.arrow_up_prodcatelist, 0
            )

        }
    }

    fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        if (matchId != -1) {
            // On errors other than 3000, the callback only stops the spinner, so the current
            // content stays on screen.
            mViewModel.fetchFootballVipWarning(matchId ) { mBinding.refreshLayout.isRefreshing = false }
        }
    }
    fun onRequestMemberInfo(code:Int) {
        bRequest = false
        if(code==0||code==1){
            // Non-VIP users are locked out unless the match state is negative
            var isLock = (UserManager.getUser()?.is_vip ?: 0) == 0
            if (isLock) {
                // Throws if LiveMatchState has no live detail bean yet.
                val liveDetailView= LiveMatchState.newInstance().liveDetailBean!!
                val state = liveDetailView.match_state
                if (!TextUtils.isEmpty(state)) {
                    if (state!!.toInt() < 0) isLock = false
                }
            }
            // A locked user sees no list at all because the whole refresh layout is hidden.
            mBinding.refreshLayout.visibility = if (isLock) View.GONE else View.VISIBLE
            if(isLock){
                // A locked code-3000 result (code 0) gives flags 3. A locked empty result (code 1)
                // gives flags 2.
                flags = if (code == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }else{
                liveGroupAdapter!!.emptyLayout!!.visibility=View.VISIBLE
            }
        }else{
            // resolveData calls this with code 2 when data is present, which only makes the list
            // visible.
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        val matchDetailActivity = requireActivity() as MatchDetailActivity
        matchDetailActivity.setCollapsingToolbarLayoutFlag(flags)
    }

    fun resolveData(str:String?) {
        // An empty string, "[]" and "null" all count as no data. They set flags to 2 and run the
        // lock check with code 1 before returning.
        if (TextUtils.isEmpty(str) || str == "[]" || str == "null") {
            flags =2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }else{
            onRequestMemberInfo(2)
            flags =3
            updateCollapsingToolbarLayoutFlag()
        }
        liveGroupAdapter!!.setList(null)
        val arrayListData: MutableList<String> = ArrayList()
        resultObject = JSONObject(str)
        //插入数据，按照顺序插入
        val size = arrayList.size
        // Labels are checked in arrayList order. A response {"History":"x"} becomes the single row
        // "历史假球分析##x", and the adapter splits it on "##".
        for (i in 0 until size) {
            val key = arrayList[i]
            if (resultObject!!.has(keyMap[key])) {
                val vause = resultObject!!.getString(keyMap[key])
                arrayListData.add("$key##$vause")
            }
        }
        liveGroupAdapter!!.setList(arrayListData)

    }



}
