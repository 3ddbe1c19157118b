/*
 * Shows a collapsible match value panel. Parsed MatchStats JSON fills a win-prediction line, a
 * price list in a RecyclerView, and two TeamCommonFragment pages in a ViewPager2 that stays in
 * step with segment tabs. renderView sets up the adapters and the tab/page syncing, then parses
 * objectParame, so the fragment list and nodeAdapter exist before data arrives. Tapping the
 * details text grows or shrinks the pager height with a ValueAnimator, and a blinking arrow shows
 * that the panel can expand.
 */
package com.evbevia.qiuce.ui.main.value

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.match.model.MatchStats
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.ItemValueItemBinding
import com.evbevia.qiuce.ui.main.match.detail.member.value.PlayerValueAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.value.common.TeamCommonFragment
import util.HtmlTextUtils
import net.liangcesd.qc.R

class ValueTeamView : RBasePage<ItemValueItemBinding> {

    /**
     * Holds the two pager pages in tab order. createFragment returns these same instances, so
     * later setBaseValueBean calls reach the fragments on screen.
     */
    internal lateinit var baseFragmentList: MutableList<Fragment>
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var translateAniShow: TranslateAnimation? = null
    private var translateAniHide: TranslateAnimation? = null
    private var alphaAnimation1: AlphaAnimation? = null
    private var nodeAdapter: PlayerValueAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    constructor(
        context: Context, objectParame: Any?, fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(context, objectParame, fragmentManager, lifecycleOwner)


    override fun initData() {
        baseFragmentList = mutableListOf()
    }

    override fun loadViewLayout(): Int {
        return R.layout.item_value_item
    }

    override fun createObserve() {
    }

    /**
     * Last parsed stats. It stays null until parseData runs, and until then getValueBase returns
     * null.
     */
    private var playerValueBean:MatchStats?=null


    override fun renderView() {
        // A page swipe pushes the matching comparison data into that page's fragment and moves the
        // tab strip to match; the cast assumes every list entry is a TeamCommonFragment.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val baseFragment = baseFragmentList[position] as TeamCommonFragment
                val baseFragmentBaseBase: MatchStats.ComparisonOdds? = getValueBase(position)
                baseFragment.setBaseValueBean(baseFragmentBaseBase)
                mBinding.segmentTabs.currentTab = position
            }
        }
        // The fragments are added before the adapter is attached, so createFragment can index
        // them.
        baseFragmentList.add(
            TeamCommonFragment()
        )
        baseFragmentList.add(
            TeamCommonFragment()
        )
        val fragmentTitles = listOf("全部", "同赛事").toTypedArray()
        // Both fragmentManager and lifecycleOwner must be non-null here or the !! throws; only the
        // four-argument constructor passes them.
        mFragmentStateAdapter = object : FragmentStateAdapter(fragmentManager!!, lifecycleOwner!!.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return baseFragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentTitles.size
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is created only once, so running renderView again keeps the same adapter
        // that parseData fills.
        if (nodeAdapter == null) {
            nodeAdapter = PlayerValueAdapter()
            mBinding.recyclerView.adapter = nodeAdapter
        }
        mBinding.viewPager.adapter = mFragmentStateAdapter
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The limit equals the list size (2), so both pages stay created and keep the data pushed
        // into them.
        mBinding.viewPager.offscreenPageLimit = baseFragmentList.size
        mBinding.segmentTabs.setTabData(fragmentTitles)
        mBinding.segmentTabs.setOnTabSelectListener(TabSelectSync(mBinding))
        mBinding.segmentTabs.currentTab = 0
        // Hides the pager 10 ms later, after the first layout pass, so the panel starts collapsed
        // and the first arrow click opens it.
        mBinding.viewPager.postDelayed({ hideViewPager(this) }, 10)
        // Target height of the open animation: 314 dp in pixels, e.g. 628 px at density 2.0.
        mFoldedViewMeasureHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 314f, context.resources.displayMetrics
        ).toInt()
        mBinding.detailsText.setOnClickListener { onRenderArrowClick(mBinding, this, it) }
        showAnimation(mBinding.arrowImage)
        // objectParame must be a JSON String or the cast throws; parsing comes last because it
        // needs the tabs, fragments and adapter set up above.
        if (objectParame != null) {
            parseData(objectParame as String)
        }

    }


    /**
     * Cleared by the end listener of both the open and the close animation.
     */
    internal var isAnimating: Boolean = false
    private var mFoldedViewMeasureHeight: Int = 0


    /**
     * Chooses by visibility: GONE means collapsed, so it opens the pager and turns the arrow to
     * 180°; otherwise it closes the pager and resets the arrow to 0°.
     */
    fun onRenderArrowClick(binding: ItemValueItemBinding, view: ValueTeamView, title: View) {
        if (binding.viewPager.visibility == View.GONE) {
            view.animateOpen(binding.viewPager)
            binding.arrowImage.rotation = 180f
        } else {
            view.animateClose(binding.viewPager)
            binding.arrowImage.rotation = 0f
        }
    }

    private fun animateOpen(view: View) {
        // The starting height is 0, so the pager grows from nothing up to
        // mFoldedViewMeasureHeight.
        view.visibility = View.VISIBLE // 立即设置为可见
        val animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    private fun animateClose(view: View) {
        // Shrinks from the current laid-out height, e.g. 918 px, to 0; HideOnAnimationEnd then
        // sets GONE so the next click takes the open branch.
        val animator = createDropAnimator(
            view, view.height, 0
        )
        animator.addListener(HideOnAnimationEnd(view, this))
        animator.start()
    }

    private fun createDropAnimator(
        view: View,
        start: Int,
        end: Int
    ): ValueAnimator {
        // No duration is set, so the ValueAnimator default of 300 ms applies. Each frame writes
        // the height into layoutParams and reassigns them so the view lays out again.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }


    private fun parseData(data: String) {
        // If parsing yields null, the let block is skipped and nothing on screen changes.
        val bean = JsonUtils.fromJson(data, MatchStats::class.java)
        this.playerValueBean = bean
        this.playerValueBean?.let {
            // Without a prediction, the whole result row is hidden.
            if (it.winRatePredict != null){
                mBinding.winResultLayout.visibility= View.VISIBLE
                mBinding.resultText.text =HtmlTextUtils.fromHtml(updateResult(),0)
                mBinding.rightPerText.text = String.format("模型准确率：%s", it.winRatePredict?.rightPer)
            }else{
                mBinding.winResultLayout.visibility= View.GONE
            }
            // Uses the selected tab (0 right after renderView), so the visible page gets its data
            // without waiting for a page change.
            val baseFragment = baseFragmentList[mBinding.segmentTabs.currentTab] as TeamCommonFragment
            val valueBase = getValueBase(mBinding.segmentTabs.currentTab)
            baseFragment.setBaseValueBean(valueBase)
            // Relies on renderView having created nodeAdapter.
            nodeAdapter!!.setList(it.price)
        }
    }

    private fun getValueBase(position: Int): MatchStats.ComparisonOdds? {
        // No parsed data means no comparison and no height adjustment.
        playerValueBean?: return null
        var valueBase: MatchStats.ComparisonOdds? = null
        // Tab 0 maps to all and tab 1 to league; any other index yields null.
        when (position) {
            0 -> valueBase = playerValueBean!!.all
            1 -> valueBase = playerValueBean!!.league
        }
        // Posted so it runs after the current layout. It fixes the pager at 306 dp, e.g. 918 px at
        // density 3.0.
        mBinding.viewPager.post { adjustViewPagerHeight(this) }
        return valueBase
    }

    /**
     * Maps a result word to a hex colour for the font tag; null or any other word gets the
     * default.
     */
    private fun getColor(type: String?): String {
        var color = "#000000"
        if (type != null) {
            when (type) {
                "负" -> {
                    color = "#6FC382"
                }

                "平" -> {
                    color = "#007AFF"
                }

                "胜" -> {
                    color = "#E65353"
                }

                else -> {
                    color = "#000000"
                }
            }
        }
        return color
    }

    private fun showAnimation(imageView: ImageView) {

        // Cancelling leaves the animation attached, so later calls reuse it instead of building a
        // new one; either way it is restarted below.
        imageView.animation?.cancel()
        if (imageView.animation == null) {
            // Fades from 0.1 to full opacity in 500 ms, then back, forever.
            val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
            alphaAnimation.setDuration(500)
            alphaAnimation.setRepeatCount(Animation.INFINITE)
            alphaAnimation.repeatMode = Animation.REVERSE
            imageView.animation = alphaAnimation
        }
        imageView.animation?.start()

    }

    override fun onAttachedToWindow() {
        // Restarts the blink that onDetachedFromWindow cancelled, so the arrow blinks again after
        // reattaching.
        showAnimation(mBinding.arrowImage)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        alphaAnimation1?.cancel()
        // Stops the endless blink while the view is off screen.
        mBinding.arrowImage.animation?.cancel()
        alphaAnimation1 = null
        super.onDetachedFromWindow()
    }

    /**
     * Builds HTML for resultText: first in its own colour tag, then, if second is non-empty, four
     * non-breaking spaces and second in its own tag. For first "胜" and second "平" this gives two
     * font tags joined by four &nbsp;. It returns an empty string when there is no prediction and
     * needs playerValueBean to be non-null.
     */
    private fun updateResult(): String {
        val stringBuffer = StringBuffer()
        if (playerValueBean!!.winRatePredict == null) {
            return stringBuffer.toString()
        }
        val first = playerValueBean!!.winRatePredict!!.first
        var text = String.format(
            "<font color=\"%s\">%s</font>",
            getColor(first),
            first
        )
        stringBuffer.append(text)
        val second = playerValueBean!!.winRatePredict!!.second
        if (!TextUtils.isEmpty(second)) {
            stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            text = String.format(
                "<font color=\"%s\">%s</font>",
                getColor(second),
                second
            )
            stringBuffer.append(text)

        }
        return stringBuffer.toString()
    }

    companion object {

        /**
         * The companion helpers take the view as a parameter; this one runs from the delayed post
         * in renderView.
         */
        private fun hideViewPager(view: ValueTeamView) {
            view.mBinding.viewPager.visibility = View.GONE
        }

        private fun adjustViewPagerHeight(view: ValueTeamView) {
            val layoutParams = view.mBinding.viewPager.layoutParams
            val params =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    306f,
                    view.context.resources.displayMetrics
                ).toInt()
            layoutParams.height = params
            view.mBinding.viewPager.layoutParams = layoutParams
        }
    }
}
