/*
 * Backs TrendFragment, with no state or loading of its own.
 */
package com.evbevia.qiuce.ui.main.match.race

import com.evbevia.lib_base.base.BaseViewModel

/**
 * 赛事排行ViewModel
 */
class TrendViewModel : BaseViewModel() {

    override fun start() {
    }

}
