/*
 * Holds the selected match tab index as UnPeekLiveData, which MatchCenterFragment observes to
 * update its menu.
 */
package com.evbevia.qiuce.ui.main.match

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.base.UnPeekLiveData

class MatchCenterViewModel : BaseViewModel() {
    override fun start() {

    }

    val selectMatchTab = UnPeekLiveData<Int>()

}
