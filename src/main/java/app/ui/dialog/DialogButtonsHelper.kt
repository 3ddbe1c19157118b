/*
 * Reports whether a Material Dialogs action-button layout shows anything. It is false for a null
 * layout, and true when at least one button is visible or the checkbox prompt is visible.
 */
package app.ui.dialog

import androidx.annotation.RestrictTo
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import androidx.core.view.isVisible

object DialogButtonsHelper {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun hasVisibleButtonsOrPrompt(layout: DialogActionButtonLayout?): Boolean {
        return if (layout == null) {
            false
        } else {
            // Returns false only when there are zero visible buttons and the prompt is hidden; any
            // other combination returns true.
            !(layout.visibleButtons.size == 0 && !layout.checkBoxPrompt.isVisible)
        }
    }
}
