/*
 * View model for TeamFragment whose start hook does nothing.
 */
package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.lib_base.base.BaseViewModel

class TeamViewModel : BaseViewModel(){
    override fun start() {
    }
}
