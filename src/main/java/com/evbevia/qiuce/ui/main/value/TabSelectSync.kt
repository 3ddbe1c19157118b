package com.evbevia.qiuce.ui.main.value

import com.evbevia.qiuce.databinding.ItemValueItemBinding
import t4.b

class TabSelectSync(private val binding: ItemValueItemBinding) : b {
    override fun onTabSelect(position: Int) {
        // The page callback sets currentTab back, keeping tabs and pager in step.
        binding.viewpager.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}
