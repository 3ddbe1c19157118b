/*
 * Maps a bottom sheet's slide offset to a pixel height around its peek height, and reports hiding
 * through onCollapsed.
 */
package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

/**
 * 底部Sheet的滑动回调
 * @param behavior：底部Sheet的行为
 * @param onOffset：滑动时根据偏移量回调计算出的高度
 * @param onCollapsed：Sheet隐藏时回调
 */
class SheetSlideCallback(
        private val behavior: BottomSheetBehavior<*>,
        private val onOffset: (Int) -> Unit,
        private val onCollapsed: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) onCollapsed()
    }

    override fun onSlide(view: View, slideOffset: Float) {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) return

        val sliding = if (slideOffset.isNaN()) 0f else slideOffset

        // Positive offsets add a share of peekHeight and negative ones subtract it. With
        // peekHeight 200, an offset of 0.5 gives 300 and -0.5 gives 100, while NaN is treated as 0
        // and gives 200.
        if (sliding > 0)
            onOffset((behavior.peekHeight + (behavior.peekHeight * abs(sliding))).toInt())
        else
            onOffset((behavior.peekHeight - (behavior.peekHeight * abs(sliding))).toInt())
    }

}
