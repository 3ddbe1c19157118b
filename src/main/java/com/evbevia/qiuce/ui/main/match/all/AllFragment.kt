/*
 * Shows football matches in a swipe-to-refresh RecyclerView, rebuilding the rows from the shared
 * match list in App.appViewModel whenever that list, the login state or the league filter changes.
 * handleArticleData sorts the list, paresData turns it into section rows for the current filter
 * tab, and the adapter gets them through setList. Score, state and follow events redraw only the
 * matching row, found by a linear scan on the match id. Fetches run on pull-to-refresh, on login
 * or logout, and every 30 seconds while the view is resumed, each passing CacheManager.lastSign.
 */
package com.evbevia.qiuce.ui.main.match.all

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.match.all.adapter.DiffMatchLiveoCallback
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean
import com.youth.banner.listener.OnBannerListener
import app.bean.typeref.JsonUtils
import match.MatchStateBean
import util.HtmlTextUtils
import net.liangcesd.qc.R
import kotlinx.coroutines.delay
import org.json.JSONArray
import java.util.Collections
import java.util.Objects

class AllFragment :
    BaseFragment<AllViewModel, IncludeSwiperefreshRecyclerviewBinding>(layoutId = R.layout.include_swiperefresh_recyclerview) {

    private var defaultSelect = 0
    private var mPageNo = 0

    /**
     * Lazy because it needs viewLifecycleOwner, so it must first be touched after the view exists,
     * which initView does. Each row uses fragment_live_child_zuqiu_list_normal. The banner
     * listener only checks that MatchBannerInfoUtils.instance is non-null.
     */
    private val mAdapter by lazy {
        MatchLiveAdapter(
            viewLifecycleOwner,
            OnBannerListener<Any> { _, _ ->
                val holder = MatchBannerInfoUtils.instance
                Objects.requireNonNull(holder)
            },
            R.layout.fragment_live_child_zuqiu_list_normal
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each stops when the view is destroyed and
     * is attached again when the view is recreated.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        App.apply {
            // A null list is ignored, so the rows on screen stay as they were.
            appViewModel.footballCellsLiveData.observe(viewLifecycleOwner, Observer {

                it?.let {
                    handleArticleData(it)
                }
            })
            // Login and logout both start a full fetch, with the refresh spinner shown.
            appViewModel.loginSignLiveData.observe(viewLifecycleOwner, Observer {
                onRefresh()
            })
            appViewModel.logoutLiveData.observe(viewLifecycleOwner, Observer {
                onRefresh()
            })
            appViewModel.collectLiveData.observe(viewLifecycleOwner, Observer {
                onCollectChanged(it)
            })
            appViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer {
                // User info and message changes carry no row index, so every visible row is
                // redrawn.
                mAdapter.notifyDataSetChanged()
            })
            appViewModel.messageLiveData.observe(viewLifecycleOwner, Observer {
                mAdapter.notifyDataSetChanged()
            })
            // The payload is ignored: the cached match list is sorted and filtered again.
            appViewModel.genericLiveData.observe(viewLifecycleOwner, Observer {
                onArticleCacheChanged(it)
            })
            // a filter change shows the last list again with the leagues now chosen
            appViewModel.filterResult.observe(viewLifecycleOwner, Observer {
                onArticleCacheChanged(it)
            })
            // Only the row whose match id equals the bean's schedule_id is redrawn.
            appViewModel.liveScoreLiveData.observe(viewLifecycleOwner, Observer {
                onLiveScoreChanged(it)

            })
            appViewModel.matchDataLiveData.observe(viewLifecycleOwner, Observer {
                onScheduleUpdate(it)
            })


        }
    }

    /**
     * 收藏
     */
    private fun onCollectChanged(data: CollectData) {
        // Stays -1 when no row holds the match, and then nothing changes.
        var position = -1
        for (i in 0 until mAdapter.data.size) {
            // Header rows are LiveBattleSectionEntity too, but their object is an empty string, so
            // the type check below skips them.
            val entity = mAdapter.data[i] as LiveBattleSectionEntity
            val item = entity.`object`
            if (item is FootballCellInfoBean) {
                val id = item.id
                // The bean id is converted with toInt before it is compared with the integer id of
                // the event.
                if (id != null && id.toInt() == data.id) {
                    position = i
                    break
                }
            }
        }
        // Only the flag is changed in place, so the adapter's list needs no rebuild.
        if (position != -1) {
            val allLiveEntity =
                ((mAdapter.data[position]) as LiveBattleSectionEntity).`object` as FootballCellInfoBean
            allLiveEntity.is_attach = if (data.collect) 1 else 0
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 用当前缓存的赛事列表重新展示
     */
    private fun onArticleCacheChanged(any: Any?) {
        // Reads the current value rather than the argument, so any trigger rebuilds from the same
        // source list.
        val liveList = App.appViewModel.footballCellsLiveData.value
        liveList?.let {
            handleArticleData(it)
        }
    }

    /**
     * 比分变化时刷新对应条目
     */
    private fun onLiveScoreChanged(bean: LiveScoreBean?) {
        // A null bean is ignored.
        bean?.let { data ->
            var position = -1
            for (i in 0 until mAdapter.data.size) {
                val entity = mAdapter.data[i] as LiveBattleSectionEntity
                val item = entity.`object`
                if (item is FootballCellInfoBean) {
                    val id = item.id
                    // The scan stops at the first match, so only one row is redrawn even if an id
                    // appears twice.
                    if (id != null && id.toInt() == data.schedule_id) {
                        position = i
                        break
                    }
                }

            }
            // The adapter is assumed to read the new score itself when it rebinds the row, since
            // the bean is not touched here.
            if (position != -1) {
                mAdapter.notifyItemChanged(position)
            }

        }
    }

    /**
     * 比赛状态变化时刷新
     */
    private fun onScheduleUpdate(state: MatchStateBean?) {
        state?.let {
            // When isbAllUpdate is set, schedule_id is not used.
            if (state.isbAllUpdate) {
                //刷新全部
                mAdapter.notifyDataSetChanged()

            } else {
                //刷新单条
                var position = -1
                for (i in 0 until mAdapter.data.size) {
                    val entity = mAdapter.data[i] as LiveBattleSectionEntity
                    val item = entity.`object`
                    if (item is FootballCellInfoBean) {
                        val id = item.id
                        // Same id lookup as in onLiveScoreChanged, and a miss does nothing.
                        if (id != null && id.toInt() == state.schedule_id) {
                            position = i
                            break
                        }
                    }

                }
                if (position != -1) {
                    mAdapter.notifyItemChanged(position)
                }
            }
        }

    }

    /**
     * 抽象化对应展示的Data
     */
    private fun handleArticleData(t: List<FootballCellInfoBean>) {

        // The copy keeps the shared LiveData list in its original order.
        var displayData = t.toMutableList()

        // Higher compareState comes first, and start time only decides the order between two
        // matches that both have state 3. Example: states 1, 3, 2, 3 become 3, 3, 2, 1, with the
        // two 3s ordered by ascending matchStartTime.
        Collections.sort(displayData, Comparator<FootballCellInfoBean> { o1, o2 ->
            if (o2.compareState == 3 && o1.compareState == 3) {
                o1.matchStartTime - o2.matchStartTime
            } else {
                o2.compareState - o1.compareState
            }
        })

        // paresData returns null only for a null list, and the list here is never null, so the
        // else branch always gets a list.
        val data = paresData(displayData)
        // When an empty list is set, the empty view is installed so a message shows instead of a
        // blank list.
        if (data?.isEmpty() == true)
            mAdapter.setList(null).also { mAdapter.setEmptyView(createDefaultEmptyView(mAdapter.recyclerView)) }
        else
            mAdapter.setList(data)

        // This turns off the spinner that onRefresh shows, and the list can be pulled again.
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false

    }


    //item 点击事件
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Header rows carry no match bean, so a tap on one returns without opening anything.
        val item = mAdapter.getItem(position) as LiveBattleSectionEntity
        val bean = item.`object` as? FootballCellInfoBean ?: return
        val id = bean.id
        // The id must be non-null, or this throws.
        MatchDetailActivity.launch(requireContext(), id!!)
    }


    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {

            // The star and the touch area both toggle the follow state of the row's match.
            R.id.btn_star, R.id.v_touch -> {
                val check = mAdapter.getItem(position) as LiveBattleSectionEntity
                val checkMatch = check.`object` as FootballCellInfoBean
                // Type 2 is sent when the match is already followed and 1 when it is not, so a tap
                // always asks for the opposite state.
                var type = if (checkMatch.is_attach == 1) {
                    2
                } else {
                    1
                }
                val scheduleId = checkMatch.id

                // The block runs only when the request calls it back, so the local flag changes
                // only after that response.
                mViewModel.fetchFootballMatchFocus(scheduleId!!.toInt(), type, 1) {
                    // Flips is_attach to match the type that was sent.
                    checkMatch.is_attach = if (type == 2) 0 else 1

                    // Every collectLiveData observer gets this value, including this fragment's
                    // onCollectChanged, which sets the same flag again and redraws the row.
                    App.appViewModel.collectLiveData.setValue(
                        CollectData(
                            checkMatch.id!!.toInt(),
                            collect = checkMatch.is_attach == 1
                        )
                    )
                    // A list result is turned into text by HtmlTextUtils, read as a JSON array and
                    // parsed item by item into FootballScheduleEventBean.
                    if (it is List<*>) {
                        val array = JSONArray(HtmlTextUtils.toText(it))
                        val list = ArrayList<FootballScheduleEventBean>()
                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)
                            val proBean = JsonUtils.fromJson(
                                obj.toString(),
                                FootballScheduleEventBean::class.java
                            )
                            list.add(proBean)
                        }
                        // The match must already have a non-null event list, or this throws.
                        val footballScheduleEvent = checkMatch.footballScheduleEvent!!
                        val size = footballScheduleEvent.size
                        // New events go in before the last existing entry, or at the front of an
                        // empty list. Example: with 4 entries they go in at index 3, and the old
                        // last entry stays last.
                        val sizes = if (size == 0) {
                            0
                        } else {
                            size - 1
                        }
                        footballScheduleEvent.addAll(sizes, list)
                    }


                    // This position was captured at tap time, so the row is redrawn at that index.
                    mAdapter.notifyItemChanged(position)
                }


            }
            else -> {
            }


        }
    }


    /**
     * Sets up the list and refresh, then starts the 30 second poll.
     */
    override fun initView() {
        mBinding.run {

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)


            // The diff callback is set before the adapter is attached, so setList can compare the
            // old and new rows.
            mAdapter.setDiffCallback(DiffMatchLiveoCallback())
            mAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // Child clicks fire only for views whose ids are registered here.
            mAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_touch)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            recyclerView.adapter = mAdapter
            swipeRefreshLayout.run {
                setSwipeRefreshColors()
                setOnRefreshListener {
                    onRefresh()
                }


            }
        }
        // 页面可见时每30秒重新拉取一次数据
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends the loop while the view is paused, so polling happens
            // only on screen. Repeating Int.MAX_VALUE times keeps it going for the life of the
            // view.
            repeat(Int.MAX_VALUE) {
                delay(30 * 1000L)

                // Each poll reads lastSign again, so it picks up any newer value.
                val time = CacheManager.lastSign
                mViewModel.fetchSquarePageList(time)
            }
        }
    }


    /**
     * Shows the spinner first, and handleArticleData or requestError turns it off.
     */
    fun onRefresh() {


        mBinding.swipeRefreshLayout.isRefreshing = true
        var time = CacheManager.lastSign

        mViewModel.fetchSquarePageList(time)
    }

    /**
     * Without this, a failed fetch would leave the spinner running.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }


    /**
     * The filter tab is read once per call: 0 shows all, 1 shows matches whose league is_super is
     * "1", and 2, 4 and 3 test lottery_type bits 1, 2 and 4.
     */
    private fun paresData(list: List<FootballCellInfoBean>?): List<LiveBattleSectionEntity>? {
        var mCurrentInfoType = CacheManager.getFilterTab("FILTERMATCH")

        val dataHandling = arrayListOf<LiveBattleSectionEntity>()
        list
            ?: return null
        // A match is kept only when it has a league_id and MatchinfoUtils knows that league.
        // Otherwise it is dropped for every tab.
        for (_it in list) {
            //利用leagueId筛选同时保证数据 存在
            val leagueId = _it.league_id
            if (leagueId != null) {
                val static = MatchinfoUtils.getInstance()
                    .getFootballLeague(leagueId)
                if (static != null) {
                    // Each branch checks a different tab value, so a match is added at most once
                    // in a pass.
                    if ("1" == static.is_super) {

                        /**
                         * 最热赛事
                         */
                        if (mCurrentInfoType == 1) {
                            dataHandling.add(LiveBattleSectionEntity(false, _it, 5000))
                        }
                    }

                    // 按彩种位标记筛选
                    if ((_it.lottery_type and 1) == 1 && mCurrentInfoType == 2) {

                        // Example: lottery_type 5 (bits 1 and 4) shows on tabs 2 and 3 but not on
                        // tab 4.
                        dataHandling.add(LiveBattleSectionEntity(false, _it, 5000))

                    }

                    if ((_it.lottery_type and 2) == 2 && mCurrentInfoType == 4) {
                        dataHandling.add(LiveBattleSectionEntity(false, _it, 5000))
                    }

                    if ((_it.lottery_type and 4) == 4 && mCurrentInfoType == 3) {
                        dataHandling.add(LiveBattleSectionEntity(false, _it, 5000))
                    }

                    /**
                     * 全部
                     */
                    if (mCurrentInfoType == 0) {
                        // Tab 0 still keeps only matches whose league is known.
                        dataHandling.add(LiveBattleSectionEntity(false, _it, 5000))
                    }

                }
            }

        }

        // Leagues the user hid for this tab are then removed. The scan runs from the end so that
        // removals do not shift rows not yet checked.
        CacheManager.getHomeFilterData(mCurrentInfoType)?.let { filterList ->
            // 移除属于被过滤联赛的条目
            for (it in dataHandling.size - 1 downTo 0) {
                val _it = dataHandling[it]
                val data = _it.`object` as FootballCellInfoBean
                if (filterList.contains(data.league_id)) {
                    dataHandling.removeAt(it)
                }
            }
        }
        // These are filled by the header search below.
        var haveOppose = false
        var reverseInd = 0
        // 在第一场 match_state 为 "-1" 的比赛前插入分组头
        for (it in dataHandling.indices) {
            // The sorted order holds here, and the header goes only before the first row whose
            // match_state is "-1". The loop stops at once because the insert shifts every later
            // index by one.
            val _it = dataHandling[it]
            val data = _it.`object` as FootballCellInfoBean
            if ("-1" == data.match_state) {
                reverseInd = it
                haveOppose = true
                dataHandling.add(
                    it,
                    LiveBattleSectionEntity(true, "")
                )
                break
            }

        }

        // 插入广告条目
        val orderDetailAD = emptyList<Any>()
        if (orderDetailAD.isNotEmpty()) {
            if (reverseInd < 2 && haveOppose) {
                if (dataHandling.size < 3) {
                    dataHandling.add(
                        LiveBattleSectionEntity(
                            false,
                            orderDetailAD,
                            5001
                        )
                    )
                } else {
                    if (haveOppose) {
                        dataHandling.add(
                            3,
                            LiveBattleSectionEntity(
                                false,
                                orderDetailAD,
                                5001
                            )
                        )
                    } else {

                        dataHandling.add(
                            2,
                            LiveBattleSectionEntity(
                                false,
                                orderDetailAD,
                                5001
                            )
                        )
                    }

                }
            } else {


                if (dataHandling.size < 3) {
                    dataHandling.add(
                        LiveBattleSectionEntity(
                            false,
                            orderDetailAD,
                            5001
                        )
                    )
                } else {
                    dataHandling.add(
                        2,
                        LiveBattleSectionEntity(
                            false,
                            orderDetailAD,
                            5001
                        )
                    )
                }
            }
        }
        // Returns sorted match rows, with at most one header row.
        return dataHandling

    }


    companion object {

        /**
         * Creates a fragment with no arguments.
         */
        fun newInstance(): AllFragment = AllFragment()
    }
}
