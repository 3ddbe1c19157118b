/*
 * Renders sign-in coupon cells in one of two layouts, chosen by each entity's itemType. Both
 * layouts read a UserWelfareCenterSignInBean.Coupon from the entity's object and fill in the icon,
 * center text, value, count and signed marker. Type 2 differs only in that it loads the icon at a
 * fixed 26dp square.
 */
package cn.belrotec.score.module.mine.model.signin

import android.util.TypedValue
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity

import net.liangcesd.qc.R

import bean.UserWelfareCenterSignInBean

class UserWelfareCenterSignInAdapter : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>() {
    init {
            //一定要在构造方法中添加未知的布局类型，否则会报错
            addItemType(1, R.layout.item_welfare_center_signin_item1)
            addItemType(2, R.layout.item_welfare_center_signin_item2)
    }

    override fun convert(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        if (entity.itemType == 1) {
            // The entity's object must be a Coupon or the cast throws. Entities whose type is
            // neither 1 nor 2 bind nothing.
            val content = entity.`object` as UserWelfareCenterSignInBean.Coupon
            val imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
            Glide.with(context).load(content.c_image_icon).into(imageView)
            holder.setText(R.id.tv_c_center, content.c_center)
            holder.setText(R.id.tv_c_value, content.c_value)
            // The count is prefixed with x, so a c_number of 3 shows as x3.
            val format = String.format("x%s", content.c_number)
            holder.setText(R.id.tv_c_number, format)
            // The signed marker is shown only when isbSign is true.
            holder.setVisible(R.id.iv_sign, content.isbSign)
        }
        // Each entity has a single itemType, so at most one of the two branches runs.
        if (entity.itemType == 2) {
            val content = entity.`object` as UserWelfareCenterSignInBean.Coupon
            val imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
            val requestBuilder = Glide.with(
                context
            ).load(
                content.c_image_icon
            )
            // Converts 26dp to pixels for the current screen; at density 2.0 this gives 52 px, and
            // toInt drops any fraction.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 26f,
                context.resources.displayMetrics
            ).toInt()
            // override fixes the loaded image to px by px before it goes into the view.
            requestBuilder.override(px, px).into(imageView)
            holder.setText(R.id.tv_c_center, content.c_center)
            holder.setText(R.id.tv_c_value, content.c_value)
            val format = String.format("x%s", content.c_number)
            holder.setText(R.id.tv_c_number, format)
            holder.setVisible(R.id.iv_sign, content.isbSign)
        }
    }
}
