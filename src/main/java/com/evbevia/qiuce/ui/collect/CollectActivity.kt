/*
 * Shows two fragments in a ViewPager2, one per tab, and TabLayoutMediator keeps the tab strip in
 * step with the pages.
 */
package com.evbevia.qiuce.ui.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.dialog2.TargetDispatcher
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityCollectBinding
import com.evbevia.qiuce.ui.collect.article.CollectArticleFragment
import com.evbevia.qiuce.ui.collect.url.CollectUrlFragment
import com.google.android.material.tabs.TabLayoutMediator
import net.liangcesd.qc.R

/** My collections: collected articles and collected urls, one tab each (opened from MineFragment). */
class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>(R.layout.activity_collect) {

    /** Tab texts; TargetDispatcher type 1 reads them by position. */
    @JvmField
    val titles = arrayListOf("文章", "网址")

    /**
     * Built on first access and kept for the activity's life, so createFragment hands out these
     * same two instances. Keep titles in step with this list: the tab count comes from this list's
     * size, while tab text is looked up by position in titles.
     */
    private val fragments: List<Fragment> by lazy { listOf(CollectArticleFragment(), CollectUrlFragment()) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter when it attaches.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, TargetDispatcher(this, 1)).attach()
    }
}
