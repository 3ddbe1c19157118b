/*
 * Runs basketball repository calls in coroutines started by launch, and hands each response to
 * handleRequest so that code runs only in its success branch. Collecting, uncollecting and setting
 * match focus just call a callback the caller passes in. The list fetch turns the payload into
 * BasketBallCellInfo items and publishes them on the app-wide basketballCellsLiveData, so the
 * results are shared outside this view model.
 */
package com.evbevia.qiuce.ui.main.basketball.match.all

import app.bean.typeref.JsonUtils
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import util.HtmlTextUtils
import org.json.JSONArray

class AllBasketBallViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    override fun start() {

    }

    /**
     * 收藏文章
     */
    fun collectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val apiResponse = DataBasketBallRepository.collectArticle(id)
            handleRequest(apiResponse, {
                successCallBack()
            })
        }
    }

    /**
     * 取消收藏文章
     */
    fun unCollectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val apiResponse = DataBasketBallRepository.unCollectArticle(id)
            handleRequest(apiResponse, {
                successCallBack()
            })
        }
    }


    /**
     * 设置足球比赛关注状态
     */
    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: (Any?) -> Any = {}
    ) {
        launch {
            // The sign is read from the cache when the coroutine runs, so a later change to
            // CacheManager.lastSign does not affect a call already started.
            val lastSign = CacheManager.lastSign
            val apiResponse =
                DataBasketBallRepository.setFootballMatchFoucse(lastSign, matchid, type, event)
            handleRequest(apiResponse, {
                // The callback receives the response data unchanged; the default callback ignores
                // it.
                successCallBack(it.data)
            })
        }

    }


    /**
     * 获取数据
     */
    fun fetchSquarePageList(sign: String) {
        launch {
            val apiResponse = DataBasketBallRepository.getFootballMatchDataList(sign)
            handleRequest(apiResponse, {
                val parserList = ArrayList<BasketBallCellInfo>()
                // The payload goes through HtmlTextUtils.toText before parsing, and it must be a
                // JSON array. Anything else throws here, inside the success branch, so the shared
                // list keeps its old value.
                val dataJsonArr = JSONArray(HtmlTextUtils.toText(it.data))
                // Each element must be a JSON object, or getJSONObject throws and the list built
                // so far is discarded.
                for (i in 0 until dataJsonArr.length()) {
                    val single = dataJsonArr.getJSONObject(i).toString()
                    // Each object is turned back into a string because JsonUtils.fromJson parses
                    // from text.
                    val bean = JsonUtils.fromJson(single, BasketBallCellInfo::class.java)
                    parserList.add(bean)
                }

                // The whole list is replaced, so an empty array publishes an empty list and clears
                // the previous cells.
                App.appViewModel.basketballCellsLiveData.value = parserList
            })
        }
    }

}
