/*
 * Draws a milestone node as a nested list of match events and collapses or expands the node on
 * click. convert parses the node's JSON text into TimelineEvent items, numbers the kind "20"
 * events in order, and hands the list to a LiveMatchEventAdapter kept on the row's own
 * RecyclerView. addEventImage and getImageName place an icon along a bar, offset by an event's
 * time relative to the bar's maximum.
 */
package com.evbevia.qiuce.ui.main.match.detail.live.tree.provider

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean
import com.evbevia.qiuce.ui.main.match.detail.live.adapter.LiveMatchEventAdapter
import livenode.MilestoneNode
import matchevents.TimelineEvent
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import kotlin.math.roundToInt

/**
 * 里程碑
 */
class LiveMilestoneProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.layout_live_baseview_space

    /**
     * A single adapter instance, created on first use; each bound row keeps its own adapter on its
     * RecyclerView.
     */
    private val liveMatchEventAdapter: LiveMatchEventAdapter by lazy { LiveMatchEventAdapter() }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // The cast throws for any other node type; view type 3 is what LantaNoAdapter returns for
        // MilestoneNode.
        val instance: MilestoneNode = data as MilestoneNode

        // value is read as a JSON array of event objects.
        val data = instance.value

        val result = ArrayList<TimelineEvent>()
        try {
            val jsonArray = JSONArray(data)
            val length = jsonArray.length()

            // Counts only kind "20" events in list order, so kinds [20, 1, 20] give cornerNum 1
            // and 2, and the middle event keeps its own value.
            var cornerNum = 0

            for (i in 0..<length) {
                val json = jsonArray.getJSONObject(i)

                // Each element is turned back into text so that JsonUtils can map it onto
                // TimelineEvent.
                val item = JsonUtils.fromJson(json.toString(), TimelineEvent::class.java)

                if ("20" == item.kind) {
                    cornerNum += 1
                    item.cornerNum = cornerNum
                }
                result.add(item)
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(context)

            // Reuses the adapter from an earlier bind of this recycled view and creates one only
            // when none is attached.
            val rowAdapter = recyclerView.adapter as? LiveMatchEventAdapter ?: LiveMatchEventAdapter()

            recyclerView.adapter = rowAdapter

            // setList runs only after every element has parsed, so a JSONException leaves the list
            // from the previous bind in place.
            rowAdapter.setList(result)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Toggles this node with animation and notification, using payload 110
        // (LantaNoAdapter.EXPAND_COLLAPSE_PAYLOAD).
        getAdapter()?.expandOrCollapse(position, true, true, 110)
    }

    private fun addEventImage(spaceProgressBar: ProgressBar, rl_container: RelativeLayout,event: FootballScheduleEventBean) {
        // Position is happen_time as a fraction of the bar's max; for example, 45 of 90 gives 0.5,
        // and on a 600 px container the margin is 300 px.
        val percent = (event.happen_time * 1.0f) / spaceProgressBar.max
        val imageMargin = (rl_container.measuredWidth * percent).roundToInt()

        val imageView = ImageView(rl_container.context)
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Shifts the icon 9dp to the left of the computed point.
        layoutParams.marginStart = imageMargin - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, rl_container.context.resources.displayMetrics).toInt()
        imageView.layoutParams = layoutParams

        imageView.setImageResource(getImageName(event.kind))
        rl_container.addView(imageView)
    }

    /**
     * Unlisted kinds return 0, which names no drawable.
     */
    private fun getImageName(kind: Int): Int {
        when (kind) {
            1 -> {
                return R.drawable.main_pic6

            }
            2 -> {
                return R.drawable.main_pic12

            }
            3 -> {
                return R.drawable.main_pic11
            }
            7 -> {
                return R.drawable.main_pic7
            }
            8 -> {
                return R.drawable.main_pic9
            }
            9 -> {
                return R.drawable.main_pic13

            }
            11 -> {
                return R.drawable.main_pic14
            }
            13 -> {
                return R.drawable.main_pic8
            }
            20 -> {
                return R.drawable.main_pic10
            }
            else ->{
                return 0
            }
        }


    }

}
