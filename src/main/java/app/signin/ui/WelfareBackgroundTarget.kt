/*
 * Glide target that applies each loaded Drawable as a LinearLayout background, so a load fills the
 * layout instead of an ImageView.
 */
package app.signin.ui

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WelfareBackgroundTarget(val layout: LinearLayout?) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 这里的resource就是Drawable
        layout?.let {
            // A null layout does nothing.
            it.background = resource
        }
    }

    /**
     * Replaces the background with the placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // A null placeholder removes the background.
        layout?.background = placeholder
    }
}
