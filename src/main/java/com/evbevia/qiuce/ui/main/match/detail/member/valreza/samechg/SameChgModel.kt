/*
 * Fetches one page of the football VIP same-moment list and publishes the response data as
 * LiveData. Each fetch reads the current cached sign, passes it with the id, type, page and
 * company ids to DataRepository inside launch, and on success posts the data to
 * discreteSameddsChg. discreteChg is not written anywhere in this class.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class SameChgModel : BaseViewModel() {
    val discreteSameddsChg = MutableLiveData<Any>()

    val discreteChg = MutableLiveData<Any>()

    fun fetchFootballVipSameMomentList(
        id: Int,
        type: Int,
        page: Int,
        companyIds: String
    ) {
        launch {
            // The sign is read fresh on every fetch, so a sign updated between calls is picked up.
            val sign = CacheManager.lastSign
            val baseResp = DataRepository.getFootballVipSameMomentList(
                sign,
                id,
                type,
                page,
                companyIds
            )
            // Only a success callback is given, so a failed request leaves discreteSameddsChg at
            // its previous value.
            handleRequest(
                baseResp,
                onSuccess = { resultState ->
                    discreteSameddsChg.value = resultState.data
                },
            )
        }
    }

    override fun start() {

    }
}
