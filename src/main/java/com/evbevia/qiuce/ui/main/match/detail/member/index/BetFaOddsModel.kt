/*
 * View model whose start does nothing; the fragment needs no loading of its own.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import com.evbevia.lib_base.base.BaseViewModel

class BetFaOddsModel : BaseViewModel() {
    override fun start() {
    }
}
