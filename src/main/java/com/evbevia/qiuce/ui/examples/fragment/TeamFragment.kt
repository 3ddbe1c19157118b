/*
 * Shows team comparison statistics in two tabbed TeamCommonFragment pages in a ViewPager2, along
 * with a list of price rows and a win/loss prediction line. initView wires up the pager, tabs and
 * list, then feeds the built-in sample JSON to resolveData. That method stores the parsed
 * MatchStats in teamData, renders the prediction and hands the current tab's ComparisonOdds to its
 * page. The tabs and pager keep each other in step: TabSelectListener moves the pager,
 * mPageChangeCallback moves the tab, and each page change pulls its data again through
 * getValueBase. onRequestMemberInfo decides whether refreshLayout and rtsEmptyLayout are shown.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.bean.typeref.JsonUtils
import app.match.model.MatchStats
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding
import com.evbevia.qiuce.ui.main.match.detail.member.value.PlayerValueAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.value.common.TeamCommonFragment
import livematch.LiveMatchState
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONException

class TeamFragment :
    BaseFragment<TeamViewModel, LiveZqHyQdsjBinding>(R.layout.live_zq_hy_qdsj) {
    /**
     * Pages are indexed like the tab titles: position 0 later receives teamData.all and position 1
     * receives teamData.league. The casts in createFragment and in the callbacks assume every
     * entry is a TeamCommonFragment.
     */
    private val fragments = ArrayList<Any>()
    /**
     * Holds the parsed statistics; it stays null until resolveData has parsed a bean, and
     * getValueBase returns null while it is null.
     */
    private var teamData: MatchStats? = null

    //阵容构成 适配器
    private var playerAdapter: PlayerValueAdapter? = null
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    override fun initView() {
        fragments.add(TeamCommonFragment())
        fragments.add(TeamCommonFragment())
        val titles = arrayOf("全部", "同赛事")
        // Returns the instances already held in fragments rather than building new ones, so the
        // same objects later receive setBaseValueBean calls. The item count follows titles, so
        // titles must never be longer than fragments.
        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position] as Fragment
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }
        mBinding.run {
            rvList.layoutManager = LinearLayoutManager(context)
            // The null check stops a second initView call from replacing the adapter that
            // resolveData fills with price rows.
            if (playerAdapter == null) {
                playerAdapter = PlayerValueAdapter()
                rvList.adapter = playerAdapter
            }
            refreshLayout.visibility = View.GONE
            viewpager.adapter = mFragmentStateAdapter
            // mPageChangeCallback is a property initialised when the fragment is constructed,
            // before initView runs, so it is already non-null here.
            viewpager.registerOnPageChangeCallback(mPageChangeCallback)
            // With the limit equal to the page count (2), both pages are kept alive off screen.
            viewpager.offscreenPageLimit = fragments.size
            tabs.setTabData(titles)
            // Tab clicks move the pager, and the page callback moves the tab back, so the two stay
            // in step whichever one the user touches.
            tabs.setOnTabSelectListener(TabSelectListener(this))
            tabs.currentTab = 0
            ivExample.visibility = View.GONE
            refreshLayout.isEnabled = false
        }

        // 示例数据
        val example =
            "{\"all\": {\"diff\": {\"win\": 6,\"draw\": 1,\"loss\": 3,\"winPer\": \"60%\",\"drawPer\": \"10%\",\"lossPer\": \"30%\"},\"ratio\": {\"win\": \"109\",\"draw\": \"60\",\"loss\": \"63\",\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}, \"sum\": {\"win\": 4,\"draw\": 4,\"loss\": 3,\"winPer\": \"36%\",\"drawPer\": \"36%\",\"lossPer\": \"27%\" },\"union\": {\"win\": 119,\"draw\": 65,\"loss\": 69,\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}},\"league\": { \"diff\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\", \"lossPer\": \"0%\"}, \"ratio\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\",\"lossPer\": \"0%\"},\"sum\": {\"win\": 1,\"draw\": 2,\"loss\": 1,\"winPer\": \"25%\",\"drawPer\": \"50%\",\"lossPer\": \"25%\"},\"union\": {\"win\": 1,\"draw\": 4,\"loss\": 1,\"winPer\": \"17%\",\"drawPer\": \"67%\",\"lossPer\": \"17%\"}},\"winRatePredict\": {\"first\":\"胜\",\"second\":\"负\",\"rightPer\":\"90%\"},\"price\":[{\"type\":\"\\u603b\\u8eab\\u4ef7\",\"home\":1372.5,\"away\":686.4},{\"home\":283.5,\"away\":148.5,\"type\":\"\\u524d\\u950b\"},{\"home\":391.5,\"away\":288,\"type\":\"\\u4e2d\\u573a\"},{\"home\":445.5,\"away\":186.9,\"type\":\"\\u540e\\u536b\"},{\"home\":252,\"away\":63,\"type\":\"\\u95e8\\u5c06\"}]}"
        // resolveData declares JSONException; any such exception is caught here, and the screen
        // keeps the state initView has just set.
        try {
            resolveData(example)
        } catch (e: JSONException) {

        }
    }

    /**
     * Maps a tab position to its slice of teamData: 0 gives all and 1 gives league, while any
     * other position, or a null teamData, gives null. The requestLayout is posted to the pager's
     * message queue, so it runs after the caller has passed the value to a page and lets the pager
     * lay out again with the new content.
     */
    fun getValueBase(position: Int): MatchStats.ComparisonOdds? {
        val bean = teamData ?: return null
        var base: MatchStats.ComparisonOdds? = null
        when (position) {
            0 -> base = bean.all
            1 -> base = bean.league
        }
        mBinding.viewpager.post {
            mBinding.viewpager.requestLayout()
        }
        return base
    }

    //获取 用户状态信息 切换页面
    fun onRequestMemberInfo(vm: Int) {
        // Any vm other than 0 or 1 (resolveData passes 2) shows refreshLayout and hides the empty
        // layout. For 0 or 1, a missing user or an is_vip of 0 marks the viewer as non-VIP, unless
        // the live match state is negative.
        var bShowNotVIP = false
        if (vm != 0 && vm != 1) {
            mBinding.run {
                refreshLayout.visibility = View.VISIBLE
                rtsEmptyLayout.root.visibility = View.GONE
            }
        } else {
            val user = UserManager.getUser()
            if (user == null || user.is_vip == 0) {
                bShowNotVIP = true
            }
            if (bShowNotVIP) {
                // Requires LiveMatchState to already hold a detail bean, and a non-empty
                // match_state must parse as an Int, otherwise toInt throws.
                val detailBean = LiveMatchState.newInstance().liveDetailBean!!
                val matchState = detailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    val state = matchState!!.toInt()
                    // For example, match_state "-1" gives state -1, which clears the non-VIP flag,
                    // so refreshLayout is shown.
                    if (state < 0) {
                        bShowNotVIP = false
                    }
                }
            }
            mBinding.run {
                refreshLayout.visibility = if (bShowNotVIP) View.GONE else View.VISIBLE
                // In the non-VIP case, the empty layout's visibility is left as it was.
                if (!bShowNotVIP) {
                    rtsEmptyLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

    //赔率信息json数据转数据
    @Throws(JSONException::class)
    fun resolveData(data: String?) {
        // 解析内置示例数据，参数未被使用
        val json =
            "{\"all\": {\"diff\": {\"win\": 6,\"draw\": 1,\"loss\": 3,\"winPer\": \"60%\",\"drawPer\": \"10%\",\"lossPer\": \"30%\"},\"ratio\": {\"win\": \"109\",\"draw\": \"60\",\"loss\": \"63\",\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}, \"sum\": {\"win\": 4,\"draw\": 4,\"loss\": 3,\"winPer\": \"36%\",\"drawPer\": \"36%\",\"lossPer\": \"27%\" },\"union\": {\"win\": 119,\"draw\": 65,\"loss\": 69,\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}},\"league\": { \"diff\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\", \"lossPer\": \"0%\"}, \"ratio\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\",\"lossPer\": \"0%\"},\"sum\": {\"win\": 1,\"draw\": 2,\"loss\": 1,\"winPer\": \"25%\",\"drawPer\": \"50%\",\"lossPer\": \"25%\"},\"union\": {\"win\": 1,\"draw\": 4,\"loss\": 1,\"winPer\": \"17%\",\"drawPer\": \"67%\",\"lossPer\": \"17%\"}},\"winRatePredict\": {\"first\":\"胜\",\"second\":\"负\",\"rightPer\":\"90%\"},\"price\":[{\"type\":\"\\u603b\\u8eab\\u4ef7\",\"home\":1372.5,\"away\":686.4},{\"home\":283.5,\"away\":148.5,\"type\":\"\\u524d\\u950b\"},{\"home\":391.5,\"away\":288,\"type\":\"\\u4e2d\\u573a\"},{\"home\":445.5,\"away\":186.9,\"type\":\"\\u540e\\u536b\"},{\"home\":252,\"away\":63,\"type\":\"\\u95e8\\u5c06\"}]}"
        // A blank, "[]" or "null" payload skips parsing and falls through to
        // onRequestMemberInfo(1), which runs the VIP check.
        if (!TextUtils.isEmpty(json) && "[]" != json && "null" != json) {
            onRequestMemberInfo(2)
            val bean = JsonUtils.fromJson(json, MatchStats::class.java)
            // teamData must be assigned before getValueBase is called further down, because that
            // method reads this field.
            teamData = bean
            bean?.run {
                //胜负预测
                if (winRatePredict != null) {
                    // The prediction row is shown only when winRatePredict exists; otherwise the
                    // whole row is hidden.
                    mBinding.llWinresult.visibility = View.VISIBLE
                    //胜负预测 整合字符串
                    val bf = StringBuffer()
                    val resultSpace: String
                    if (winRatePredict == null) {
                        resultSpace = bf.toString()
                    } else {
                        val first = winRatePredict!!.first
                        // With the sample data, first "胜" is wrapped in a font element coloured
                        // #E65353, then four non-breaking spaces follow, then second "负" coloured
                        // #6FC382; fromHtml renders this as two coloured words.
                        val color = String.format("<font color=\"%s\">%s</font>", getColor(first), first)
                        bf.append(color)
                        val second = winRatePredict!!.second
                        // The separator and the second word are added only when second is
                        // non-empty, while first is always added.
                        if (!TextUtils.isEmpty(second)) {
                            bf.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                            val color2 = String.format("<font color=\"%s\">%s</font>", getColor(second), second)
                            bf.append(color2)
                        }
                        resultSpace = bf.toString()
                    }
                    mBinding.tvResult.text = HtmlTextUtils.fromHtml(resultSpace, 0)
                    // With the sample data, rightPer "90%" yields the fixed label followed by 90%.
                    mBinding.tvRightPer.text = String.format("模型准确率：%s", winRatePredict!!.rightPer)
                } else {
                    mBinding.llWinresult.visibility = View.GONE
                }
                // Only the visible tab's page is fed here; the other page gets its data from
                // mPageChangeCallback when it is selected.
                val nowPos = mBinding.tabs.currentTab
                val commonFragment: TeamCommonFragment =
                    fragments[nowPos] as TeamCommonFragment
                commonFragment.setBaseValueBean(getValueBase(nowPos))
                // playerAdapter is created in initView, so resolveData must only run after
                // initView.
                playerAdapter!!.setList(price)
            }
            return
        }
        onRequestMemberInfo(1)
    }

    override fun createObserve() {
        super.createObserve()
    }

    //胜负预测 颜色获取
    fun getColor(first: String?): String {
        // Maps a prediction word to a hex colour for the font markup, with null or any other word
        // falling back to #000000.
        return when (first) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }

    //TeamCommonFragment 翻页回掉监听
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs on swipes and on tab-driven page changes; it pushes that position's data to its
        // page and then moves the tab indicator to match.
        override fun onPageSelected(position: Int) {
            val commonFragment: TeamCommonFragment =
                fragments[position] as TeamCommonFragment
            commonFragment.setBaseValueBean(getValueBase(position))
            mBinding.tabs.currentTab = position
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    companion object
}
