/*
 * Shows player statistics as a multi-type list of LiveBattleSectionEntity items, using four item
 * types registered to their own layouts. Every item, whatever its type, carries a
 * LiveBasketDataPlayerCountBean. convert uses that bean to choose the row background and the
 * player text. Only player-name rows also change text alignment: the 总计 row is aligned right, and
 * the layout's own alignment is restored on other rows.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean

/**
 * 篮球数据-球员统计adapter
 */
class LiveBasketDataPlayerCountAdapter() :
    BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>() {

    /**
     * These ids are the itemType values that entities must report so the adapter can pick one of
     * the four layouts registered in init.
     */
    companion object{
        //头部HEADER
        const val LiveBasketDataPlayerCountHeader = 400
        //item
        const val LiveBasketDataPlayerCountItem = 401
        //球员名称
        const val LiveBasketDataPlayerCountName = 402
        const val LiveBasketDataPlayerCountNameHeader = 403
    }
    init {
        addItemType(LiveBasketDataPlayerCountHeader, R.layout.basketball_live_data_player_count_header)
        addItemType(LiveBasketDataPlayerCountItem, R.layout.basketball_live_data_player_count_item)
        addItemType(LiveBasketDataPlayerCountName, R.layout.basketball_live_data_player_count_name)
        addItemType(LiveBasketDataPlayerCountNameHeader, R.layout.basketball_live_data_player_count_name_header)
    }

    private val headerindex: Int = -1

    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val position=baseViewHolder.layoutPosition
        val index=position-headerLayoutCount
        //数据
        val data=item.`object` as LiveBasketDataPlayerCountBean
        // Striping comes from the bean's bShowBg flag and not from the position: false gives
        // bottom_main_tab_bg, and true gives _F5F6F9.
        if(!data.bShowBg){
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        }else{
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color._F5F6F9);
        }
        baseViewHolder.setText(R.id.tv_player_info,data.name)
        if(item.itemType==LiveBasketDataPlayerCountName){
            val textView:TextView=baseViewHolder.getView<TextView>(R.id.tv_player_info)
            // On the first bind of a view, the layout's own gravity is stored as a tag keyed by
            // the view's id. A recycled holder that last showed the right-aligned 总计 row can then
            // get its original alignment back.
            if (textView.getTag(R.id.tv_player_info)==null){
                textView.setTag(R.id.tv_player_info, textView.gravity)
            }
            if ("总计"==data.name){
                textView.gravity=Gravity.RIGHT or  Gravity.CENTER_VERTICAL
            }else{
                textView.gravity=textView.getTag(R.id.tv_player_info) as Int
            }

        }
    }
}
