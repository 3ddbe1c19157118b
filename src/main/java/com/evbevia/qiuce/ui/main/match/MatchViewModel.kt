/*
 * Holds an observable Int, showFilterLiveData, for observers; start() does nothing.
 */
package com.evbevia.qiuce.ui.main.match

import androidx.lifecycle.MutableLiveData

import com.evbevia.lib_base.base.BaseViewModel

class MatchViewModel : BaseViewModel() {
    val showFilterLiveData = MutableLiveData<Int>()

    override fun start() {
    }
}
