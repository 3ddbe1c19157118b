/*
 * Sends follow and unfollow requests and loads the basketball follow list through
 * DataBasketBallRepository, each signed with CacheManager.lastSign. List results are published
 * through followListLiveData, while a follow change only reports success through its callback.
 */
package com.evbevia.qiuce.ui.main.basketball.match.follow

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

class FollowBasketBallViewModel : BaseViewModel() {

    /**
     * Replaced as a whole by each successful list fetch, and unset until the first one.
     */
    val followListLiveData = MutableLiveData<List<BasketBallCellInfo>>()

    /** 设置/取消关注 */
    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: () -> Any = {}
    ) {
        launch {
            // The sign is read inside the coroutine, so each request uses whatever sign is cached
            // when it runs.
            val sign = CacheManager.lastSign
            handleRequest(
                DataBasketBallRepository.setFootballMatchFoucse(
                    sign,
                    matchid,
                    type,
                    event
                ),
                {
                    // Runs only on success and leaves followListLiveData untouched, so callers
                    // must refetch the list themselves.
                    successCallBack()
                }
            )
        }
    }

    /** 获取关注列表 */
    fun fetchFootballMatchFollowList() {
        launch {
            val sign = CacheManager.lastSign
            handleRequest(
                DataBasketBallRepository.getFootballMatchFollowList(sign),
                { data ->
                    followListLiveData.value = data.data
                }
            )
        }

    }

    /**
     * Nothing loads automatically; the list appears only after fetchFootballMatchFollowList is
     * called.
     */
    override fun start() {
    }

}
