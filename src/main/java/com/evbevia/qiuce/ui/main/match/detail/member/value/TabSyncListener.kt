/*
 * Moves the bound ViewPager2 to the tapped tab's position, and reselecting a tab does nothing.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value

import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding

/**
 * Tab切换监听
 */
class TabSyncListener(private val binding: LiveZqHyQdsjBinding) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        binding.viewpager.currentItem = position
    }

    override fun onTabReselect(position: Int) {}
}
