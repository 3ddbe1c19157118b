/*
 * Passes the position of a tapped segment tab to the view pager as its current page; tapping the
 * selected tab again does nothing.
 */
package com.evbevia.qiuce.ui.main.match

import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.qiuce.databinding.FragmentMatchCenterBinding

class MatchCenterTabListener(val binding: FragmentMatchCenterBinding) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }
}
