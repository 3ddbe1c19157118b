/*
 * Makes the view VISIBLE when the animation starts and clears the view's animation when it ends;
 * repeats are ignored.
 */
package app.util3

import android.view.View
import android.view.animation.Animation

class ShowOnStartListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
