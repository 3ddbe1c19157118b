/*
 * Binds each FanUser into one row of a fan list. It loads the avatar with Glide, shows the
 * nickname and profile, and sets the follow checkbox from is_each. LoadMoreModule lets the list
 * append more pages of rows.
 */
package cn.belrotec.score.module.mine.model.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.evbevia.qiuce.data.bean.FanUser

import net.liangcesd.qc.R

/**
 *  cn.belrotec.score.module.mine.model.adapter
 *  fans user
 */
class UserFansAdapter : BaseQuickAdapter<FanUser, BaseViewHolder>(R.layout.item_user_fans_item) , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, fanUser: FanUser) {
        // The same default avatar shows while loading, when the load fails, and when headimg is
        // null.
        val options = RequestOptions()
            .placeholder(R.drawable.default_profile)
            .error(R.drawable.default_profile)
            .fallback(R.drawable.default_profile)
        val headerImageView = holder.getView<ImageView>(R.id.iv_avater1)
        Glide.with(holder.itemView.context)
            .load(fanUser.headimg)
            .apply(options)
            .into(headerImageView)
        holder.setText(R.id.tv_expert_name, fanUser.nick)

        val profile = fanUser.profile
        // A null or empty profile is replaced by a fixed placeholder text.
        holder.setText(R.id.tv_expert_prefio, if (TextUtils.isEmpty(profile)) "暂无个人简介" else profile)

        val checked = holder.getView<CheckBox>(R.id.check_atten)
        val isAtten = fanUser.is_each
        // An is_each of 1 leaves the box unchecked and shows the mutual-follow text. Any other
        // value, including 0, checks the box and shows the follow-back text.
        checked.isChecked = isAtten != 1
        if (isAtten == 1) {
            checked.text = "互关"
        } else {
            checked.text = "回关"
        }
    }
}
