/*
 * Supplies the fragment's view model. Its start hook does nothing.
 */
package com.evbevia.qiuce.ui.main.worldcup

import com.evbevia.lib_base.base.BaseViewModel

class WorldCupViewModel : BaseViewModel() {
    override fun start() {

    }
}
