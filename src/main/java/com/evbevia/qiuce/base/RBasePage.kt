/*
 * Custom view that acts as a page. It inflates a data-binding layout while it is being constructed
 * and tracks whether the user can see it. The constructor runs initData, setUiContentView,
 * renderView and createObserve in that order, then onDataSetChanged. Every later assignment to
 * objectParame calls onDataSetChanged again. Because these overrides run from the base
 * constructor, subclass properties with initializers are not yet set when they are called.
 */
package com.evbevia.qiuce.base

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

abstract class RBasePage<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    objectParam: Any? = null,
    fragmentManager: FragmentManager? = null,
    lifecycleOwner: LifecycleOwner? = null,
) : FrameLayout(context) {
    lateinit var mBinding: B
    var isVisibleToUsers = false
    var fragmentManager = fragmentManager
    var lifecycleOwner = lifecycleOwner
    var flags = 2
    var objectParame: Any? = objectParam
        set(value) {
            // Every assignment triggers a refresh, even when the new value equals the old one.
            field = value
            onDataSetChanged()
        }


    init {
        init()
        // The first refresh uses the value passed to the constructor.
        onDataSetChanged()
    }

    fun init() {
        // initData runs before inflation, so reading mBinding there throws
        // UninitializedPropertyAccessException.
        initData()
        setUiContentView()
        renderView()
        createObserve()
    }

    open fun onDataSetChanged() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("RBasePage", "onAttachedToWindow ${javaClass.name}")
    }

    override fun onDetachedFromWindow() {
        // Detaching clears visibility, so after the page is attached again,
        // setVisibilityToUser(true) is needed for isVisibleToUser to report true.
        isVisibleToUsers = false
        Log.d("RBasePage", "onDetachedFromWindow ${javaClass.name}")
        super.onDetachedFromWindow()
    }

    abstract fun renderView()

    abstract fun initData()


    /**
     * desc：加载布局
     */
    abstract fun loadViewLayout(): Int

    /**
     * desc：是否对用户可见
     */
    override fun isVisibleToUser() = isVisibleToUsers && visibility == VISIBLE

    override fun onVisibilityChanged(changedView: View, changedVisibility: Int) {
        super.onVisibilityChanged(changedView, changedVisibility)
    }

    fun setUiContentView() {
        val uiContentId = loadViewLayout()
        // The layout is inflated without a parent, then wrapped in a vertical LinearLayout at
        // match_parent size that becomes this frame's only child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            uiContentId, null, false
        )
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.addView(
            mBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        addView(container)
    }

    /**
     * 是否对用户可见
     */
    fun setVisibilityToUser(isVisibleToUser: Boolean) {
        if (isVisibleToUsers == isVisibleToUser) {
            // Repeating the same value returns here, so the change callback fires only on a real
            // change.
            return
        }
        isVisibleToUsers = isVisibleToUser
        onVisibilityToUserChanged(isVisibleToUsers)
    }

    /**
     * desc：对用户是否可见是
     */
    private fun onVisibilityToUserChanged(isVisibleToUser: Boolean) {

    }

    fun getUiTag(): String {
        // Every instance of the same subclass gets the same tag.
        return javaClass.name
    }

    /**
     * 每个页面的View ModelView ，点击事件绑定
     */
    abstract fun createObserve()

}
