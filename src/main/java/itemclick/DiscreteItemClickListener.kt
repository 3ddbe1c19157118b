/*
 * Routes child-view clicks in list rows by type. Type 0 opens or closes a row from its arrow.
 * Types 1 and 2 hand the click to two group adapters' static handlers, and every other type goes
 * to a fragment's static handler. One shared instance is exposed per type.
 */
package itemclick

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.qiuce.ui.main.match.detail.adapter.ExtremeReboundGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.adapter.ValreZaGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransAnalysisFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.liangcesd.qc.R

@Suppress("COMPAT_WARNING")
class DiscreteItemClickListener(
// 使用静态变量表示不同的点击事件类型
    private val type: Int
): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any type other than 0, 1 or 2 ends in the else branch, including type 3 from
        // transAnalysisListener.
        when(type) {
            0 -> {
                // 点击箭头时展开或收起对应条目
                if (view.id == R.id.item_arrow) {
                    val parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                    val visibility = parentView.visibility
                    // The spacer gets the body's old visibility, and then the body flips between
                    // VISIBLE and GONE, with INVISIBLE treated as closed.
                    adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
                    val newVisibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    parentView.visibility = newVisibility
                    // A down arrow marks an open row and an up arrow a closed one; the left, top
                    // and bottom drawables are cleared.
                    val arrowRes = if (newVisibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
                }
            }
            // Types 1 to 3 pass on every child click without checking the view id.
            1 -> {
                ExtremeReboundGroupAdapter.handleItemChildClick(adapter, view, position)
            }
            2 -> {
                ValreZaGroupAdapter.handleItemChildClick(adapter, view, position)
            }
            else -> {
                TransAnalysisFragment.handleItemChildClick(adapter, view, position)
            }
        }
    }

    companion object {
        @JvmField
        val discreteArrowListener: DiscreteItemClickListener = DiscreteItemClickListener(0)
        @JvmField
        val extremeReboundListener: DiscreteItemClickListener = DiscreteItemClickListener(1)
        @JvmField
        val valreZaListener: DiscreteItemClickListener = DiscreteItemClickListener(2)
        @JvmField
        val transAnalysisListener: DiscreteItemClickListener = DiscreteItemClickListener(3)
    }
}
