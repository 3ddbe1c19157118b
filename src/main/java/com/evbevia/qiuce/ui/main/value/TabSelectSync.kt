/*
 * Passes tab-strip taps to the binding's ViewPager2 so the page follows the selected tab;
 * reselecting a tab does nothing.
 */
package com.evbevia.qiuce.ui.main.value

import com.evbevia.qiuce.databinding.ItemValueItemBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class TabSelectSync(private val binding: ItemValueItemBinding) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}
