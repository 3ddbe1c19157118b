/*
 * A ViewPager that decides on each move event whether its parent may intercept the gesture. On a
 * down event it stores the position, and each move compares horizontal and vertical distance from
 * that position. A mostly vertical drag, or a horizontal drag past the first or last page, lets
 * the parent take over. A horizontal drag that can still change pages blocks the parent. The event
 * is always passed on to normal ViewPager dispatch.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class RollViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    var downX = 0
    var downY = 0
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                //获取到当前的位置
                val currentItem = currentItem
                //获取ViewPager中包含的页面个数
                val count = adapter!!.count
                //此处用绝对值（滑动距离的绝对值：y轴 和 x轴）
                if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                    //父亲(祖宗)控件拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // A negative dx is a leftward swipe toward the next page; for example, a down
                    // at x=200 and a move at x=150 give -50.
                    if (moveX - downX < 0) {
                        if (currentItem == count - 1) {
                            //最后一个页面不需要拦截。
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem < count - 1) {
                            //向左滑动时，在最后一个页面不用拦截，其他页面都需要拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        if (currentItem == 0) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem > 0) {
                            //向右滑动时，在第一个页面不用拦截，其他中间页面都需要拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
