/*
 * Shows a match's trade analysis as an expandable list of titled sections. onRefresh asks the view
 * model for the match data, or reads a bundled example file when matchId is -1. Either reply goes
 * through resolveData, which turns each available section into a "title##json[##opTime]" row for
 * TransGroupAdapter. onRequestMemberInfo then decides, from the reply kind and the user's VIP
 * status, whether the list or the empty view is shown. The flags value is passed on to a hosting
 * MatchDetailActivity to set its collapsing toolbar behaviour.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.AssetReader
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.TransGroupAdapter
import util.HtmlTextUtils
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 全网数据交易分析
 */
class TransAnalysisFragment :
    BaseFragment<TransAnalysisModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {
    companion object {
        private const val MATCH_ID = "matchId"//赛事id
        /**
         * The id is stored in the arguments Bundle so it survives re-creation; initView reads it
         * back.
         */
        fun newInstance(matchId: Int): TransAnalysisFragment {
            val args = Bundle()
            val fragment = TransAnalysisFragment()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }


    private var matchId = 0
    /**
     * Sets the order of rows; a title becomes a row only if keyMap maps it to a key found in the
     * response.
     */
    private val arrayList: MutableList<String> = mutableListOf(
            "必发投入分析".toString(), "必发大额交易分析".toString(),
            "官网支持度分析".toString(), "官网挘球支持度分析".toString(),
            "必发大校球（2.5球）投入分析".toString(),
            "必发大校球（2.5球）大额交易分析".toString()
            )
    private var liveGroupAdapter: TransGroupAdapter? = null


    /**
     * Maps display titles to top-level response keys; just these two titles have an entry.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("官网支持度分析", "Win")
            put("官网挘球支持度分析", "LetWin")
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Every reply stops the refresh spinner; the text is converted from HTML before parsing,
        // and parse errors are dropped without changing the list.
        mViewModel.tradeBallInfo.observe(this, androidx.lifecycle.Observer {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                try {
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        })
        // A failed request counts as tag 0, so non-VIP users get the list hidden and flags 3.
        mViewModel.tradeErrInfo.observe(this, androidx.lifecycle.Observer {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(0)
            }
        })
    }

    override fun initView() {
        // Defaults to 0 when no argument was given; -1 switches onRefresh to example data.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        mBinding.run {
            // Rebuilds the adapter when none exists or when a new binding's list does not hold the
            // current one.
            if (liveGroupAdapter == null || zhiboList.adapter !== liveGroupAdapter) {
                zhiboList.isFocusable = false
                liveGroupAdapter = TransGroupAdapter()
                zhiboList.adapter = liveGroupAdapter
                val layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                zhiboList.layoutManager = layoutManager
                zhiboList.setBackgroundResource(R.color.white)

                liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
                // Toggles a row's detail block: the spacer takes the block's old visibility and
                // the block flips. For example, if the block was VISIBLE, the spacer becomes
                // VISIBLE, the block GONE and the arrow turns up.
                liveGroupAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.item_arrow) {
                        val linearLayout =
                            adapter.getViewByPosition(position, R.id.parentview) as LinearLayout

                        //进行显示隐藏的赛选
                        val visibility = linearLayout.visibility

                        adapter.getViewByPosition(position, R.id.vw_spce)?.let {
                            it.visibility = visibility
                        }
                        val isOpen = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        linearLayout.visibility = isOpen
                        val leftDrawable: Int =
                            if (isOpen == View.VISIBLE){
                                R.drawable.arrow_down_prodcatelist
                            }else {
                                R.drawable.arrow_up_prodcatelist
                            }
                        val right_drawable = leftDrawable

                        //注意Left,Top,Right,Bottom的对应
                        val textView = view as TextView
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, right_drawable, 0)
                    }
                }
                // The empty view starts hidden; onRequestMemberInfo shows it only for users
                // allowed to see the data.
                liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                liveGroupAdapter!!.emptyLayout!!.visibility = View.GONE

                mBinding.refreshLayout.setOnRefreshListener {
                    onRefresh()
                }

            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load is deferred until the fragment is lazily shown.
        onRefresh()
    }

    override fun onClick(v: View) {
    }


    private var bRequest = true//是等待请求

    fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        // -1 marks example mode; every other id, including the default 0, goes to the network.
        if (matchId != -1) {   //非例子
            mViewModel.fetchFootballVipTrade(matchId)
        } else {//例子
            mBinding.refreshLayout.isRefreshing = false
            // Example data is read only when hosted by MemberExamplesActivity; otherwise nothing
            // loads.
            if (context is MemberExamplesActivity) {
                val key = "example/VipGetTrade.json"
                try {
                    val json = AssetReader.readAsset(key)
                    resolveData(json)
                } catch (e: JSONException) {
                }
            }
        }
    }


    private fun resolveData(data: String) {

        // An empty string, "[]" or "null" is treated as no data: flags 2 and tag 1.
        if (TextUtils.isEmpty(data) || "[]" == data || "null" == data) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()

        // Clears old rows before rebuilding, so sections missing from this reply disappear.
        liveGroupAdapter!!.setList(null)
        val tempArrayList: MutableList<String> = ArrayList(arrayList)
        val tempArrayList1: MutableList<String> = ArrayList()
        val tempOpTimes: MutableList<String> = ArrayList()
        // A JSONException here, or from a section's value, reaches the caller, which ignores it.
        val rObject = JSONObject(data)
        for (i in 0 until tempArrayList.size) {
            val key = tempArrayList[i]
            if (rObject.has(keyMap[key])) {
                val item_key = keyMap[key]
                val item_Data = rObject.getString(item_key)
                val jsonObject = JSONObject(item_Data)
                // A section's op_time is appended as a third ## part; sections without it get two
                // parts.
                if (jsonObject.has("op_time")) {
                    val opTime = jsonObject.getString("op_time")
                    tempOpTimes.add(opTime)
                    val string = "$key##$item_Data##$opTime"
                    tempArrayList1.add(string)
                } else {
                    val str_tempJsonObject = "$key##$item_Data"
                    tempArrayList1.add(str_tempJsonObject)
                }
            }
        }
        liveGroupAdapter!!.setList(tempArrayList1) //交易类
        return
    }


    //请求返回
    private var flags: Int = 2
    /**
     * Tag 0 means a failed request, 1 an empty reply and any other value data; only 0 and 1 check
     * access.
     */
    fun onRequestMemberInfo(tag: Int) {
        bRequest = false
        when (tag) {
            0, 1 -> {
                // A missing user stays without access; a user with is_vip 0 loses access unless
                // the match state says otherwise.
                var no_jurisdiction = true
                val user: UserInfoDataBean? = UserManager.getUser()
                user?.run {
                    no_jurisdiction = user.is_vip == 0
                }
                if (no_jurisdiction) {
                    val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                    val match_state: String? = liveDetailBean.match_state
                    if (!TextUtils.isEmpty(match_state)) {
                        val state: Int = Integer.parseInt(match_state!!)
                        // A negative match state grants access, so a non-VIP user with state "-1"
                        // still gets the list and empty view.
                        if (state < 0) {
                            no_jurisdiction = false
                        }
                    }
                }
                if (no_jurisdiction) { //没有权限
                    mBinding.refreshLayout.visibility = View.GONE
                    flags = if (tag == 0) 3 else 2
                    updateCollapsingToolbarLayoutFlag()
                } else {
                    mBinding.refreshLayout.visibility = View.VISIBLE

                    liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
                }
            }
            else -> mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only a MatchDetailActivity host receives the flag; other hosts are left unchanged.
     */
    fun updateCollapsingToolbarLayoutFlag() {
        if (requireContext() is MatchDetailActivity) requireActivity().apply {
            (this as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }
}
