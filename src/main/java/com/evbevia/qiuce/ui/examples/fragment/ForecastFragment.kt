/*
 * Shows a list of match forecast groups. initView sets up the RecyclerView and adapter.
 * lazyLoadData passes a fixed JSON text to resolveData, which turns each option found in that JSON
 * into a "title##json" row. onRequestMemberInfo uses VIP status and match state to decide whether
 * the refresh layout and empty view are shown. initView must run before resolveData or
 * onRequestMemberInfo, because both use the adapter with !!.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.adapter.ForecastGroupAdapter
import livematch.LiveMatchState

import net.liangcesd.qc.R

import org.json.JSONException
import org.json.JSONObject

class ForecastFragment : BaseFragment<ForecastViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), View.OnClickListener {

    private var adapter: ForecastGroupAdapter? = null
    /**
     * The order of this list sets the row order. Only titles in this list are looked up in keyMap,
     * so a keyMap entry missing from it never yields a row.
     */
    private val options = listOf(
        "胜平负",
        "比分",
        "双方球队是否进球",
        "半场胜平负",
        "其他"
    )

    // Maps the displayed option title to its key in the forecast JSON
    private val keyMap = object : HashMap<String, String>() {
        init {
            put(
                "胜平负",
                "WinAndDefeat"
            );
            put("比分", "Score")
            put("大校球", "BigBall")
            put("双方球队是否进球", "CanGoal")
            put("半场胜平负", "HalfWinAndDefeat")
            put("其他", "OtherType")
        }
    }

    companion object {}

    override fun initView() {
        // The adapter is kept in a field, so this setup runs once per fragment instance and later
        // calls change nothing.
        if (adapter == null) {
            mBinding.zhiboList.isFocusable = false
            val itemAdapter = ForecastGroupAdapter()
            adapter = itemAdapter
            mBinding.zhiboList.adapter = adapter
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.zhiboList.layoutManager = layoutManager
            mBinding.zhiboList.setBackgroundResource(R.color.white)
            adapter!!.addChildClickViewIds(R.id.item_arrow)
            adapter!!.setOnItemChildClickListener { _, _, _ -> }
            adapter!!.setEmptyView(R.layout.custom_empty_view1);
            val emptyView = adapter!!.emptyLayout
            // The empty view starts hidden, and only onRequestMemberInfo makes it visible again.
            emptyView!!.visibility = View.GONE
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.isEnabled = false
        val json =
            "{\"WinAndDefeat\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"33\",\"r3\":\"40\"}},{\"AgencyName\":\"soccerplatform\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"29\",\"r3\":\"44\"}},{\"AgencyName\":\"statarea\",\"ForecasDetail\":\"平负\",\"GraphData\":{\"r1\":\"30\",\"r2\":\"32\",\"r3\":\"38\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"负\"}],\"Score\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"1-2\"}],\"BigBall\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"64\",\"r2\":\"47\",\"r3\":\"13\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"大2.5\"}],\"CanGoal\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"46\",\"r2\":\"54\",\"r3\":\"\"}}],\"HalfWinAndDefeat\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"24\",\"r2\":\"41\",\"r3\":\"35\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"平\"}]}"
        // A malformed body makes JSONObject throw. The exception is swallowed here, so the list
        // stays as it was.
        try {
            resolveData(json)
        } catch (e: JSONException) {
        }
    }

    fun onRequestMemberInfo(status: Int) {
        // Any status other than 0 or 1, such as the 2 that resolveData passes, only shows the
        // refresh layout and returns.
        if (!(status == 0 || status == 1)) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            return
        }
        val user = UserManager.getUser()
        // The result is 0 for a VIP user and 1 for a missing or non-VIP user.
        val i = if (user != null && user.is_vip != 0) 0 else 1
        var match = i
        if (match != 0) {
            val info = LiveMatchState.newInstance().liveDetailBean!!
            val matchState = info.match_state
            if (!TextUtils.isEmpty(matchState)) {
                // match_state must be a decimal integer, or toInt throws NumberFormatException. A
                // negative state sets a non-VIP user to 0, the same as a VIP user.
                val m = matchState!!.toInt()
                if (m < 0) {
                    match = 0
                }
            }
        }
        // A result of 0 shows the refresh layout and the empty view, while 1 hides the layout.
        mBinding.refreshLayout.visibility = if (match != 0) View.GONE else View.VISIBLE
        if (match == 0) {
            val emptyView = adapter!!.emptyLayout
            emptyView!!.visibility = View.VISIBLE
        }
    }

    @Throws(JSONException::class)
    fun resolveData(body: String) {
        // A body that is empty, "[]" or "null" counts as no data and goes to
        // onRequestMemberInfo(1).
        if (!TextUtils.isEmpty(body) && "[]" != body && "null" != body) {
            this.onRequestMemberInfo(2)
            // Clears the old rows before the new list is built.
            this.adapter!!.setList(null)
            val list = options.toMutableList()
            val data = ArrayList<String>()
            val data2 = ArrayList<String>()
            val baseInfoResultItem = JSONObject(body)
            val size = list.size
            for (i in 0 until size) {
                val s = list[i]
                if (baseInfoResultItem.has(keyMap[s])) {
                    // getString returns the array's JSON text, so each row is the title, then
                    // "##", then that text. With the embedded JSON, four of the five options
                    // match, and "其他" is skipped because there is no OtherType key.
                    val s1 = baseInfoResultItem.getString(keyMap[s])
                    data.add(s + "##" + s1)
                }
            }
            adapter!!.setList(data)
        } else {
            onRequestMemberInfo(1)
        }
    }

    override fun onClick(v: View) {
    }
}
