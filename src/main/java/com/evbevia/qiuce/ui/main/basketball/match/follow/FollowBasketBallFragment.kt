/*
 * Shows the user's followed basketball matches in a pull-to-refresh list and keeps that list in
 * step with app-wide live data. Results from followListLiveData fill the adapter. The shared
 * live-score and match-state streams patch single rows by rebuilding a cell from
 * footballCellsLiveData. Follow changes made on other screens trigger a full reload. Tapping the
 * star or touch area unfollows the match, broadcasts the change tagged with mSimpleName and
 * removes the row, while tapping the row opens the detail screen.
 */
package com.evbevia.qiuce.ui.main.basketball.match.follow

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean
import converter.CellInfoConverter
import net.liangcesd.qc.R
import match.MatchStateBean

class FollowBasketBallFragment :
    BaseFragment<FollowBasketBallViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * 伴生对象
     * 通过 {newInstance()} 创建实例
     * */
    companion object {
        fun newInstance() = FollowBasketBallFragment()
    }

    /**
     * The adapter is built with this fragment and a null initial list, so rows appear only through
     * setList in onMatchListChanged.
     */
    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball)
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again when it is recreated.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.followListLiveData.observe(viewLifecycleOwner, {
            onMatchListChanged(it)
        })


        //关注按钮状态变更通知
        App.appViewModel.collectLiveData.observe(viewLifecycleOwner, {
            onCollectChanged(it)
        })

        App.appViewModel.basketLiveScoreLiveData.observe(viewLifecycleOwner, { resultState ->
            onLiveScoreChanged(resultState)
        })

        App.appViewModel.matchDataLiveData.observe(viewLifecycleOwner, { resultState ->
            onScheduleChanged(resultState)
        })
    }

    override fun initView() {
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            //设置item
            mAdapter.apply {
                // Only these child ids reach onFocusChildClick, and of them only btn_star and
                // v_touch are handled there; clicks on ic_right and v_plan_touch reach the handler
                // but match no branch.
                addChildClickViewIds(
                    R.id.btn_star,
                    R.id.ic_right,
                    R.id.v_touch,
                    R.id.v_plan_touch
                )
                setOnItemChildClickListener { _, view, position ->
                    onFocusChildClick(this, view, position)
                }
                setOnItemClickListener { _, _, position ->
                    onItemClickOpenDetail(this, position)
                }
            }
            recyclerView.adapter = mAdapter

            //初始化 SwipeRefreshLayout
            mBinding.swipeRefreshLayout.apply {
                setSwipeRefreshColors()
                setOnRefreshListener {
                    onSwipeRefresh()
                }
            }
        }
    }

    /**
     * 懒加载 数据
     * */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first visible load reuses onRefresh, so the spinner shows until onMatchListChanged
        // or requestError turns it off.
        onRefresh()
    }

    /**
     * 请求数据失败
     */
    override fun requestError(errMessage: String?) {
        super.requestError(errMessage)
        // Without this reset the spinner would keep turning after a failed request, because
        // otherwise only onMatchListChanged clears it.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 刷新数据
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // The result does not come back from this call; it arrives later through
        // followListLiveData and onMatchListChanged.
        mViewModel.fetchFootballMatchFollowList()
    }

    /**
     * 关注状态改变
     * */
    private fun onCollectChanged(
        collectData: CollectData
    ) {
        // 变更来自其他页面时， 刷新全部数据
        if (collectData.link != mSimpleName) {
            // Changes tagged with this fragment's own mSimpleName are skipped, because
            // onFocusChildClick has already removed that row locally.
            onRefresh()
        }
    }

    /**
     * 比赛即时比分发生变化
     * */
    private fun onLiveScoreChanged(
        basketLiveScoreBean: BasketLiveScoreBean?
    ) {
        basketLiveScoreBean?.run {
            mAdapter.run {
                // A linear scan compares each cell's id with the incoming score id, and the break
                // stops at the first hit, so at most one row is refreshed per event.
                for (index in 0 until data.size) {
                    val cellEntity = data[index] as LiveBattleSectionEntity
                    val cellInfo = cellEntity.`object` as BasketBallCellInfo
                    // 找到当前需要更新的位置
                    if (cellInfo.id == basketLiveScoreBean.id) {
                        //更新当前列表中的数据
                        val globalMatchId = basketLiveScoreBean.id!!.toInt()
                        //获取最新的list
                        val footballMatchList =
                            App.appViewModel.footballCellsLiveData.value
                        // The row is rebuilt from footballCellsLiveData, not from the score bean
                        // itself; if that list is null or lacks the id, the row stays as it was.
                        val matchInfoBean =
                            footballMatchList?.firstOrNull { it.id?.toInt() == globalMatchId }
                        if (matchInfoBean != null) {
                            //存在对应数据则更新数据后刷新
                            val oldCellInfo = cellInfo
                            val cellInfo = CellInfoConverter.convert(matchInfoBean)
                            // The adapter keeps its existing cell object, fill is given it
                            // together with the freshly converted one, and notifyItemChanged then
                            // redraws only this index.
                            CellInfoConverter.fill(oldCellInfo, cellInfo)
                            notifyItemChanged(index)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * 比赛状态发生变化
     * */
    private fun onScheduleChanged(
        matchStateBean: MatchStateBean?
    ) {
        matchStateBean?.run {
            mAdapter.run {
                for (index in 0 until data.size) {
                    val cellEntity = data[index] as LiveBattleSectionEntity
                    val cellInfo = cellEntity.`object` as BasketBallCellInfo
                    // Cells with a null id are skipped, so they never match a schedule_id; a
                    // non-null id is converted with toInt before comparison.
                    val itemScheduleId = cellInfo.id
                    // 找到当前需要更新的位置
                    if (itemScheduleId != null && itemScheduleId.toInt() == matchStateBean.schedule_id) {
                        //更新当前列表中的数据
                        val globalMatchId = matchStateBean.schedule_id
                        //获取最新的list
                        val footballMatchList =
                            App.appViewModel.footballCellsLiveData.value
                        // The lookup is the same as in onLiveScoreChanged: the row updates only
                        // when footballCellsLiveData holds a cell with this schedule id.
                        val matchInfoBean =
                            footballMatchList?.firstOrNull { it.id?.toInt() == globalMatchId }
                        if (matchInfoBean != null) {
                            //存在对应数据则更新数据后刷新
                            val newData = CellInfoConverter.convert(matchInfoBean)
                            CellInfoConverter.fill(cellInfo, newData)
                            notifyItemChanged(index)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * 比赛列表请求成功后, 更新UI
     * */
    private fun onMatchListChanged(list: List<BasketBallCellInfo>) {
        //关闭刷新
        mBinding.swipeRefreshLayout.isRefreshing = false
        //更新界面
        mAdapter.run {
            // An empty result clears the rows and shows the default empty view; in both branches
            // the follow count published below equals list.size, so 0 in this case.
            if (list.isEmpty()) {
                setList(null)
                setEmptyView(createDefaultEmptyView(recyclerView))
            } else {
                val listData = arrayListOf<LiveBattleSectionEntity>()
                list.forEach {
                    // A match_state above 0 or exactly -1 gives view type 4002, and every other
                    // state gives 5003. For example, state 2 gives 4002, while states 0 and -2
                    // both give 5003.
                    val itemType =
                        if (it.match_state.toInt() > 0 || it.match_state.toInt() == -1) 4002 else 5003
                    // Every cell here comes from the follow list, so it is marked followed before
                    // the row is built.
                    it.force = 1
                    val liveBattleSection = LiveBattleSectionEntity(false, it, itemType)
                    listData.add(liveBattleSection)
                }
                setList(listData)
            }
        }

        // 更新关注数量
        App.appViewModel.basketballFocuseCountLiveData.value = list.size
    }

    /**
     * item 按钮上的点击
     * */
    private fun onFocusChildClick(
        adapter: BasketBallMatchLiveAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.btn_star, R.id.v_touch -> {
                // The entity is captured now so that the callback can find it again by identity,
                // even if positions shift while the request runs.
                val sectionEntity = adapter.getItem(position) as LiveBattleSectionEntity
                val cellInfo = sectionEntity.`object` as BasketBallCellInfo
                // 取消关注
                val focus = 2
                // focus is fixed at 2, the unfollow case, so inside the callback force always
                // becomes 0 and the broadcast CollectData carries false.
                mViewModel.fetchFootballMatchFocus(
                    cellInfo.id!!.toInt(),
                    focus,
                    1
                ) {
                    // 修改这个item的关注状态
                    cellInfo.force = if (focus == 2) 0 else 1
                    //更新收藏状态
                    App.appViewModel.collectLiveData.value = CollectData(
                        cellInfo.id!!.toInt(),
                        mSimpleName,
                        cellInfo.force == 1
                    )
                    //从当前列表中移除
                    val currentIndex = mAdapter.data.indexOf(sectionEntity)
                    // The index is looked up again because position may be stale by now; if a
                    // reload already dropped the entity, indexOf returns -1 and nothing is
                    // removed.
                    if (currentIndex >= 0) mAdapter.remove(currentIndex)
                }
            }
        }
    }

    /**
     * SwipeRefreshLayout 下拉
     * */
    private fun onSwipeRefresh() {
        // Pull-to-refresh goes through the same path as the lazy load, so the spinner and request
        // behave the same way.
        onRefresh()
    }

    /**
     * 点击跳转到详情页
     * */
    private fun onItemClickOpenDetail(
        adapter: BasketBallMatchLiveAdapter,
        position: Int
    ) {
        val battleEntity = adapter.getItem(position) as LiveBattleSectionEntity
        val basketballCellInfo = battleEntity.`object` as BasketBallCellInfo
        // The detail screen is opened with the tapped cell's id.
        MatchBasketBallDetailActivity.launch(requireContext(), basketballCellInfo.id!!)
    }

}
