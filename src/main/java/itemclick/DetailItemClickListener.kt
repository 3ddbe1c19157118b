package itemclick

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.qiuce.ui.main.match.detail.adapter.DiscreateGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.adapter.StaticPredictGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.liangcesd.qc.R

@Suppress("COMPAT_WARNING")
class DetailItemClickListener(
// 使用静态变量表示不同的点击事件类型
    private val type: Int
): OnItemChildClickListener {
    /**
     * Behaviour is chosen only by type. Types 0 to 2 share the arrow toggle, 3 to 6 hand off to
     * their own handlers, and every other value, including 7, goes to BetfairIndexFragment.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            0, 1, 2 -> {
                // 点击箭头时展开或收起对应条目
                if (view.id == R.id.item_arrow) {
                    // Throws if the row at position has no parentview bound, or if that view is
                    // not a LinearLayout.
                    val parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                    val visibility = parentView.visibility
                    // The spacer takes the parent's old visibility, so it must be read before the
                    // toggle. After the click, spacer and parent are always in opposite states.
                    adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
                    // GONE and INVISIBLE both count as collapsed, so either one expands to
                    // VISIBLE.
                    val newVisibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    parentView.visibility = newVisibility
                    // Down arrow when expanded, up arrow when collapsed. The clicked view must be
                    // a TextView, or the cast throws.
                    val arrowRes = if (newVisibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
                }
            }
            3 -> {
                DiscreateGroupAdapter.handleItemChildClick(adapter, view, position)
            }
            4 -> {
                RecordAapectGroupAdapter.handleItemChildClick(adapter, view, position)
            }
            5 -> {
                StaticPredictGroupAdapter.handleItemChildClick(adapter, view, position)
            }
            6 -> {
                ForecastAgencyFragment.handleItemChildClick(adapter, view, position)
            }
            else -> {
                BetfairIndexFragment.handleItemChildClick(adapter, view, position)
            }
        }

    }

    /**
     * One shared instance per type. Each one holds nothing but its type, so any number of adapters
     * can use it.
     */
    companion object {
        @JvmField
        val betfairArrowListener: DetailItemClickListener = DetailItemClickListener(0)
        @JvmField
        val forecastArrowListener: DetailItemClickListener = DetailItemClickListener(1)
        @JvmField
        val transArrowListener: DetailItemClickListener = DetailItemClickListener(2)
        @JvmField
        val discreteGroupListener: DetailItemClickListener = DetailItemClickListener(3)
        @JvmField
        val recordGroupListener: DetailItemClickListener = DetailItemClickListener(4)
        @JvmField
        val staticPredictListener: DetailItemClickListener = DetailItemClickListener(5)
        @JvmField
        val forecastAgencyListener: DetailItemClickListener = DetailItemClickListener(6)
        @JvmField
        val betfairIndexListener: DetailItemClickListener = DetailItemClickListener(7)
    }
}
