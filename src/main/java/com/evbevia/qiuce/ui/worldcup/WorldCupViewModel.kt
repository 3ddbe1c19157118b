/*
 * Carries no state; start() is empty, so nothing loads through it.
 */
package com.evbevia.qiuce.ui.worldcup

import com.evbevia.lib_base.base.BaseViewModel

class WorldCupViewModel : BaseViewModel() {
    override fun start() {

    }
}
