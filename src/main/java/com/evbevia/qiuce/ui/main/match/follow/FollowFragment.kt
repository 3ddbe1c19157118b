/*
 * Shows the user's followed football matches in a swipe-to-refresh list. Each refresh turns the
 * spinner on and asks FollowViewModel for the follow list. Its LiveData observer fills the
 * adapter, turns the spinner off and publishes the count app-wide. Tapping the star or touch area
 * sends an unfollow request; when it returns, the row is removed and a CollectData tagged with
 * this fragment's mSimpleName is broadcast. Live-score and match-data events patch matching rows
 * from the app-wide football cell list.
 */
package com.evbevia.qiuce.ui.main.match.follow

import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import matchext.snapshot
import matchext.updateFrom
import net.liangcesd.qc.R

class FollowFragment :
    BaseFragment<FollowViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview){

    /**
     * FollowAdapter
     */
    private val mAdapter by lazy {
        FollowAdapter(viewLifecycleOwner)
    }

    override fun initView() {
        with(mBinding){
            //adapter
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                mAdapter.run {
                    addChildClickViewIds(
                        R.id.btn_star,
                        R.id.ic_right,
                        R.id.v_touch,
                        R.id.v_plan_touch,
                    )
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.btn_star, R.id.v_touch -> {
                                val footballCellInfo = mAdapter.getItem(position)
                                // The value is fixed at 2, so this branch only ever unfollows, and
                                // is_attach below always becomes 0.
                                val focus = 2
                                mViewModel.fetchFootballMatchFocus(
                                    footballCellInfo.id!!.toInt(),
                                    focus,
                                    1
                                ) {
                                    footballCellInfo.is_attach = if (focus == 2) 0 else 1
                                    // The link is set to mSimpleName so this fragment's own
                                    // collectLiveData observer skips the reload, while other
                                    // screens can still react to the change.
                                    App.appViewModel.collectLiveData.value = CollectData(footballCellInfo.id!!.toInt(), this@FollowFragment.mSimpleName, footballCellInfo.is_attach == 1)
                                    // The row is found again by id rather than by the clicked
                                    // position, because a refresh may have replaced the list
                                    // before the callback ran.
                                    val index = mAdapter.data.indexOfFirst { item -> item.id == footballCellInfo.id }
                                    // The index is -1 when the match is no longer listed; in that
                                    // case nothing is removed.
                                    if (index != -1) mAdapter.remove(index)
                                }
                            }
                        }
                    }

                    // A null id makes the !! throw here.
                    setOnItemClickListener { _, _, position ->
                        val item = getItem(position)
                        MatchDetailActivity.launch(requireContext(), item.id!!)
                    }
                }
                adapter = mAdapter
            }
            //swiperefreshlayout
            swipeRefreshLayout.run {
                setSwipeRefreshColors()
                setOnRefreshListener {
                    onRefresh()
                }
            }
        }
    }

    /**
     * Loading starts from the first lazy load, not from initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.followListLiveData.observe(viewLifecycleOwner){
            mBinding.swipeRefreshLayout.isRefreshing = false
            // An empty result clears the rows with setList(null) and shows the default empty view
            // instead of a blank list.
            if (it.isEmpty()){
                mAdapter.run {
                    setList(null)
                    setEmptyView(createDefaultEmptyView(recyclerView))
                }
            }else{
                mAdapter.setList(it)
            }
            // The count is published even when it is 0, so followers of this LiveData see the list
            // go empty.
            App.appViewModel.focuseCountLiveData.value = it.size
        }
        App.run {
            appViewModel.collectLiveData.observe(viewLifecycleOwner){
                // Only changes made elsewhere trigger a reload; this fragment's own unfollow
                // already removed its row locally.
                if (it.link != this@FollowFragment.mSimpleName) onRefresh()
            }

            appViewModel.liveScoreLiveData.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                val data = mAdapter.data
                for (index in data.indices) {
                    // This cast expects every adapter item to be a FootballCellInfoBean.
                    val cell = data[index] as FootballCellInfoBean
                    // A cell with id "123" matches schedule_id 123 after toInt().
                    if (cell.id?.toInt() == it.schedule_id) {
                        // The fresh values come from footballCellsLiveData, not from the event.
                        // The observer stops at the first matching row, or with no change when the
                        // global list lacks the match.
                        val bean = App.appViewModel.footballCellsLiveData.value?.find { info -> info.id?.toInt() == it.schedule_id } ?: return@observe
                        cell.updateFrom(bean.snapshot())
                        mAdapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }

            // Same row patch as the live-score observer, triggered by match-data events.
            appViewModel.matchDataLiveData.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                val data = mAdapter.data
                for (index in data.indices) {
                    val cell = data[index] as FootballCellInfoBean
                    if (cell.id?.toInt() == it.schedule_id) {
                        val bean = App.appViewModel.footballCellsLiveData.value?.find { info -> info.id?.toInt() == it.schedule_id } ?: return@observe
                        cell.updateFrom(bean.snapshot())
                        mAdapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * The spinner is turned off again by the list observer on success, or by requestError.
     */
    private fun onRefresh(){
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchFootballMatchFollowList()
    }

    companion object {
        fun newInstance() = FollowFragment()
    }

    /**
     * Without this, a failed request would leave the refresh spinner running.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

}
