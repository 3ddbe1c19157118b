/*
 * Moves the shared pager to whichever tab is tapped; reselecting the current tab does nothing.
 */
package com.evbevia.qiuce.ui.main.decision

import com.evbevia.qiuce.databinding.FragmentDecisionBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class TabSelectListener constructor(private val binding: FragmentDecisionBinding) :
    OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}
