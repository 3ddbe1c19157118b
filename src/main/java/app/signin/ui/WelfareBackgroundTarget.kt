package app.signin.ui

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import w3.c
import x3.d_2

class WelfareBackgroundTarget(val layout: LinearLayout?) : c<Any?>() {

    override fun d(resource: Any?, transition: d_2<in Any?>?) {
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
    override fun j(placeholder: Drawable?) {

    }
}
