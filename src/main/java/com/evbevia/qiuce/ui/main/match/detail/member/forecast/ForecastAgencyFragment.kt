/*
 * Requests forecast data for one match and turns the returned JSON object into labelled rows for a
 * collapsible group list. It also decides whether that list is shown at all. A load starts from
 * lazyLoadData or pull-to-refresh, goes through onRefresh to the view model, and its two LiveData
 * results are handled in createObserve. Both result paths end in onRequestMemberInfo. With
 * updateCollapsingToolbarLayoutFlag, that keeps the refresh layout's visibility and the host
 * activity's toolbar flag (2 or 3, held in flags) in step with the outcome.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.ForecastGroupAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import util.HtmlTextUtils

class ForecastAgencyFragment : BaseFragment<ForecastAgencyModel, FragmentMemberZbBinding>, View.OnClickListener {
    private var liveGroupAdapter: ForecastGroupAdapter? = null
    /**
     * The order of these labels sets the row order, and each label is looked up in keyMap to find
     * its JSON key.
     */
    private val arrayList: MutableList<String> = arrayOf("胜平负", "比分", "双方球队是否进球", "半场胜平负", "其他").toMutableList()
    private var matchId = 0
    private var bRequest = true
    private var flags = 2

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // Setup runs only when no adapter exists yet or the list holds a different one, such as
        // after the view is recreated. This keeps listeners from being stacked onto the same
        // adapter.
        if (liveGroupAdapter == null || mBinding.zhiboList.adapter !== liveGroupAdapter) {
            mBinding.zhiboList.isFocusable = false
            liveGroupAdapter = ForecastGroupAdapter()
            mBinding.zhiboList.adapter = liveGroupAdapter
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mBinding.zhiboList.layoutManager = layoutManager
            mBinding.zhiboList.setBackgroundResource(R.color.white)
            liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
            liveGroupAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.item_arrow) {
                    val linearLayout = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                    // The panel's old visibility is copied to the spacer before toggling, so the
                    // spacer ends up opposite the panel: expanding hides it and collapsing shows
                    // it.
                    var expansionIsGone = linearLayout.visibility
                    val geVw = adapter.getViewByPosition(position, R.id.vw_spce)
                    if (geVw != null) {
                        geVw.visibility = expansionIsGone
                    }
                    expansionIsGone = if (expansionIsGone == View.VISIBLE) View.GONE else View.VISIBLE
                    linearLayout.visibility = expansionIsGone
                    // The down arrow marks an expanded row and the up arrow a collapsed one.
                    val id =
                        if (expansionIsGone == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, id, 0
                    )
                }
            }
            // The empty view is registered but hidden at once; only the VIP branch of
            // onRequestMemberInfo makes it visible.
            liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
            val llEmpty: View = liveGroupAdapter!!.emptyLayout!!
            llEmpty.visibility = View.GONE
            mBinding.refreshLayout.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        // The spinner is switched on here and switched off by whichever observer in createObserve
        // receives the result.
        mBinding.refreshLayout.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballVipForecast(matchId)
        }
    }

    /**
     * Callers here pass 0 on a request error, 1 on an empty result and 2 when data arrived.
     */
    fun onRequestMemberInfo(state: Int) {
        bRequest = false
        if (state == 0 || state == 1) {
            var isVip = false
            val userInfo: UserInfoDataBean? = UserManager.getUser()
            // A user counts as VIP when is_vip is non-zero; failing that, a match_state that
            // parses to a negative number also lets the list show.
            if (userInfo != null && userInfo.is_vip != 0) {
                isVip = true
            }
            if (!isVip) {
                val liveDetailBean = LiveMatchState.newInstance().liveDetailBean
                val matchState = liveDetailBean!!.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    val iState = Integer.parseInt(matchState!!)
                    if (iState < 0) {
                        isVip = true
                    }
                }
            }
            mBinding.refreshLayout.visibility = if (isVip) View.VISIBLE else View.GONE
            if (isVip) {
                val llEmpty: View = liveGroupAdapter!!.emptyLayout!!
                llEmpty.visibility = View.VISIBLE
            } else {
                // For non-VIP users the list is hidden, and the toolbar flag becomes 3 after an
                // error and 2 after an empty result.
                flags = if (state == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // The host must be a MatchDetailActivity; any other activity makes this cast throw.
        val mainTabsActivity = requireActivity()
        (mainTabsActivity as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
    }


    override fun onClick(v: View) {
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.forecastBallInfo.observe(this) { result ->
            mBinding.refreshLayout.isRefreshing = false
            if (result != null) {
               // The raw result passes through HtmlTextUtils.toText before it is treated as JSON.
               resolveData(HtmlTextUtils.toText(result))
            }
        }
        mViewModel.forecastErrInfo.observe(this) { result ->
            mBinding.refreshLayout.isRefreshing = false
            if (result != null) {
                onRequestMemberInfo(0)
            }
        }
    }



    fun resolveData(result: String?) {
        // Empty text, the literal [] or the literal null all count as no forecast.
        if (TextUtils.isEmpty(result) || "[]" == result || "null" == result) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
        } else {
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            // The list is cleared before parsing so old rows never mix with the new response.
            liveGroupAdapter!!.setList(null)
            val tempList = ArrayList(arrayList)
            val list = ArrayList<String>()
            val interpretList = ArrayList<String>()
            // Non-object text leaves the list empty.
            val jsonObject = try {
                JSONObject(result)
            } catch (e: JSONException) {
                return
            }
            val tempSize = tempList.size
            // Each row is encoded as label##value. For example, a response holding only the Score
            // key with value 2:1 gives the single row 比分##2:1, and labels whose key is absent are
            // skipped.
            for (i in 0 until tempSize) {
                if (jsonObject.has(keyMap[tempList[i]])) {
                    list.add(tempList[i] + "##" + jsonObject.getString(keyMap[tempList[i]]))
                }
            }
            liveGroupAdapter!!.setList(list)
        }
    }

    /**
     * Maps each display label to the key it has in the forecast JSON object.
     */
    var keyMap = object : HashMap<String, String>() {
        init {
            put("胜平负","WinAndDefeat")
            put("比分", "Score")
            put("大校球", "BigBall")
            put("双方球队是否进球", "CanGoal")
            put("半场胜平负", "HalfWinAndDefeat")
            put("其他", "OtherType")
        }
    }

    constructor() : super(R.layout.fragment_member_zb)

    companion object {
        private const val MATCH_ID = "matchId"
        // The match id is stored in the arguments bundle so it survives fragment recreation;
        // initView reads it back with 0 as the default.
        fun newInstance(matchId: Int): ForecastAgencyFragment {
            val fg = ForecastAgencyFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fg.arguments = bundle
            return fg
        }
    }
}
