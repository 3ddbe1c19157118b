/*
 * Binds each attached image path to a thumbnail by loading the file with Glide into the fiv view.
 * The same drawable serves as the placeholder, the fallback and the error image. The activity adds
 * and removes paths through this adapter's data list.
 */
package com.evbevia.qiuce.ui.main.mine.feedback

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R
import java.io.File

class FeedBackImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_filter_image) {

    override fun convert(holder: BaseViewHolder, item: String) {

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        val imageView = holder.getView<View>(R.id.fiv) as ImageView
        Glide.with(holder.itemView.context).load(File(item))
            .apply(requestOptions)
            .into(imageView)
    }
}
