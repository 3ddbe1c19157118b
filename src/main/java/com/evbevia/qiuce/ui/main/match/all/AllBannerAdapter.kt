/*
 * Shows each String of the list as a banner image, loaded by Glide and stretched to fill its
 * ImageView.
 */
package com.evbevia.qiuce.ui.main.match.all

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AllBannerAdapter(dataList: List<String>) :
    BannerImageAdapter<String>(dataList) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // A null holder is skipped entirely; data is passed to Glide as given.
        holder?.let {
            Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView)
            // FIT_XY ignores the aspect ratio.
            holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
    }
}
