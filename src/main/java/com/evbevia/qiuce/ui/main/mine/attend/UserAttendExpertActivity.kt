/*
 * Lists the experts the user follows, with pull-to-refresh and paged loading. initView wires the
 * adapter and the refresh listener, and onRefresh then asks for page 1. Every response comes back
 * through the expertAttach observer, which replaces or appends rows, advances currentPage and
 * stops the refresh spinner. A tap on a row's follow checkbox sends a follow or unfollow request
 * through the app-wide view model and removes that row in the callback. Without a login, the login
 * screen opens instead.
 */
package com.evbevia.qiuce.ui.main.mine.attend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityCommonRecyclerviewBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import net.liangcesd.qc.R

class UserAttendExpertActivity : BaseActivity<UserAttenExpertModel,
        ActivityCommonRecyclerviewBinding>(R.layout.activity_common_recyclerview),
    OnItemChildClickListener {

    val nodeAdapter by lazy { ExpertAttachAdapter() }
    /**
     * The page the next request asks for. It starts at 1, goes back to 1 on refresh, and only the
     * observer raises it, after a full page.
     */
    var currentPage = 1

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserAttendExpertActivity::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            expertAttach.observe(this@UserAttendExpertActivity) {
                it?.let { data ->
                    val list = data.list.orEmpty()
                    // Every row from this request is an expert the user follows, so gz is forced
                    // to 1 and each checkbox shows the followed state.
                    list.forEach {
                        it.gz = 1
                    }
                    with(nodeAdapter) {
                        // Page 1 replaces all rows and shows the empty view when the page has no
                        // rows. Later pages are appended.
                        if (currentPage == 1) {
                            if (list.isEmpty()) {
                                setEmptyView(createDefaultEmptyView(recyclerView))
                            }
                            setList(list)
                        } else {
                            addData(list)
                        }
                        loadMoreModule.let {
                            it.isEnableLoadMore = true
                            // A page of 10 or more rows means more may exist, unless currentPage
                            // is already 10, which caps paging. Example: a full page 3 raises
                            // currentPage to 4. A page of 7 rows, or a full page 10, ends loading.
                            if (list.size >= 10 && currentPage != 10) {
                                currentPage++
                                it.loadMoreComplete()
                            } else {
                                it.loadMoreEnd()
                            }
                            // Refresh is re-enabled and its spinner stopped after every non-null
                            // response, whether it came from a refresh or a load-more.
                            mBinding.swipeRefreshLayout.isEnabled = true
                            mBinding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            titleLayout.setTitle("我的关注")
            swipeRefreshLayout.setOnRefreshListener {
                // Refresh resets paging and turns load-more off until the response turns it back
                // on. It clears the rows before asking for page 1, so a late load-more result is
                // not mixed into the old list.
                currentPage = 1
                nodeAdapter.loadMoreModule.isEnableLoadMore = false
                nodeAdapter.setList(null)
                mViewModel.featchExpertAttach(currentPage)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context)
                with(nodeAdapter) {
                    val loadMoreModule = loadMoreModule
                    // Load-more asks for currentPage, which the observer has already moved past
                    // the last loaded page.
                    loadMoreModule.setOnLoadMoreListener { mViewModel.featchExpertAttach(currentPage) }
                    addChildClickViewIds(R.id.check_atten, R.id.iv_avater1)
                    setOnItemChildClickListener(this@UserAttendExpertActivity)
                }
                adapter = nodeAdapter
            }
        }
        // First load on open; currentPage is still 1 here.
        onRefresh()
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.featchExpertAttach(currentPage)
    }

    private fun setPushRequest(uid: Int) {
        App.appViewModel.featchExpertPush(uid) { }
    }

    private fun showAlertDialog(uid: Int, nick: String) {
        showMessageDialog(String.format("您已关注%s,是否第一时间向您推送文章?",nick),
            "系统提示",
            "是",
            {
                setPushRequest(uid)
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ExpertAttachBean.ListBean
        when (view.id) {
            R.id.check_atten -> {
                // Type 1 follows and type 2 unfollows, chosen from gz. Since the observer sets gz
                // to 1 on every row, a tap here sends 2. user_id2 must be a numeric string for
                // toInt.
                if (item.gz != 1) {
                    setAttachRequest(item.user_id2!!.toInt(), 1, item, item.nick!!, position)
                } else {
                    setAttachRequest(item.user_id2!!.toInt(), 2, item, item.nick!!, position)
                }
            }
        }
    }

    /**
     * 关注或者取消关注请求
     */
    private fun setAttachRequest(
        uid: Int,
        type: Int,
        bean: ExpertAttachBean.ListBean,
        nick: String,
        position: Int
    ) {
        val isLogin = UserManager.isLogin
        //进行登录的验证
        if (!isLogin) {
            var phone = ""
            var from = ""
            // The login screen gets type 0 and empty phone and source extras. The tapped action is
            // not sent from here afterwards.
            startActivity(Intent(this, LoginActivity::class.java).apply {
                putExtra("USER_LOGIN_TYPE", 0)
                putExtra("USER_LOGIN_PHONE", phone)
                putExtra("USER_LOGIN_FROM", from)
            })
        } else {
            App.appViewModel.featchExpertSetAttach(uid, type,{
                // The row is looked up by its bean when the response arrives.
                val index = nodeAdapter.data.indexOf(bean)
                if (index >= 0) {
                    nodeAdapter.remove(index)
                }
            })
        }
    }
}
