/*
 * Adapts Glide to the UnicornImageLoader interface. loadImage decodes asynchronously and hands the
 * bitmap to the listener through a private CustomTarget. loadImageSync blocks until the bitmap is
 * ready and returns it directly. Both calls go through Glide.with on the Context given at
 * construction.
 */
package app.ui.dialog2

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.util.concurrent.ExecutionException

class GlideImageLoader(private val context: Context) : UnicornImageLoader {
    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        // A non-positive size counts as no requested size and becomes Target.SIZE_ORIGINAL; for
        // example, width 0 and height 200 request the original width at height 200.
        val w = if (width > 0) width else Target.SIZE_ORIGINAL
        val h = if (height > 0) height else Target.SIZE_ORIGINAL
        Glide.with(context).asBitmap().load(uri).into(ImageLoadTarget(w, h, listener))
    }

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        return try {
            // submit() is given no size here, and get() blocks the calling thread until Glide
            // finishes. A failed load arrives as ExecutionException and an interrupted wait as
            // InterruptedException; either one prints its stack trace and returns null.
            Glide.with(context).asBitmap().load(uri).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fixed-size Glide target that reports only a successful bitmap to the listener; the failure,
     * start and clear callbacks do nothing, so a failed load produces no listener call at all.
     */
    private class ImageLoadTarget(
        width: Int, height: Int,
        private val listener: ImageLoaderListener
    ) : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            listener?.onLoadComplete(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onLoadStarted(placeholder: Drawable?) {
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
}
