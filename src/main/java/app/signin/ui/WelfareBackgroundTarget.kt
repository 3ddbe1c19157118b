package app.signin.ui

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WelfareBackgroundTarget(val layout: LinearLayout?) : CustomTarget<Any?>() {

    override fun onResourceReady(resource: Any, transition: Transition<in Any?>?) {
        // 这里的resource就是Drawable
        layout?.let {
            // A null layout does nothing. A non-Drawable resource throws ClassCastException, and a
            // null one clears the background.
            it.background = resource as Drawable?
        }
    }

    /**
     * Leaves the background unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
