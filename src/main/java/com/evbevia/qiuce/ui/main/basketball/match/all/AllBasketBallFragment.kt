/*
 * Shows a pull-to-refresh list of basketball matches that is driven by shared LiveData on
 * App.appViewModel. Fetches go through mViewModel.fetchSquarePageList from three places: a
 * 30-second poll while the view is resumed, a swipe, and login or logout. Each emission of
 * basketballCellsLiveData, and each filter change, runs handleArticleData, which sorts the
 * matches, filters them through paresData and replaces the adapter list. The other observers find
 * a single row by match id and redraw only that row, sometimes with a payload code, or else redraw
 * everything. A tap on the star toggles the follow state and broadcasts it through
 * collectLiveData.
 */
package com.evbevia.qiuce.ui.main.basketball.match.all

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.match.all.adapter.DiffMatchLiveoCallback
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.delay
import net.liangcesd.qc.R
import java.util.Collections
import java.util.Objects

class AllBasketBallFragment :
    BaseFragment<AllBasketBallViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    private var mPageNo = 0
    private var defaultSelect = 0
    /**
     * Built on first access, and it reads viewLifecycleOwner, so it must not be touched before the
     * view exists. The banner listener only calls requireNonNull on MatchBannerInfoUtils.instance,
     * which throws if that instance is null.
     */
    private val mAdapter by lazy {
        /**联赛的广告*/
        val bannerListener = OnBannerListener<Any> { _, _ ->
            Objects.requireNonNull(MatchBannerInfoUtils.instance)
        }
        BasketBallMatchLiveAdapter(viewLifecycleOwner, bannerListener, R.layout.item_match_basketball)
    }

    companion object {
        fun newInstance(): AllBasketBallFragment {
            return AllBasketBallFragment()
        }
    }

   
    /**
     * Every observer is bound to viewLifecycleOwner, so all of them detach when the view is
     * destroyed and are attached again on the next view.
     */
    @SuppressLint("NotifyDataSetChanged")
    /**
     * 创建LiveData数据观察者
     */
    override fun createObserve() {
        super.createObserve()
        App.apply {
            // A null list is ignored, so the rows already shown stay on screen.
            appViewModel.basketballCellsLiveData.observe(viewLifecycleOwner) { list ->
                if (list != null) {
                    handleArticleData(list)
                }
            }
            // Login and logout each trigger a full refetch with the spinner shown.
            appViewModel.loginSignLiveData.observe(viewLifecycleOwner) {
                onRefresh()
            }
            appViewModel.logoutLiveData.observe(viewLifecycleOwner) {
                onRefresh()
            }
            // Only the first row whose id matches as an Int is updated: force becomes 1 when
            // collected and 0 otherwise. This observer also fires for changes this fragment posts
            // itself from the star click.
            appViewModel.collectLiveData.observe(viewLifecycleOwner) { data ->
                for (i in 0 until mAdapter.data.size) {
                    val cellInfo = mAdapter.data[i].`object`
                    if (cellInfo is BasketBallCellInfo) {
                        val id = cellInfo.id
                        if (id != null && id.toInt() == data.id) {
                            cellInfo.force = if (data.collect) 1 else 0
                            mAdapter.notifyItemChanged(i)
                            return@observe
                        }
                    }
                }
            }
            appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
                mAdapter.notifyDataSetChanged()
            }
            appViewModel.messageLiveData.observe(viewLifecycleOwner) {
                mAdapter.notifyDataSetChanged()
            }
            // A filter change reruns sorting and filtering on the last cached cell list, with no
            // network request.
            appViewModel.filterResult.observe(viewLifecycleOwner) {
                val list = appViewModel.basketballCellsLiveData.value
                if (list != null) {
                    handleArticleData(list)
                }
            }
            // The adapter position is offset by headerLayoutCount. The matching row gets two
            // partial redraws, one with payload 802 and one with payload 801.
            appViewModel.basketLiveScoreLiveData.observe(viewLifecycleOwner) { bean ->
                if (bean != null) {
                    for (i in 0 until mAdapter.data.size) {
                        val cellInfo = mAdapter.data[i].`object`
                        if (cellInfo is BasketBallCellInfo && cellInfo.id == bean.id) {
                            mAdapter.notifyItemChanged(mAdapter.headerLayoutCount + i, 802)
                            mAdapter.notifyItemChanged(mAdapter.headerLayoutCount + i, 801)
                            return@observe
                        }
                    }
                }
            }
            // Only the first row with a matching id is redrawn, with payload 805.
            appViewModel.cellInfoLiveData.observe(viewLifecycleOwner) { odds ->
                if (odds != null) {
                    for (i in 0 until mAdapter.data.size) {
                        val cellInfo = mAdapter.data[i].`object`
                        if (cellInfo is BasketBallCellInfo) {
                            if (cellInfo.id.toInt() == odds.id) {
                                mAdapter.notifyItemChanged(i, 805)
                                return@observe
                            }
                        }
                    }
                }
            }
            // When isbAllUpdate is true the whole list is redrawn; otherwise only the row whose id
            // equals schedule_id is redrawn.
            appViewModel.matchDataLiveData.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    if (state.isbAllUpdate) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        for (i in 0 until mAdapter.data.size) {
                            val cellInfo = mAdapter.data[i].`object`
                            if (cellInfo is BasketBallCellInfo) {
                                val id = cellInfo.id
                                if (id != null && id.toInt() == state.schedule_id) {
                                    mAdapter.notifyItemChanged(i)
                                    return@observe
                                }
                            }
                        }
                    }
                }
            }
            // Only the first row with a matching id is redrawn, with payload 804.
            appViewModel.detailLiveData.observe(viewLifecycleOwner) { explain ->
                if (explain != null) {
                    for (i in 0 until mAdapter.data.size) {
                        val cellInfo = mAdapter.data[i].`object`
                        if (cellInfo is BasketBallCellInfo) {
                            if (cellInfo.id.toInt() == explain.id) {
                                mAdapter.notifyItemChanged(i, 804)
                                return@observe
                            }
                        }
                    }
                }
            }
        }
    }


    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                setDiffCallback(DiffMatchLiveoCallback())
                // The safe cast makes taps on rows that hold no BasketBallCellInfo, such as the
                // in-progress header, do nothing. The id!! below throws if a match has no id.
                setOnItemClickListener { _, _, position ->
                    val info = mAdapter.getItem(position).`object` as? BasketBallCellInfo
                        ?: return@setOnItemClickListener
                    MatchBasketBallDetailActivity.launch(requireContext(), info.id!!)
                }
                // The star button and the touch area share one handler, so tapping either one
                // toggles the follow state.
                addChildClickViewIds(R.id.btn_star, R.id.v_touch)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.btn_star, R.id.v_touch -> {
                            val info = mAdapter.getItem(position).`object` as BasketBallCellInfo
                            // 已关注则取消(2)，否则关注(1)
                            val focus = if (info.force == 1) 2 else 1
                            // The callback updates the local force flag, posts the new state to
                            // collectLiveData so that every observer sees it, and redraws the
                            // tapped row.
                            mViewModel.fetchFootballMatchFocus(info.id!!.toInt(), focus, 1) {
                                info.force = if (focus == 2) 0 else 1
                                App.appViewModel.collectLiveData.value =
                                    CollectData(info.id!!.toInt(), collect = info.force == 1)
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            adapter = mAdapter
        }
        //设置下拉刷新逻辑
        mBinding.swipeRefreshLayout.apply {
            setSwipeRefreshColors()
            setOnRefreshListener { onRefresh() }
        }
        // Polling starts once, when the view is set up.
        loadingDataLooper()
    }

    /**
     * 数据轮询
     */
    private fun loadingDataLooper() {
        // launchWhenResumed suspends the loop while the fragment is not resumed, and the scope is
        // cancelled with the view. The delay comes before the fetch, so the first poll happens 30
        // s after start and not at once.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            repeat(Int.MAX_VALUE) {
                delay(30000)
                mViewModel.fetchSquarePageList(CacheManager.lastSign)
            }
        }
    }

    /**
     * Shows the spinner; handleArticleData or requestError hides it again.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchSquarePageList(CacheManager.lastSign)
    }

    /**
     * Sorts a copy, so the list held by the LiveData is not reordered. Rows with a higher
     * compareState come first. When both rows have state 3 they are ordered by ascending
     * match_time. Example: (3, 200), (1, 50), (3, 100) becomes (3, 100), (3, 200), (1, 50).
     */
    private fun handleArticleData(list: List<BasketBallCellInfo>) {
        val cellInfoList = list.toMutableList()
        mAdapter.apply {
            Collections.sort(cellInfoList) { o1, o2 ->
                if (o2.compareState == 3 && o1.compareState == 3) {
                    o1.match_time.toInt() - o2.match_time.toInt()
                } else {
                    o2.compareState - o1.compareState
                }
            }
            val result = paresData(cellInfoList)
            // An empty result clears the list and shows the empty view. paresData returns null
            // only for null input, and a null result goes to the else branch.
            if (result != null && result.isEmpty()) {
                setList(null)
                //设置数据为空的布局
                setEmptyView(createDefaultEmptyView(mAdapter.recyclerView))
            } else {
                setList(result)
            }
            // Swipe is re-enabled and the spinner stopped after every data pass, whether or not it
            // is empty.
            mBinding.swipeRefreshLayout.isEnabled = true
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * 过滤和排序的实现
     */
    private fun paresData(resultList: List<BasketBallCellInfo>?): MutableList<LiveBattleSectionEntity>? {
        //获取过滤参数
        val type = CacheManager.getFilterTab("FILTERBASKETBALLMATCH")
        //创建赛事的二次过滤分类
        val finalList = mutableListOf<LiveBattleSectionEntity>()
        if (resultList == null) {
            return null
        }
        // setbShowDay(true) is called on every cell before filtering. A match with no league_id,
        // or with a league that MatchinfoUtils does not know, is dropped.
        resultList.forEachIndexed { _, info ->
            //一级分类数据
            info.setbShowDay(true)
            val league_id = info.league_id
            if (league_id != null) {
                //拿到联赛详情对象
                val leagueBean = MatchinfoUtils.getInstance().getBasketballLeague(league_id)
                if (leagueBean != null) {
                    //此处联赛Id已有 接下来分类
                    var type_ = 5003
                    if (info.match_state.toInt() <= 0) {
                        if (info.match_state.toInt() == -1) {
                            type_ = 4002
                        }
                    } else {
                        type_ = 4002
                    }
                    when {
                        "1" == leagueBean.is_super && type == 1 -> {
                            finalList.add(LiveBattleSectionEntity(false, info, type_))
                        }
                        "1" == leagueBean.id && type == 2 -> {
                            finalList.add(LiveBattleSectionEntity(false, info, type_))
                        }
                        (info.lottery_type and 2) == 2 && type == 4 -> {
                            finalList.add(LiveBattleSectionEntity(false, info, type_))
                        }
                        (info.lottery_type and 4) == 4 && type == 3 -> {
                            finalList.add(LiveBattleSectionEntity(false, info, type_))
                        }
                        type == 0 -> {
                            finalList.add(LiveBattleSectionEntity(false, info, type_))
                        }
                        else -> {

                        }
                    }

                }
            }
        }

        //二级数据过滤
        val homeFilterData: List<String>? = CacheManager.getHomeFilterData(type, 2)
        // Leagues listed in the home filter data for this tab are removed. The loop walks
        // backwards so that removeAt does not shift indices that have not been visited yet.
        if (homeFilterData != null) {
            for (i in finalList.size - 1 downTo 0) {
                val basketBallCellInfo =
                    finalList[i].`object` as BasketBallCellInfo
                if (homeFilterData.contains(basketBallCellInfo.league_id)) {
                    finalList.removeAt(i)
                }
            }
        }

        //在第一场进行中的比赛前插入头部
        var needhead = 0
        var headIndex = 0

        // A header goes before the first match whose match_state equals the string "-1". The break
        // stops the loop right after the insert, because the index range was fixed before the list
        // grew.
        for (index in finalList.indices) {
            val basketBallCellInfo = finalList[index].`object` as BasketBallCellInfo
            if ("-1" == basketBallCellInfo.match_state) {
                finalList.add(index, LiveBattleSectionEntity(true, ""))
                headIndex = index
                needhead = 1
                break
            }
        }

        //广告逻辑
        val bannerList = emptyList<Any>()

        if (bannerList.isNotEmpty()) {
            if (headIndex >= 2 || needhead == 0) {
                //没有靠前的进行中头部
                if (finalList.size < 3) {
                    finalList.add(LiveBattleSectionEntity(false, bannerList, 4001))
                } else {
                    finalList.add(2, LiveBattleSectionEntity(false, bannerList, 4001))
                }
            } else {
                //进行中头部靠前
                if (finalList.size < 3) {
                    finalList.add(LiveBattleSectionEntity(false, bannerList, 4001))
                } else {
                    finalList.add(3, LiveBattleSectionEntity(false, bannerList, 4001))
                }
            }
        }
        return finalList
    }

    /**
     * Stops the spinner on a failed request; the current list and the swipe-enabled state are left
     * as they are.
     */
    override fun requestError(message: String?) {
        super.requestError(message)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

}
