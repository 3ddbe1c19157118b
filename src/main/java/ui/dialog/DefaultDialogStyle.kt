/*
 * Default DialogStyle for MaterialDialog that inflates the library's base layout and picks its
 * light or dark theme. It paints a rounded background, fits the window to the screen with margins
 * and focuses a visible action button. The root it creates must be a DialogLayout, because
 * toDialogLayout casts it directly. onPreShow does nothing, and onDismiss returns false.
 */
package ui.dialog

import com.afollestad.materialdialogs.actions.getActionButton
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import kotlin.math.min
import androidx.core.view.isVisible

object DefaultDialogStyle : DialogStyle {

    override fun onPreShow(dialog: MaterialDialog) = Unit

    override fun getThemeRes(dark: Boolean): Int {
        return if (dark) R.style.MD_Dark else R.style.MD_Light
    }

    @SuppressLint("InflateParams")
    override fun createRootView(
        creatingContext: Context,
        window: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        // With a null parent and attach set to false, the inflated root comes back unattached and
        // gets no parent layout params.
        return layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    override fun toDialogLayout(root: ViewGroup): DialogLayout {
        return root as DialogLayout
    }

    override fun applyBackground(view: DialogLayout, @ColorInt color: Int, radius: Float) {
        // Top corners are *always* rounded.
        view.cornerRadii = floatArrayOf(
            radius, radius, radius, radius,
            0f, 0f, 0f, 0f
        )
        // The drawable applies the single radius to all four of its corners.
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }

    override fun adjustWindowSize(
        context: Context,
        window: Window,
        view: DialogLayout,
        @Px width: Int?
    ) {
        // A width of exactly 0 skips all sizing, including the soft-input mode, while a null width
        // still proceeds and falls back to the default max width.
        if (width == 0) return
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val windowManager = window.windowManager
        if (windowManager != null) {
            val res = context.resources
            val (windowWidth, windowHeight) = Point()
                .also { windowManager.defaultDisplay.getSize(it) }
                .let { it.x to it.y }

            // The max height our view should be on the current device.
            view.maxHeight =
                windowHeight - (res.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2)

            // The explicitly requested width, or the default max width.
            // Then make sure the dialog does not overflow our `biggestWidth` max.
            val windowParams = WindowManager.LayoutParams().apply {
                // Copying the current attributes keeps every other window setting, so only the
                // width changes.
                copyFrom(window.attributes)
                // The biggest width our dialog can stretch to on this device (with horizontal margins applied).
                val biggestWidth =
                    windowWidth - (res.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2)
                // For example, a 1080px window with 48px margins gives biggestWidth 984; a 900px
                // default max then yields 900, and a requested 1200 is capped to 984.
                this.width = min(
                    width ?: res.getDimensionPixelSize(R.dimen.md_dialog_max_width),
                    biggestWidth
                )
            }
            window.attributes = windowParams
        }
    }

    override fun requestButtonFocus(dialog: MaterialDialog) {
        // The negative button takes focus before the positive one, and if neither is visible no
        // button is focused.
        dialog.getActionButton(WhichButton.NEGATIVE).let {
            if (it.isVisible) {
                // Posting runs the focus request later on the view's message queue rather than
                // during this call.
                it.post { it.requestFocus() }
                return
            }
        }
        dialog.getActionButton(WhichButton.POSITIVE).let {
            if (it.isVisible) {
                it.post { it.requestFocus() }
                return
            }
        }
    }

    override fun onDismiss(): Boolean {
        return false
    }
}
