/*
 * Empty view model for the base-info fragment; start does nothing.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.team

import com.evbevia.lib_base.base.BaseViewModel

class TeamBasketBaseInfoViewModel : BaseViewModel() {
    override fun start() {

    }
}
