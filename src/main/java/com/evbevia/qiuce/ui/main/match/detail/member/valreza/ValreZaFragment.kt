/*
 * Shows a match's same-odds data as a list of labelled rows. The data comes from the view model,
 * and inside MemberExamplesActivity also from a bundled asset. initView sets up the adapter and
 * the refresh listener. lazyLoadData and pull-to-refresh ask for both the odds and the company
 * list, and the observers pass the results to resolveData or onRequestMemberInfo. The company list
 * and the selected company id live in the companion object, so every instance shares them until
 * onDestroy resets them. Each state change sets flags and passes it to a hosting
 * MatchDetailActivity.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.company.CompanyInfo
import app.bean.typeref.AssetReader
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.ValreZaGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import livematch.LiveMatchState
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import valreza.DiscreteModel

// 1. 继承自基础Fragment，设置布局文件为fragment_member_zb，点击监听事件为View
class ValreZaFragment :
    BaseFragment<ValreZaModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {

    /**
     * Read from the arguments with a default of 0. Only -1 stops requests in onRefresh and
     * onSetFilterWithUpdate, so a missing argument still sends requests for match 0.
     */
    private var matchId: Int = 0 // 当前比赛id
    // 实时信息的适配器
    private var liveGroupAdapter: ValreZaGroupAdapter? = null
    private var bRequest: Boolean = true // 是否是请求接口
    /**
     * The order of these labels sets the order of the rows resolveData builds.
     */
    private val arrayList = listOf("同赔制导", "射程描点", "轨迹测算")
    private var resultObject: JSONObject? = null
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("同赔制导", "hundredAvg")
            put("射程描点", "betFa")
            put("轨迹测算", "betFa")
        }
    }
    /**
     * Passed to the host's collapsing toolbar: 2 when there is no data or the user may see it, and
     * 3 when rows are shown, cleared, or the request failed for a user who cannot see them.
     */
    private var flags = 2

    /**
     * 返回Fragment的布局资源
     */
    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_member_zb
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
    }

    override fun initView() {
        // 0. 获取传递的matchId参数
        matchId = requireArguments().getInt(MATCH_ID, 0)

        // 1. 初始化实时信息适配器
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.isFocusable = false
            liveGroupAdapter = if (requireContext() is MemberExamplesActivity) {
                ValreZaGroupAdapter()
            } else {
                ValreZaGroupAdapter()
            }
            mBinding.zhiboList.adapter = liveGroupAdapter
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mBinding.zhiboList.layoutManager = layoutManager
            mBinding.zhiboList.setBackgroundResource(R.color.white)
            // The empty view stays hidden until onRequestMemberInfo, with state 0 or 1, decides
            // the user may see the list.
            liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
            liveGroupAdapter!!.emptyLayout!!.visibility = View.GONE
        }

        // 2. 设置下拉刷新监听器
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        // The example data loads on top of the normal request, because lazyLoadData still calls
        // onRefresh. A malformed asset is ignored and leaves the list as it was.
        if (context is MemberExamplesActivity) {
            try {
                val json = AssetReader.readAsset("example/VipGetValreZaJson.json")
                resolveData(json)
            } catch (e: JSONException) {
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 1. 请求数据
        onRefresh()
    }

    /**
     * companyList and companyId are static, so destroying any instance clears the filter for every
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        companyList = ArrayList()
        companyId = ""
    }

    override fun createObserve() {
        super.createObserve()
        // 1. 观察同赔制导信息
        mViewModel.valreZaInfo.observe(this) {
            // Every odds outcome, whether data, error or super info, stops the spinner. The
            // company observer does not.
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                try {
                    // The response is converted with HtmlTextUtils.toText before parsing. A parse
                    // failure is swallowed, so the list keeps its previous contents.
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        }
        // 1. 观察同赔制导错误信息
        mViewModel.valreZaErrInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                // State 0 means an error. Users who cannot see the list get flags 3.
                onRequestMemberInfo(0)
            }
        }
        // 2. 观察sameOddsSuperInfo，有数据时清空列表
        mViewModel.valreZaSuperInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                // State 3 clears the list.
                onRequestMemberInfo(3)
            }
        }
        // 3. 观察机构信息
        mViewModel.companyInfo.observe(this) {
            if (it != null) {
                val dataList = ArrayList<MatchCompanyBean>()
                try {
                    val jsonArray = JSONArray(HtmlTextUtils.toText(it))
                    for (i in 0 until jsonArray.length()) {
                        val data = JsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), CompanyInfo::class.java)
                        val matchCompanyBean = MatchCompanyBean()
                        matchCompanyBean.companyId = data.company_id
                        matchCompanyBean.companyName = data.company_name
                        matchCompanyBean.setSelect(true)
                        dataList.add(matchCompanyBean)
                    }
                    companyList = dataList
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // 4. 观察选中的机构id变化
        App.appViewModel.companyLiveData
            .observe(this) { onSetFilterWithUpdate(it) }
    }

    /**
     * 按选中的机构重新请求同赔数据
     */
    private fun onSetFilterWithUpdate(companyId: String) {
        // An empty selection does nothing, so clearing the app-wide company does not trigger a
        // refetch.
        if (TextUtils.isEmpty(companyId)) {
            return
        }
        ValreZaFragment.companyId = ""
        // Only entries whose id equals the new id stay selected. For example, with companies A and
        // B and id "B", A is deselected and B is selected.
        for (i in companyList.indices) {
            val company = companyList[i]
            company.setSelect(false)
            if (companyId == company.companyId) {
                company.setSelect(true)
            }
        }
        ValreZaFragment.companyId = companyId
        if (matchId != -1) {
            mViewModel.fetchFootballVipValreZa(matchId, ValreZaFragment.companyId)
        }
    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        // 1. 获取列表数据
        if (matchId != -1) {
            // The spinner is switched off by whichever odds observer fires.
            mBinding.refreshLayout.isRefreshing = true
            // 2. 获取同赔制导信息
            mViewModel.fetchFootballVipValreZa(matchId, companyId)
            // 3. 获取机构信息
            mViewModel.fetchFootballVipCompany()
        } else {
            // A match id of -1 disables pull-to-refresh, and no request is made.
            mBinding.refreshLayout.isEnabled = false
        }
    }

    /**
     * 解析同赔数据
     */
    @Throws(JSONException::class)
    private fun resolveData(json: String) {
        // An empty string, "[]" or "null" counts as no data: flags becomes 2 and state 1 shows or
        // hides the screen according to membership.
        if (TextUtils.isEmpty(json) || "[]" == json || "null" == json) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
        } else {
            // State 2 makes the refresh layout visible before the rows are rebuilt.
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            // The list is cleared first, so a parse failure below leaves it empty rather than
            // stale.
            liveGroupAdapter!!.setList(null)
            val groupData: DiscreteModel = JsonUtils.fromJson(json, DiscreteModel::class.java)
            // The match id is written into the model before it is serialized, so every row carries
            // it.
            groupData.matchId = matchId.toString()
            // The company id returned by the server replaces the shared filter. Only the matching
            // company stays selected.
            companyId = groupData.companyId.toString()
            // companyId now holds the server's value, and the selection in companyList is rebuilt
            // to match it.
            for (j in companyList.indices) {
                val company = companyList[j]
                company.setSelect(false)
                if (companyId == company.companyId) {
                    company.setSelect(true)
                }
            }
            // Each row is "label##json" built from the same serialized model. With three labels
            // the list gets three rows, for example "同赔制导##{...}".
            val tagArr = ArrayList(arrayList)
            val chooseDiscrete = JsonUtils.toJson(groupData)
            val dataList = ArrayList<String>()
            // This throws JSONException if the text is not a JSON object. initView and the
            // observer swallow that exception, so the view still builds.
            val whole = JSONObject(json)
            for (str in tagArr) {
                if ("离散分析" == str) {
                    if (whole.has("predict")) {
                        dataList.add(str + "##" + chooseDiscrete)
                    }
                } else {
                    dataList.add(str + "##" + chooseDiscrete)
                }
            }
            liveGroupAdapter!!.setList(dataList)
        }
    }


    companion object {

        /**
         * Static and shared by all instances. The odds requests read companyId as the filter.
         */
        var companyList: List<MatchCompanyBean> = ArrayList()
        var companyId: String = ""
        private const val MATCH_ID = "matchId"
        /**
         * 新建Fragment实例并接收比赛ID
         */
        fun newInstance(matchId: Int): ValreZaFragment {
            // The match id travels in the arguments and is read back in initView.
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            val fragment = ValreZaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets bRequest to false and then changes the view according to the state code.
     */
    fun onRequestMemberInfo(getNetState: Int) {
        bRequest = false
        // 0、1：按会员状态显示；3：清空列表；其他：显示列表
        when (getNetState) {
            0, 1 -> {
                var bVisible = false
                val user = UserManager.getUser()
                // Any nonzero is_vip makes the list visible.
                if (user != null && user.is_vip != 0) {
                    bVisible = true
                }
                if (!bVisible) {
                    // For other users the list is visible only when match_state parses to a
                    // negative number, for example "-1" shows it and "2" hides it. A non-numeric
                    // value throws NumberFormatException, and a null liveDetailBean fails the !!
                    // check.
                    val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                    val matchState = liveDetailBean.match_state
                    if (!TextUtils.isEmpty(matchState)) {
                        if (matchState!!.toInt() < 0) {
                            bVisible = true
                        }
                    }
                }
                mBinding.refreshLayout.visibility = if (bVisible) View.VISIBLE else View.GONE
                if (bVisible) {
                    liveGroupAdapter!!.emptyLayout!!.visibility =
                        View.VISIBLE
                } else {
                    // When hidden, the error state 0 gives flags 3 and the empty state 1 gives
                    // flags 2.
                    flags = if (getNetState != 0) 2 else 3
                    updateCollapsingToolbarLayoutFlag()
                }
            }
            3 -> {
                flags = 3
                updateCollapsingToolbarLayoutFlag()
                // Uses a safe call, so state 3 is harmless before initView has created the
                // adapter.
                liveGroupAdapter?.setList(null)
            }
            else -> {
                mBinding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Only a MatchDetailActivity host receives flags. In any other host the value is stored
        // and goes nowhere.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(
                flags
            )
        }
    }
}
