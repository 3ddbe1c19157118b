package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding

class TabSelectListener(private val binding: LiveZqHyQdsjBinding) : t4.b {
    override fun onTabSelect(position: Int) {
        // Selecting a tab moves the pager, whose page callback then loads that page.
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {}
}
