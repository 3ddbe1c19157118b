package com.evbevia.qiuce.ui.main

import com.evbevia.lib_base.base.BaseViewModel

/**
 * MainActivity's view model; the screen's shared data lives in App.appViewModel.
 */
class MainViewModel : BaseViewModel() {
    override fun start() {
    }
}
