/*
 * Loads football trend data for the race chart screens and exposes it through one LiveData. A
 * caller invokes fetchFootballMatchTrendList with its filter values. The call runs inside launch
 * and asks DataRepository.getFootballTrend, with the cached sign added first. handleRequest then
 * passes the response to a block that publishes its data field to resultListLiveData for
 * observers.
 */
package com.evbevia.qiuce.ui.main.match.race

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

/**
 * 赛事排行ViewModel
 */
class RaceChartCommonViewModel : BaseViewModel() {

    /**
     * Typed as Any, so observers must cast to whatever it.data is. It holds only the latest
     * result, and each new fetch replaces the last.
     */
    val resultListLiveData = MutableLiveData<Any>()

    /**
     * Nothing is loaded up front; data arrives only through fetchFootballMatchTrendList.
     */
    override fun start() {
    }

    fun fetchFootballMatchTrendList(type: Int,
                                    startTime: String,
                                    endTime: String,
                                    week: Int,
                                    issueNum: String,
                                    oddsWinRange: String,
                                    oddsDrawRange: String,
                                    oddsLossRange: String,
                                    streakWin: String,
                                    streakDraw: String,
                                    streakLoss: String,
                                    goalNum: String,
                                    streakZero: String,
                                    streakOne: String,
                                    streakTwo: String,
                                    streakThree: String,
                                    streakFour: String,
                                    streakFive: String,
                                    streakSix: String,
                                    streakSeven: String,
                                    rang:String) {
        launch {
            // Arguments pass through unchanged and in the order received, with
            // CacheManager.lastSign, read at call time, placed first. The repository's parameter
            // order must be kept in step with this list.
            val result = DataRepository.getFootballTrend(
                CacheManager.lastSign,
                type,
                startTime,
                endTime,
                week,
                issueNum,
                oddsWinRange,
                oddsDrawRange,
                oddsLossRange,
                streakWin,
                streakDraw,
                streakLoss,
                goalNum,
                streakZero,
                streakOne,
                streakTwo,
                streakThree,
                streakFour,
                streakFive,
                streakSix,
                streakSeven,
                rang)
            handleRequest(result) {
                resultListLiveData.value = it.data
            }
        }
    }



}
