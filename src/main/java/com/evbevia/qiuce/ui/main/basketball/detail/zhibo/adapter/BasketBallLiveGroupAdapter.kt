/*
 * Binds each "title##value" string as a group row. convert splits the string, shows the title, and
 * hands both parts to onCreteView. onCreteView picks a live child view type by title and puts it
 * into the row's parentview container. It either reuses a child of that type already there, or
 * adds a new one built with the fragment manager and lifecycle owner given to this adapter. The
 * adapter also takes part in BaseQuickAdapter's drag support through its draggable module.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketDataCount
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketPersonalHighest
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveMatchScore
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R

/**
 * 篮球 分组adapter
 */
class BasketBallLiveGroupAdapter(
        val childFragmentManager: FragmentManager,
        val viewLifecycleOwner: LifecycleOwner
) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
        DraggableModule {
    /**
     * Each item must contain "##". For example, "实时比分##88" gives the title 实时比分 and the value 88,
     * and any parts after the second are ignored. With only one part, reading datas[1] throws
     * here, outside the try in onCreteView.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val datas = item.split("##")
        holder.setText(R.id.tv_group_title, datas[0])
        onCreteView(holder, datas[0], datas[1])
    }

    /**
     * Gives BaseQuickAdapter the module object it needs for the DraggableModule interface, bound
     * to this adapter.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    //管理分组下 各种类型view的创建
    private fun onCreteView(holder: BaseViewHolder, title: String, fid: String) {
        //动态添加实时事件
        try {
            // Holders are recycled, so the parent may already hold the group's child from an
            // earlier bind. Each branch scans for one, hands it this bind's value and returns
            // early, which keeps at most one child per type.
            if ("实时比分" == title) {
                // The cast requires parentview to be a LinearLayout. If it is not, the
                // ClassCastException is caught at the end of this method and only logged.
                val p: ViewGroup = holder.getView<View>(R.id.parentview) as LinearLayout
                var target: LiveMatchScore? = null
                p.children.forEach {
                    if (it is LiveMatchScore)
                        target = it
                }
                // Returning here also skips the arrow drawable update below. A kept child takes
                // the new value and parses it again.
                if (target != null) {
                    // The value is assigned only when it differs, so rebinding the same row does
                    // not make the child parse its data again.
                    if (target!!.objectParame != fid) target!!.objectParame = fid
                    return
                }
                val view = LiveMatchScore(context, fid,
                    childFragmentManager,
                    viewLifecycleOwner
                )
                p.addView(view)
            } else if ("技术统计" == title) {
                val p: ViewGroup = holder.getView<View>(R.id.parentview) as LinearLayout
                var target: LiveBasketDataCount? = null
                p.children.forEach {
                    if (it is LiveBasketDataCount)
                        target = it
                }
                if (target !=null) {
                    if (target!!.objectParame != fid) target!!.objectParame = fid
                    return
                }
                // This child is built from the context and value alone, without the fragment
                // manager or lifecycle owner.
                val view = LiveBasketDataCount(context, fid)
                p.addView(view)
            } else if ("个人最高" == title) {
                val p: ViewGroup = holder.getView<View>(R.id.parentview) as LinearLayout
                var target: LiveBasketPersonalHighest? = null
                p.children.forEach {
                    if (it is LiveBasketPersonalHighest)
                        target = it
                }
                if (target !=null) {
                    if (target!!.objectParame != fid) target!!.objectParame = fid
                    return
                }
                val view = LiveBasketPersonalHighest(context, fid,
                    childFragmentManager,
                    viewLifecycleOwner
                )
                p.addView(view)
            }

            // Reached only when a new child was just added, or when the title matched none of the
            // three groups. In both cases the arrow shows as a right-side down drawable.
            val img = holder.getView<View>(R.id.item_arrow) as TextView
            img.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            )
        } catch (e: Exception) {
            // Any failure in the steps above, including the casts, is logged, and the row keeps
            // whatever children it already had.
            Log.e("ddddd", e.toString());
        }
    }
}
