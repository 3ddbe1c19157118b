/*
 * Builds two 300 ms decelerating animators that grow scaleX and scaleY from half size to full
 * size. The caller must start both together, for example in one AnimatorSet, for the view to scale
 * evenly.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimation : AnimationFactory {
        private val startScale = .5f
        override fun createAnimators(view: View): Array<Animator> {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
            scaleX.duration = 300
            scaleX.interpolator = DecelerateInterpolator()
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
            scaleY.duration = 300
            scaleY.interpolator = DecelerateInterpolator()
            return arrayOf<Animator>(scaleX, scaleY)
        }
    }
