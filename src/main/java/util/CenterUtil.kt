package util

import android.view.View
import android.widget.TextView
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean

/**
 * Small steps that many screens repeat.
 */
object CenterUtil {
    /**
     * Gives a tab button its text and visibility (flags, View.VISIBLE from every caller) and returns the next
     * view to label, found by id under root.
     */
    @JvmStatic
    fun setTextAndFind(button: TextView, text: CharSequence, flags: Int, root: View, id: Int): View {
        button.text = text
        button.visibility = flags
        return root.findViewById(id)
    }

    /** Adds a section row of the given type to list. */
    @JvmStatic
    fun addSection(isHeader: Boolean, item: Any?, itemType: Int, list: MutableList<LiveBattleSectionEntity>) {
        list.add(LiveBattleSectionEntity(isHeader, item, itemType))
    }

    /** A period score after a basketball scoring event. */
    @JvmStatic
    fun addScore(event: BasketLiveScoreBean, total: Int): Int = total + event.score
}
