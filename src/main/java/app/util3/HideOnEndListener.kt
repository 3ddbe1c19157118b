/*
 * On animation end, clears the view's animation and sets the view to GONE; start and repeat events
 * are ignored.
 */
package app.util3

import android.view.View
import android.view.animation.Animation

class HideOnEndListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
        view.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation) {
    }

}
