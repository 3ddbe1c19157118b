/*
 * Builds one 300 ms linear alpha animation from 0 to 1, so the view fades in from fully
 * transparent whatever its current alpha.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation : AnimationFactory {
        private val startAlpha = 0.0f
        override fun createAnimators(view: View): Array<Animator> {
            val fade = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
            fade.duration = 300
            fade.interpolator = LinearInterpolator()
            return arrayOf<Animator>(fade)
        }
    }
