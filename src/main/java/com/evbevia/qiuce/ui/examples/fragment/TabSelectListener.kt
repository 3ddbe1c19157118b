/*
 * Forwards tab selections from the flyco tab layout to the bound ViewPager, setting its current
 * page; reselecting a tab does nothing.
 */
package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class TabSelectListener(private val binding: LiveZqHyQdsjBinding) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        binding.viewpager.currentItem = position
    }

    override fun onTabReselect(position: Int) {}
}
