/*
 * Holds no state; start() does nothing for the web screen.
 */
package com.evbevia.qiuce.ui.web

import com.evbevia.lib_base.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    override fun start() {

    }
}
