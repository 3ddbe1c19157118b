/*
 * Contract that lets a MaterialDialog delegate its look and window setup. The style supplies the
 * theme and root view and turns that root into a DialogLayout. It then paints, sizes and focuses
 * the dialog, with hooks before showing and on dismiss.
 */
package ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

interface DialogStyle {
    fun onPreShow(dialog: MaterialDialog)
    @StyleRes
    fun getThemeRes(dark: Boolean): Int
    fun createRootView(
        creatingContext: Context,
        window: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup
    fun toDialogLayout(root: ViewGroup): DialogLayout
    fun applyBackground(view: DialogLayout, @ColorInt color: Int, radius: Float)
    /**
     * A null width asks for the implementation's default size, and DefaultDialogStyle treats 0 as
     * no sizing.
     */
    fun adjustWindowSize(context: Context, window: Window, view: DialogLayout, @Px width: Int?)
    fun requestButtonFocus(dialog: MaterialDialog)
    fun onDismiss(): Boolean
}
