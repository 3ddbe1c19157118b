package ui.animation

import android.animation.Animator
import android.view.View

interface AnimationFactory {

    /**
     * 动画工厂方法
     * 针对给定的视图创建属性动画。
     * @param view 要执行动画的视图
     * @return 具有单个或多个属性动画的数组。
     */
    fun createAnimators(view: View): Array<Animator>
}
