/*
 * Shows a full-screen bottom popup with camera, album and cancel choices inflated from a layout.
 * Camera and album taps pass the tapped view to their listener, if one is set, and always dismiss
 * the popup, while cancel only dismisses. Listeners are read at tap time, so they can be set or
 * replaced at any point before a tap. On Android Q and newer the popup is laid out over the status
 * bar through the public API, and on older versions through reflection in the companion helper.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import net.liangcesd.qc.R

class HeadIconPopup(context: Activity) : PopupWindow() {

    private val popView: View
    /**
     * Stays null until its setter is called, in which case a tap only dismisses the popup.
     */
    private var cameraLister: OnItemClickListener? = null
    private var albumLister: OnItemClickListener? = null

    init {
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popView = layoutInflater.inflate(R.layout.popup_change_head_icon, null)
        val cameraTv = popView.findViewById<TextView>(R.id.tv_camera)
        val albumTv = popView.findViewById<TextView>(R.id.tv_photo_album)
        val cancelBtn = popView.findViewById<TextView>(R.id.tv_cancel)
        cameraTv.setOnClickListener { v ->
            cameraLister?.setOnItemClick(v)
            dismiss()
        }
        albumTv.setOnClickListener { v ->
            albumLister?.setOnItemClick(v)
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A fully transparent drawable is given, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Focusable, so the popup takes key input while it is shown.
        isFocusable = true
        isOutsideTouchable = false
        // With clipping off, the popup may extend past the usual screen bounds.
        isClippingEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setIsLaidOutInScreen(true)
        } else {
            // Older versions have no public API for drawing over the status bar
            Companion.fitPopupWindowOverStatusBar(this, true)
        }
    }

    fun showPopupWindows() {
        // Acts as a toggle: a first call shows the popup at the bottom with no offset, and a
        // second call while it is showing dismisses it.
        if (!isShowing) {
            showAtLocation(popView, Gravity.BOTTOM, 0, 0)
        } else {
            dismiss()
        }
    }

    companion object {

        /** Sets the hidden mLayoutInScreen flag of the popup through reflection. */
        fun fitPopupWindowOverStatusBar(window: PopupWindow?, needFullScreen: Boolean) {
            try {
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = needFullScreen
                // The window must not be null at runtime, because setting an instance field on
                // null throws NullPointerException, which this method does not catch.
                mLayoutInScreen[window] = needFullScreen
            } catch (e: NoSuchFieldException) {
                // Missing or inaccessible fields are only logged, so the popup still opens, just
                // without the full-screen layout.
                Log.i("DeviceInfoPopupwindow", "" + e)
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                Log.i("DeviceInfoPopupwindow", "" + e)
                e.printStackTrace()
            }
        }
    }

    fun setAlbumButtonListener(lister: OnItemClickListener?) {
        albumLister = lister
    }

    fun setCamerButtonListener(lister: OnItemClickListener?) {
        cameraLister = lister
    }

    interface OnItemClickListener {
        /**
         * Receives the view that was tapped.
         */
        fun setOnItemClick(obj: Any?)
    }
}
