/*
 * Holds no state and loads nothing: the start hook that BaseViewModel requires is left empty.
 */
package com.evbevia.qiuce.ui.main.match.filte

import com.evbevia.lib_base.base.BaseViewModel

class FilterModel : BaseViewModel() {

    override fun start() {}
}
