/*
 * Handles child-view clicks in list rows. For types 0, 1 and 2, a tap on the arrow opens or closes
 * the row body, swaps a spacer and flips the arrow icon, while any other type does nothing. One
 * shared instance exists per type.
 */
package itemclick

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.liangcesd.qc.R

@Suppress("COMPAT_WARNING")
class DetailItemClickListener(
// 使用静态变量表示不同的点击事件类型
    private val type: Int
): OnItemChildClickListener {
    /**
     * Types 0 to 2 share the arrow toggle. The group adapters and index screens handle their own
     * clicks, so their cases are left out here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            0, 1, 2 -> {
                // 点击箭头时展开或收起对应条目
                if (view.id == R.id.item_arrow) {
                    // Throws if the row at position has no parentview, since a null result cannot
                    // be cast to LinearLayout.
                    val parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                    val visibility = parentView.visibility
                    // The spacer takes the body's old visibility: a VISIBLE body becomes GONE with
                    // the spacer VISIBLE, and a GONE body becomes VISIBLE with the spacer GONE.
                    adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
                    // INVISIBLE counts as closed, so it opens to VISIBLE.
                    val newVisibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    parentView.visibility = newVisibility
                    val arrowRes = if (newVisibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
                }
            }
        }

    }

    /**
     * Each instance holds only its type, so one object can serve many adapters.
     */
    companion object {
        @JvmField
        val betfairArrowListener: DetailItemClickListener = DetailItemClickListener(0)
        @JvmField
        val forecastArrowListener: DetailItemClickListener = DetailItemClickListener(1)
        @JvmField
        val transArrowListener: DetailItemClickListener = DetailItemClickListener(2)
    }
}
