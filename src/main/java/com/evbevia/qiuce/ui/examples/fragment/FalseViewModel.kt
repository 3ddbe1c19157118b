/*
 * ViewModel whose start does nothing, so it triggers no loading.
 */
package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.lib_base.base.BaseViewModel

class FalseViewModel : BaseViewModel() {


    override fun start() {
    }
}
