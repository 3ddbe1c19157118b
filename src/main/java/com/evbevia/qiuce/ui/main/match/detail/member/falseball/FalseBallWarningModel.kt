/*
 * Requests the false-ball warning for a match using the cached sign and sends the result to two
 * LiveData fields. A success goes to falseBallInfo. A code-3000 error goes to falseErrInfo. Any
 * other error goes to the caller's callback.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.falseball

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class FalseBallWarningModel : BaseViewModel() {
    val falseBallInfo  = MutableLiveData<Any>()
    val falseErrInfo  = MutableLiveData<Any>()

    fun fetchFootballVipWarning(matchId: Int, errorCall: ((Any) -> Unit) = {}) {
        launch {
            val requestAsTip = DataRepository.getFootballVipWarning(CacheManager.lastSign, matchId)
            handleRequest(requestAsTip, {
                       falseBallInfo.value = it.data
                }, {
                // Code 3000 is posted as data so that the fragment can decide whether to lock the
                // page, instead of treating it as a plain failure.
                if(it.code  == 3000) {
                    falseErrInfo.value = it.data
                } else {
                    errorCall(it)
                }
                false
            })
        }
    }

    override fun start() {

    }

}
