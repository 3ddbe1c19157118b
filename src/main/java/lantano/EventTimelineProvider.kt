/*
 * Draws one row of a match event timeline in a node-tree list. `convert` parses the node's JSON
 * text into event beans and empties the home and away tracks. It then posts one task per event to
 * the event's track. Each task places a drawable icon at a horizontal offset proportional to the
 * event's time over the progress bar's maximum. Clicking the row toggles its expansion and sends
 * payload 110, the value the group title row checks for.
 */
package lantano

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.bean.typeref.JsonUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import node.EventNode
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import kotlin.math.roundToInt

/**
 * Registered as view type 2 in the node adapter.
 */
class EventTimelineProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_live_zq_zb_bsjc

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as EventNode
        val listVo = ArrayList<FootballScheduleEventBean>()
        try {
            // Each array element is turned back into a string and mapped to a bean on its own; a
            // JSONException from any element jumps to the catch and skips the rest of the block.
            val jsonArray = JSONArray(entity.value)
            val size = jsonArray.length()
            for (i in 0 until size) {
                val jsonObject = jsonArray.getJSONObject(i)
                val bean = JsonUtils.fromJson(
                    jsonObject.toString(),
                    FootballScheduleEventBean::class.java
                )
                listVo.add(bean)
            }

            val pb = helper.getView<ProgressBar>(R.id.pb)
            val hLayout = helper.getView<RelativeLayout>(R.id.cl_home_event)
            // Clearing both tracks before adding stops icons from a recycled row from piling
            // up; an empty array leaves both tracks empty.
            hLayout.removeAllViews()
            val vLayout = helper.getView<RelativeLayout>(R.id.cl_away_event)
            vLayout.removeAllViews()
            if (listVo.size > 0) {
                for (i in 0 until listVo.size) {
                    val bean = listVo[i]
                    // Only an if_home value of 1 selects the home track; every other value,
                    // including 0, goes to the away track.
                    val ifHome = bean.getIf_home()
                    val layout = if (ifHome == 1) hLayout else vLayout
                    // 等布局测量完成后再按宽度定位事件图标
                    layout.post(Runnable {
                        addEventImage(pb, layout, bean)
                    })
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            val pb = helper.getView<ProgressBar>(R.id.pb)
        }
    }

    private fun addEventImage(
        progressBar: ProgressBar,
        layout: RelativeLayout,
        bean: FootballScheduleEventBean
    ) {
        val happenTime = bean.getHappen_time()
        // Multiplying by 1.0f keeps this from being an integer division. For example, happenTime
        // 45 with a max of 90 gives 0.5, and on a track measured at 600 px that yields location
        // 300.
        val ratio = 1.0f * happenTime / progressBar.getMax()
        val width = layout.getMeasuredWidth()
        val location = (ratio * width).roundToInt()
        val img = ImageView(layout.getContext())
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 9 dp offset is converted to pixels for the screen density; at density 2 it is 18 px,
        // so a location of 300 gives a start margin of 282.
        lp.marginStart = location - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            layout.getContext().resources.displayMetrics
        ).toInt()
        img.setLayoutParams(lp)
        // An icon is always added, even when the kind has no mapped drawable.
        val id = getImageName(bean.getKind())
        img.setImageResource(id)
        layout.addView(img)
    }

    /**
     * Maps an event kind code to its drawable; any kind not listed returns 0, which names no
     * resource.
     */
    private fun getImageName(kind: Int): Int {
        when (kind) {
            3 -> return R.drawable.main_pic11
            2 -> return R.drawable.main_pic12
            1 -> return R.drawable.main_pic6
            7 -> return R.drawable.main_pic7
            13 -> return R.drawable.main_pic8
            8 -> return R.drawable.main_pic9
            20 -> return R.drawable.main_pic10
            11 -> return R.drawable.main_pic14
            9 -> return R.drawable.main_pic13
            else -> return 0
        }
    }

    /**
     * Toggles this position with animation and change notification, passing 110 as the parent
     * payload.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val adapter = getAdapter()
        adapter?.expandOrCollapse(position, true, true, 110)
    }
}
