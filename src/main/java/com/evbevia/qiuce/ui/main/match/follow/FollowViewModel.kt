/*
 * Holds the followed-match list and sends the follow and list requests to DataRepository, each
 * passing CacheManager.lastSign. Both run in coroutines started by launch and handle their
 * response through handleRequest.
 */
package com.evbevia.qiuce.ui.main.match.follow

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

class FollowViewModel : BaseViewModel() {

    //列表
    val followListLiveData = MutableLiveData<MutableList<FootballCellInfoBean>>()

    /**
     * Nothing loads at start; FollowFragment starts loading through fetchFootballMatchFollowList.
     */
    override fun start() {
    }

    /**
     * 关注
     */
    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: () -> Any = {}
    ) {
        // successCallBack runs only inside the handleRequest block, so the fragment removes its
        // row only from there.
        launch {
            val response = DataRepository.setFootballMatchFoucse(
                CacheManager.lastSign,
                matchid,
                type, event
            )
            handleRequest(response) {
                successCallBack.invoke()
            }
        }

    }

    /**
     * 关注列表
     */
    fun fetchFootballMatchFollowList() {
        launch {
            val response = DataRepository.getFootballMatchFollowList(CacheManager.lastSign)
            handleRequest(response) {
                // The whole list value is replaced, and the fragment's observer resets the adapter
                // from it.
                followListLiveData.value = it.data
            }
        }

    }
}
