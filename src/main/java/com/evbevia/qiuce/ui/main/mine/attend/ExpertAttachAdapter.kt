/*
 * Binds one followed-expert row for each ListBean: a Glide-loaded avatar, the nickname, the
 * profile text, the follow checkbox and a VIP badge. LoadMoreModule adds paged-loading support,
 * and the hosting activity drives it through loadMoreModule.
 */
package com.evbevia.qiuce.ui.main.mine.attend

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

class ExpertAttachAdapter : BaseQuickAdapter<ExpertAttachBean.ListBean,
        BaseViewHolder>(R.layout.item_expert_attach_item), LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, listBean: ExpertAttachBean.ListBean) {
        // One default avatar covers the placeholder while loading, a failed load and a null
        // headimg.
        val options = RequestOptions()
            .placeholder(R.drawable.default_profile)
            .error(R.drawable.default_profile)
            .fallback(R.drawable.default_profile)
        val imageView = baseViewHolder.getView<ImageView>(R.id.iv_avater1)
        Glide.with(baseViewHolder.itemView.context)
            .load(listBean.headimg)
            .apply(options)
            .into(imageView)
        baseViewHolder.setText(R.id.tv_expert_name, listBean.nick)
        val proFile = listBean.profile
        // An empty or null profile shows a fixed "no personal profile yet" text instead.
        baseViewHolder.setText(
            R.id.tv_expert_prefio,
            if (TextUtils.isEmpty(proFile)) "暂无个人简介" else proFile
        )
        val check = baseViewHolder.getView<CheckBox>(R.id.check_atten)
        // Only gz == 1 counts as followed. Any other value shows an unchecked box labelled
        // "follow".
        val isAtten = listBean.gz == 1
        check.isChecked = isAtten
        if (isAtten) {
            check.text = "已关注"
        } else {
            check.text = "关注"
        }
        // The badge shows only when is_vip == 1.
        baseViewHolder.setVisible(R.id.iv_vip_tag, listBean.is_vip == 1)
    }
}
