/*
 * View model for the About screen; start has no work to do.
 */
package com.evbevia.qiuce.ui.main.mine.aboutus

import com.evbevia.lib_base.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {
    override fun start() {
    }
}
