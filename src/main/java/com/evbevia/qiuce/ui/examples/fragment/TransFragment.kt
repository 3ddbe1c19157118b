/*
 * Shows a list of analysis rows built from a JSON document embedded in the companion object.
 * initView sets up the RecyclerView adapter with a hidden empty view. lazyLoadData passes the
 * embedded JSON to resolveData, which turns each mapped analysis label into a "##"-joined row
 * string for the adapter. onRequestMemberInfo decides from VIP status and match state whether the
 * refresh layout and the empty view are shown.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.adapter.TransGroupAdapter
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

class TransFragment : BaseFragment<TransViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), View.OnClickListener {
    /**
     * Created once in initView; resolveData and onRequestMemberInfo dereference it with !!, so
     * initView must have run before either is called.
     */
    private var adapter: TransGroupAdapter? = null

    override fun initView() {
        val binding = mBinding
        // The null check keeps repeated initView calls from replacing the adapter and its
        // listeners.
        if (adapter == null) {
            binding.zhiboList.isFocusable = false
            adapter = TransGroupAdapter()
            binding.zhiboList.setAdapter(adapter)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding.zhiboList.setLayoutManager(layoutManager)
            binding.zhiboList.setBackgroundResource(R.color.white)
            adapter!!.addChildClickViewIds(R.id.item_arrow)
            adapter!!.setOnItemChildClickListener { _, _, _ -> }
            // The empty view starts hidden and is made visible only by onRequestMemberInfo when
            // openVip ends up true.
            adapter!!.setEmptyView(R.layout.custom_empty_view1)
            val emptyLayout = adapter!!.emptyLayout
            emptyLayout!!.setVisibility(View.GONE)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.setEnabled(false)
        try {
            // A JSONException is swallowed, leaving whatever rows the adapter held when parsing
            // failed.
            resolveData(getString())
        } catch (ignored: JSONException) {
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * resolveData walks this list in order, so it sets the order of the rows.
     */
    private val analysisTypes = listOf(
        "必发投入分析", "必发大额交易分析", "官网支持度分析", "官网挘球支持度分析", "必发大校球（2.5球）投入分析",
        "必发大校球（2.5球）大额交易分析"
    )
    /**
     * Maps a label to its top-level key in the JSON; a label with no entry here, or whose key is
     * absent from the JSON, produces no row.
     */
    private val keyMap = object : HashMap<String?, String?>() {
        init {
            put("官网支持度分析", "Win")
            put("官网挘球支持度分析", "LetWin")
        }
    }

    /**
     * resolveData passes 1 when data is empty, "[]" or "null", and 2 otherwise; any code other
     * than 0 or 1 just shows the refresh layout.
     */
    fun onRequestMemberInfo(code: Int) {

        var openVip = false
        // Example: code 1, a user with is_vip 0 and match_state "-1" gives openVip true, so the
        // refresh layout and empty view are shown; with match_state "3" the layout is hidden.
        if (code == 0 || code == 1) {
            val user: UserInfoDataBean? = UserManager.getUser()
            if (user != null) {
                openVip = user.is_vip != 0 //判断是否开通过vip
            }
            if (!openVip) {
                val matchState: LiveMatchDetailBean = LiveMatchState.newInstance()
                    .liveDetailBean!!
                val matchStateStr: String? = matchState.match_state
                if (!TextUtils.isEmpty(matchStateStr)) {
                    // A negative match state counts the same as an open VIP.
                    val state: Int = matchStateStr!!.toInt()
                    if (state < 0) {
                        openVip = true
                    }
                }
            }
            mBinding.refreshLayout.setVisibility(if (openVip) View.VISIBLE else View.GONE)
            if (openVip) {
                adapter!!.emptyLayout!!.setVisibility(View.VISIBLE)
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        private fun getString(): String {
            return "{\"BetLet\":{\"op_time\":\"1662114037\",\"trade\":3496,\"list1\":{\"odds\":\"2.2\",\"volume\":\"2306\",\"hc\":\"55\",\"per\":65.96,\"pl_size\":-1577,\"pl_per\":-45.11,\"z_wl\":\"庄家小亏\"},\"list2\":{\"odds\":\"3.75\",\"volume\":\"323\",\"hc\":\"13\",\"per\":9.24,\"pl_size\":2285,\"pl_per\":65.35,\"z_wl\":\"庄家大赚\"},\"list3\":{\"odds\":\"3.65\",\"volume\":\"867\",\"hc\":\"32\",\"per\":24.8,\"pl_size\":331,\"pl_per\":9.48,\"z_wl\":\"庄家小赚\"}},\"BetBall\":{\"op_time\":\"1662114037\",\"trade\":1437,\"list1\":{\"odds\":\"1.82\",\"volume\":\"1198\",\"hc\":\"80\",\"per\":83.37,\"pl_size\":-743,\"pl_per\":-51.73,\"z_wl\":\"庄家大亏\"},\"list2\":{\"odds\":\"2.22\",\"volume\":\"239\",\"hc\":\"20\",\"per\":16.63,\"pl_size\":906,\"pl_per\":63.08,\"z_wl\":\"庄家大赚\"}},\"Win\":{\"op_time\":\"1662114037\",\"win\":{\"support\":\"50%\",\"odds\":\"1.98\"},\"draw\":{\"support\":\"42%\",\"odds\":\"3.38\"},\"lose\":{\"support\":\"8%\",\"odds\":\"2.95\"}},\"LetWin\":{\"op_time\":\"1662114037\",\"win\":{\"support\":\"80%\",\"odds\":\"4.00\"},\"draw\":{\"support\":\"0%\",\"odds\":\"3.80\"},\"lose\":{\"support\":\"20%\",\"odds\":\"1.60\"}}}"
        }
    }

    @Throws(JSONException::class)
    fun resolveData(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            if ("[]" != data && "null" != data) {
                onRequestMemberInfo(2)
                // Clears the current rows before the new list is built.
                adapter!!.setList(null)
                val key = ArrayList<String?>(analysisTypes)
                val value = ArrayList<String>()
                val times = ArrayList<Any>()
                val mainObject = JSONObject(data)
                // Example: for the label mapped to "Win", that object is read back as a string,
                // and since it has op_time the row becomes label##content##op_time.
                for (k in key) {
                    if (!mainObject.has(keyMap[k])) {
                        continue
                    }
                    val content = mainObject.getString(keyMap[k])
                    val dataObj = JSONObject(content)
                    if (dataObj.has("op_time")) {
                        val t = dataObj.getString("op_time")
                        times.add(t)
                        value.add("$k##$content##$t")
                    } else {
                        // Rows without op_time have only two "##"-separated parts, so whatever
                        // splits them must accept both shapes.
                        value.add("$k##$content")
                    }
                }
                adapter!!.setList(value)
            } else {
                onRequestMemberInfo(1)
            }
        } else {
            onRequestMemberInfo(1)
        }
    }
}
