/*
 * Builds one 400 ms decelerating translation that moves the view from off screen back to its
 * laid-out place, either up from below or in from the right.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideAnimation(private val direction: Int) : AnimationFactory {

        // 0：从底部滑入；其他值：从右侧滑入
        override fun createAnimators(view: View): Array<Animator> {
            val animators: Array<Animator>
            when (direction) {
                0 -> {
                    animators = arrayOf<Animator>(
                            ObjectAnimator
                                    .ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f).apply {
                                duration = 400
                                interpolator = DecelerateInterpolator(1.3f)
                            }
                    )
                }
                else -> {
                    // Starts one root-view width to the right and decelerates harder than the
                    // bottom slide (1.8 against 1.3).
                    val mover = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
                    mover.duration = 400
                    mover.interpolator = DecelerateInterpolator(1.8f)
                    animators = arrayOf<Animator>(mover)
                }
            }
            return animators
        }
    }
