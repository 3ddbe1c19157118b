/*
 * Glide target that sets a successfully loaded drawable as the background of a constraint layout,
 * while load start and load failure leave the layout unchanged.
 */
package ads.splash

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundTarget(private val layout: ConstraintLayout?) : SimpleTarget<Drawable>() {

    override fun onLoadFailed(errorDrawable: Drawable?) = Unit

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A null layout makes a ready resource a no-op.
        layout?.background = resource
    }

    override fun onLoadStarted(placeholder: Drawable?) = Unit

}
