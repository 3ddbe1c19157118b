/*
 * Shows a user's points and a paged rank list, both fed by the view model. onRefresh asks for page
 * 1 and loadNextPage for page + 1. Answers arrive through the rankList observer, which keeps page
 * current. A property callback writes the name and coin count into the header. That callback is
 * registered in createObserve and removed in onDestroy.
 */
package com.evbevia.qiuce.ui.integral.rank

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import app.observer2.ObserverDispatcher
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityIntegralRankBinding
import com.evbevia.qiuce.ui.integral.record.IntegralRecordActivity
import net.liangcesd.qc.R

/** Points rank (opened from MineFragment): the user's own points on top, the paged rank list below. */
class IntegralRankActivity :
    BaseActivity<IntegralRankViewModel, ActivityIntegralRankBinding>(R.layout.activity_integral_rank) {

    /** The last page loaded; ObserverDispatcher type 5 sets it from each answer. */
    @JvmField
    var page = 1

    /**
     * Created on first use; initView puts it on the RecyclerView and wires its load-more module to
     * loadNextPage.
     */
    val adapter: IntegralAdapter by lazy { IntegralAdapter() }

    override fun createObserve() {
        super.createObserve()
        mViewModel.rankList.observe(this, ObserverDispatcher(this, 5))
        mViewModel.points.addOnPropertyChangedCallback(pointsCallback)
    }

    /**
     * One instance is kept so that onDestroy removes exactly the callback that createObserve
     * added.
     */
    private val pointsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null value returns early and leaves the previous texts on screen.
            val info = mViewModel.points.get() ?: return
            // An empty nickname falls back to username; for example, an empty nickname with
            // username abc shows abc.
            mBinding.tvUsername.text = info.nickname.ifEmpty { info.username }
            mBinding.tvCoinCount.text = info.coinCount.toString()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, so the view model's callback registry stops holding an
        // object that refers to this activity's views.
        mViewModel.points.removeOnPropertyChangedCallback(pointsCallback)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar's menu (menu_integral_rank) opens the user's points record.
        mBinding.includeToolbar.toolbar.apply {
            title = "积分排行"
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.menu_integral_rank)
            // The listener ignores which item was tapped, so any menu item opens the record
            // screen, and returning true marks the click handled.
            setOnMenuItemClickListener {
                startActivity(Intent(this@IntegralRankActivity, IntegralRecordActivity::class.java))
                true
            }
        }
        mBinding.includeSwiperefreshRecyclerview.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
            recyclerView.adapter = adapter
            swipeRefreshLayout.setSwipeRefreshColors()
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        }
        // Starts the first load as soon as the views are set up.
        onRefresh()
    }

    fun onRefresh() {
        mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.isRefreshing = true
        // Load-more is switched off while page 1 loads, so scrolling to the end cannot ask for
        // page + 1 of a list that is being replaced.
        adapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchIntegralRankList(1)
    }

    private fun loadNextPage() {
        // Pull-to-refresh is disabled while the next page loads, so a pull cannot start a page 1
        // request alongside it. This method does not turn it back on.
        mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.isEnabled = false
        // With page at 3, this asks for page 4.
        mViewModel.fetchIntegralRankList(page + 1)
    }
}
