/*
 * Runs network requests in the background through launch and handleRequest, which passes each
 * response to a success lambda. Match data is passed through HtmlTextUtils, parsed as a JSON array
 * into FootballCellInfoBean objects, and published to the app-wide footballCellsLiveData. The
 * other methods set a follow on a match or collect and uncollect an article, passing the outcome
 * to a caller-supplied callback that defaults to doing nothing.
 */
package com.evbevia.qiuce.ui.main.match.all

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import org.json.JSONArray
import util.HtmlTextUtils

class AllViewModel : BaseViewModel() {
    override fun start() {
    }

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * 获取足球赛事数据
     */
    fun fetchSquarePageList(sign: String) {
        launch {
            handleRequest(
                DataRepository.getFootballMatchDataList(sign),
                { response ->
                    val result: MutableList<FootballCellInfoBean> = mutableListOf()
                    // The payload goes through HtmlTextUtils.toText before parsing; the result
                    // must be a JSON array, or JSONArray throws.
                    val jsonA = JSONArray(
                        HtmlTextUtils.toText(
                            response.data
                        )
                    )
                    // Beans keep the array's order, and an empty array produces an empty list that
                    // is still published.
                    for (i in 0 until jsonA.length()) {
                        //在循环中取出jsonObject
                        val jsonObject = jsonA.getJSONObject(i)
                        val bean: FootballCellInfoBean =
                            JsonUtils.fromJson(jsonObject.toString(), FootballCellInfoBean::class.java)
                        result.add(bean)
                    }
                    // Assigning value replaces the whole list, so observers see each fetch's full
                    // result rather than appended entries.
                    App.appViewModel.footballCellsLiveData.value = result
                }
            )
        }
    }
    /**
     * 获取足球赛事设置关注
     */
    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: (data: Any?) -> Unit = {}
    ) {
        launch {
            // Unlike fetchSquarePageList, the sign is read from CacheManager when the coroutine
            // runs, not supplied by the caller.
            val sign = CacheManager.lastSign
            handleRequest(
                DataRepository.setFootballMatchFoucse(
                    sign,
                    matchid,
                    type,
                    event
                ),
                { response ->
                    successCallBack.invoke(response.data)
                }
            )
        }
    }

    /**
     * 取消收藏
     * @param id Int
     * @param successCallBack Function0<Unit>
     */
    fun unCollectArticle(id: Int, successCallBack: () -> Unit = {}) {
        launch {
            // The callback takes no arguments, so the caller is not given the response data.
            handleRequest(
                DataRepository.unCollectArticle(id),
                { successCallBack.invoke() }
            )
        }
    }

    /**
     * 收藏
     */
    fun collectArticle(id: Int, successCallBack: () -> Unit = {}) {
        launch {
            handleRequest(
                DataRepository.collectArticle(id),
                { successCallBack.invoke() }
            )
        }
    }
}
