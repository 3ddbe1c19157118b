/*
 * Shows the user's fans as a paged RecyclerView with pull-to-refresh and a toggle button on each
 * row. initView wires the refresh, load-more and child-click listeners, then requests page 1. Each
 * page is fetched through UserFansModel.featchUserGetFans, and results come back through the
 * userFansList LiveData observed in createObserve. currentPage is shared by the refresh, load-more
 * and observer paths. Toggle requests go through App.appViewModel and update the single row in
 * place.
 */
package com.evbevia.qiuce.ui.main.mine.fans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.module.mine.model.adapter.UserFansAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityCommonRecyclerviewBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import net.liangcesd.qc.R
import com.evbevia.qiuce.data.bean.FanUser

class UserFansActivity : BaseActivity<UserFansModel, ActivityCommonRecyclerviewBinding>(R.layout.activity_common_recyclerview),
    OnItemChildClickListener{

    companion object {

        /**
         * 启动页
         * @param context Context
         */
        fun launch(context: Context) =
            with(context) { startActivity(Intent(this, UserFansActivity::class.java)) }
    }

    /**
     * Page number the next request asks for. The observer advances it only after a full page
     * arrives, and a pull-to-refresh resets it to 1.
     */
    var currentPage = 1
    val nodeAdapter by lazy { UserFansAdapter() }
    override fun createObserve() {
        super.createObserve()
        mViewModel.userFansList.observe(this){
            // A null value carries no page, so the list and the refresh indicator are left
            // unchanged.
            if (it == null) return@observe
            nodeAdapter.run {
                val loadMoreModule = this.loadMoreModule
                // Page 1 replaces the whole list and shows the empty view when no fans come back.
                // Any later page is appended instead.
                if((currentPage == 1)){
                    if(it.isEmpty()){
                        setEmptyView(createDefaultEmptyView(recyclerView))
                    }
                    setList(it)
                }else{
                    addData(it)
                }
                loadMoreModule.isAutoLoadMore = true
                // pages hold 10 items; stop after page 10
                if (it.size < 10 || currentPage == 10) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    // For example, if page 3 returns 10 items, currentPage becomes 4 for the next
                    // load-more. If it returns 7 items, loading ends instead.
                    currentPage += 1
                    loadMoreModule.loadMoreComplete()
                }
            }
            mBinding.swipeRefreshLayout.apply {
                isEnabled = true
                isRefreshing = false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitle("我的粉丝")
            swipeRefreshLayout.setOnRefreshListener({
                // Resets paging and clears the list. Auto load-more stays off until the observer
                // receives the new page 1 and switches it back on.
                currentPage = 1
                nodeAdapter.loadMoreModule.isAutoLoadMore = false
                nodeAdapter.setList(null)
                mViewModel.featchUserGetFans(currentPage)
            })
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
            }
            nodeAdapter.apply {
                loadMoreModule.setOnLoadMoreListener({
                    mViewModel.featchUserGetFans(currentPage)
                })
                addChildClickViewIds(R.id.check_atten,R.id.iv_avater1)
                setOnItemChildClickListener(this@UserFansActivity)
            }.also {
                recyclerView.adapter = it
            }
        }
        // Loads page 1 once the adapter and listeners are in place.
        onRefresh()
    }
    private fun onRefresh() {
        mBinding.apply {
            swipeRefreshLayout.isRefreshing = true
            nodeAdapter.loadMoreModule.isAutoLoadMore = false
            mViewModel.featchUserGetFans(currentPage)
        }
    }
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as FanUser
        when (view.id) {
            R.id.check_atten -> {
                // An is_each other than 1 sends type 1, and is_each equal to 1 sends type 2.
                // user_id and nick must be non-null and user_id must be numeric, or the !! and
                // toInt calls throw.
                if(item.is_each!=1){
                    setAttachRequest(item.user_id!!.toInt(),1,item, item.nick!!,position)
                }else{
                    setAttachRequest(item.user_id!!.toInt(),2,item, item.nick!!,position)
                }
            }
        }
    }
    private fun setAttachRequest(connType:Int, type:Int, listBean: FanUser, nick:String, position:Int) {
        // Without a login no request is sent, and LoginActivity is opened instead.
        if (!UserManager.isLogin) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", 0)
            intent.putExtra("USER_LOGIN_PHONE", "")
            intent.putExtra("USER_LOGIN_FROM", "")
            startActivity(intent)
            return
        }
        App.appViewModel.apply {
            featchExpertSetAttach(connType,type){
                // In the success callback, type 1 sets is_each to 1 and any other type sets it to
                // 0. Only that row is then redrawn.
                listBean.is_each = when(type){
                    1->1
                    else -> 0
                }
                nodeAdapter.notifyItemChanged(position)
            }
        }
    }
}
