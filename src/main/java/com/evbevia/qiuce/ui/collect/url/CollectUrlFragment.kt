/*
 * Shows the saved URLs in a pull-to-refresh list backed by CollectUrlViewModel. Every load goes
 * through onRefresh, which turns the spinner on, and the collectUrls observer turns it off.
 * Tapping a row's collect icon asks the view model to remove that URL.
 */
package com.evbevia.qiuce.ui.collect.url

import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.liangcesd.qc.R

class CollectUrlFragment :
    BaseFragment<CollectUrlViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    companion object {
    }

    val mAdapter: CollectUrlAdapter by lazy { CollectUrlAdapter() }

    override fun createObserve() {
        super.createObserve()
        // Each list that arrives replaces the adapter contents wholesale and stops the spinner.
        mViewModel.collectUrls.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.setList(it)
        }
        // A logout event reloads the list.
        App.appViewModel.logoutLiveData.observe(viewLifecycleOwner) {
            onRefresh()
        }
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter.apply {
                addChildClickViewIds(R.id.iv_collect)
                // The item is read at click time, so the callback still refers to it even if
                // positions shift before the reply.
                setOnItemChildClickListener { _, _, position ->
                    val item = data[position]
                    // Drop the row once the server confirms the removal
                    mViewModel.unCollectUrl(item.id) {
                        // Removal looks up the row by item id when the reply arrives.
                        val index = mAdapter.data.indexOfFirst { it.id == item.id }
                        // If a refresh replaced the list first, indexOfFirst returns -1 and
                        // nothing is removed.
                        if (index >= 0) mAdapter.removeAt(index)
                    }
                }
            }
        }
        mBinding.swipeRefreshLayout.apply {
            setSwipeRefreshColors()
            setOnRefreshListener(::onRefresh)
        }
        // The first load runs after both listeners are attached.
        onRefresh()
    }

    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchCollectUrlList()
    }
}
