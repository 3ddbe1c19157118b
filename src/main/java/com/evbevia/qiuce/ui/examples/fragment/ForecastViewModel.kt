/*
 * View model paired with ForecastFragment, and its start does no work.
 */
package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.lib_base.base.BaseViewModel

class ForecastViewModel : BaseViewModel() {

    override fun start() {
    }


}
