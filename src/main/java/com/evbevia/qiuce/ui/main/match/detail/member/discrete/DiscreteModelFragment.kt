/*
 * Shows a match's discrete-index analysis as a pull-to-refresh list and keeps the host activity's
 * collapsing toolbar in step with the result. A refresh asks the view model for the discrete data
 * and the company list, and observers handle the replies. The discrete reply goes through
 * resolveData, and an error goes through onRequestMemberInfo; both set flags and pass it to
 * MatchDetailActivity. The company list lands in a shared companion list that a later company
 * filter marks up, turns into the companyId string and uses to fetch the discrete data again.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.os.Bundle
import util.HtmlTextUtils
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.company.CompanyInfo
import app.company.DiscreteModelBean
import com.google.gson.reflect.TypeToken
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.DiscreateGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class DiscreteModelFragment :
    BaseFragment<DiscreteModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {

    /**
     * Each title becomes one adapter row in this order, unless it is skipped in resolveData.
     */
    private val arrayList = listOf("离散指数", "趋势动向", "指数分析")
    private var liveGroupAdapter: DiscreateGroupAdapter? = null
    private var matchId: Int = 0
    private var companyId: String = ""
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("离散指数", "hundredAvg")
            put("趋势动向", "betFa")
            put("指数分析", "predict")
        }
    }

    /**
     * Cleared by onRequestMemberInfo.
     */
    private var bRequest = true

    /**
     * Value handed to MatchDetailActivity.setCollapsingToolbarLayoutFlag: 3 after data arrives or
     * an error hides the page, 2 when the reply is empty.
     */
    private var flags: Int = 2

    companion object {
        private const val MATCH_ID = "matchId"
        /**
         * Lives in the companion, so every instance of this fragment reads and replaces the same
         * list; it stays empty until the company reply has been parsed.
         */
        var companyList = mutableListOf<MatchCompanyBean>()

        fun newInstance(matchId: Int): DiscreteModelFragment {
            val fragment = DiscreteModelFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        // The reply passes through HtmlTextUtils.toText before resolveData inspects it, and a null
        // value only stops the spinner.
        mViewModel.discreteInfo.observe(this) {
            //离散指数服务返回消息
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                val dataJson = HtmlTextUtils.toText(it)
                resolveData(dataJson)
            }
        }
        mViewModel.discreteErrInfo.observe(this) {
            //离散指数请求出错
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(0)
            }
        }
        mViewModel.companyInfo.observe(this) {
            //公司列表服务返回消息
            if (it != null) {
                // Every company in the reply starts out selected, and the new list replaces the
                // shared one only when the whole array parses.
                val listBean = mutableListOf<MatchCompanyBean>()
                val dataJson = HtmlTextUtils.toText(it)
                try {
                    val array = JSONArray(dataJson)
                    val length = array.length()
                    for (i in 0 until length) {
                        val json = array.getJSONObject(i).toString()
                        val bean = JsonUtils.fromJson(json, CompanyInfo::class.java)
                        val beanNew = MatchCompanyBean()
                        beanNew.companyId = bean.company_id
                        beanNew.companyName = bean.company_name
                        beanNew.isSelect = true
                        listBean.add(beanNew)
                    }
                    companyList = listBean
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        App.appViewModel.companyFilterLiveData.observe(this) {
            //切换筛选公司
            onSetFilterWithUpdate(it)
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        mBinding.run {
            // The adapter is rebuilt only when it is missing or the list no longer holds it, so
            // calling initView again keeps the current rows.
            if (liveGroupAdapter == null || zhiboList.adapter !== liveGroupAdapter) {
                zhiboList.isFocusable = false
                liveGroupAdapter = DiscreateGroupAdapter()
                zhiboList.adapter = liveGroupAdapter
                zhiboList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                zhiboList.setBackgroundResource(R.color.white)

                //没有数据默认加载什么都没有的自定义布局
                liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                // Starts hidden so it cannot flash before any request returns; onRequestMemberInfo
                // shows it later.
                liveGroupAdapter!!.emptyLayout!!.visibility = View.GONE

                layoutInflater.inflate(R.layout.layout_live_zq_lsfx_bottom, zhiboList, false)
            }

            refreshLayout.setOnRefreshListener { onRefresh() }
        }
    }

    override fun onClick(view: View?) {
    }

    /**
     * 根据会员和比赛状态更新页面显示
     * @param dataType 0:请求出错 1:无数据 2:有数据
     */
    private fun onRequestMemberInfo(dataType: Int) {
        bRequest = false
        var isInvisible = true
        if (dataType == 0 || dataType == 1) {
            val user = UserManager.getUser()
            // Stays hidden when there is no user or the user is not a VIP.
            isInvisible = user == null || user.is_vip == 0
            if (isInvisible) {
                val liveDetailBean = LiveMatchState.newInstance().liveDetailBean
                val matchStatus = liveDetailBean!!.match_state
                if (!matchStatus.isNullOrEmpty()) {
                    // A numeric match_state below zero still shows the page, so "-1" makes
                    // isInvisible false; zero or above keeps it hidden.
                    isInvisible = !(matchStatus.toInt() < 0)
                }
            }

            mBinding.refreshLayout.visibility = if (isInvisible) View.GONE else View.VISIBLE
            if (!isInvisible) {
                liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
            } else {
                // Only reached when the page is hidden: an error sets 3 and an empty reply sets 2.
                flags = if(dataType == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            // dataType 2 always shows the list, whatever the membership.
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 设置离散指数分析数据
     * @param response 返回数据
     */
    fun resolveData(response: String) {
        // An empty reply, "[]" or "null" counts as no data, which sets flag 2 and runs the
        // membership check with type 1.
        if (TextUtils.isEmpty(response) || "[]" == response || "null" == response) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        // The page is shown first, and then flag 3 goes to the activity.
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()

        liveGroupAdapter!!.setList(null)
        val discreteModelBean: DiscreteModelBean = JsonUtils.fromJson(response, DiscreteModelBean::class.java)
        // The numeric matchId and the current companyId filter are added to the parsed bean, so
        // each row carries the same serialized snapshot.
        discreteModelBean.matchId = matchId.toString()
        discreteModelBean.companyId = companyId
        val discreteModelStr = JsonUtils.toJson(discreteModelBean)
        val list = ArrayList<String>()
        val jsonObject = JSONObject(response)

        for (i in arrayList.indices) {
            val key = arrayList[i]
            if ("指数分析" == key) {
                // The "指数分析" row appears only when the raw JSON has a predict key; the other two
                // titles always produce rows.
                if (!jsonObject.has("predict")) {
                    continue
                }
            }
            //添加到集合中
            val item = key + "##" + discreteModelStr
            list.add(item)
        }
        liveGroupAdapter!!.setList(list)

    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        // On the first load companyId is "", and the company list is fetched again on every
        // refresh.
        if (matchId != -1) {
            mViewModel.fetchFootballVipDiscrete(matchId, companyId)
            mViewModel.fetchFootballVipCompany()
        }
    }

    /**
     * 筛选公司后调用fetchFootballVipDiscrete刷新页面
     * @param result
     */
    private fun onSetFilterWithUpdate(result : String) {
        val filterList = JsonUtils.fromJson<List<MatchCompanyBean>>(result, object : TypeToken<List<MatchCompanyBean>>(){}.type)
        val strings = StringBuffer()
        companyId = ""
        // The result is rebuilt from the shared list in its own order, and filter ids missing from
        // that list are dropped. With companies 3, 5 and 8 and a filter of 8 and 5, companyId
        // becomes "5,8".
        for (i in companyList.indices) {
            val currBean = companyList[i]
            currBean.isSelect = false
            var j = 0
            for (jBean in filterList) {
                if (jBean.companyId == currBean.companyId) {
                    j = 1
                }
            }
            if (j == 1) {
                currBean.isSelect = true
                strings.append(currBean.companyId).append(",")
            }
        }
        // Removes the trailing comma; when nothing matches, companyId stays "".
        if (strings.isNotEmpty()) {
            strings.deleteCharAt(strings.length - 1)
        }
        companyId = strings.toString()

        // Only the discrete data is fetched again, and the company list keeps the selections set
        // above.
        mViewModel.fetchFootballVipDiscrete(matchId, companyId)
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Throws if the fragment is hosted by any other activity or is not attached.
        val mTargetActivity = requireActivity() as MatchDetailActivity
        mTargetActivity.setCollapsingToolbarLayoutFlag(flags)
    }
}
