/*
 * View model for the team comparison fragment, whose start does nothing.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value.common

import com.evbevia.lib_base.base.BaseViewModel

class TeamCommonModel : BaseViewModel() {
    override fun start() {
    }
}
