/*
 * Loads one team's base info for the activity. fetchFootballTeamBaseInfo takes
 * CacheManager.lastSign and requests the team from DataBasketBallRepository. On success it passes
 * the response data through HtmlTextUtils.toText, parses the result as a TeamBaseInfoBean and sets
 * it on teamBaseInfo.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.team

import androidx.lifecycle.MutableLiveData
import bean.TeamBaseInfoBean
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils

class BasketTeamInfoViewModel : BaseViewModel() {

    /**
     * The activity observes this LiveData to fill its header and the list fragment.
     */
    val teamBaseInfo = MutableLiveData<TeamBaseInfoBean>()

    fun fetchFootballTeamBaseInfo(matchid: Int, teamid: Int,successCallBack: () -> Unit = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            val response =
                DataBasketBallRepository.getFootballTeamBaseInfo(lastSign, matchid, teamid)
            // successCallBack runs only inside the success lambda, after the value is set. Any
            // other outcome is left to handleRequest.
            handleRequest(response, {
                val json = HtmlTextUtils.toText(it.data)
                val data = JsonUtils.fromJson(json, TeamBaseInfoBean::class.java)
                teamBaseInfo.value = data
                successCallBack()
            })
        }
    }

    override fun start() {

    }
}
