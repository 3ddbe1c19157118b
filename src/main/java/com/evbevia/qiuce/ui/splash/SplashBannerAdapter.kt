/*
 * Shows a list of drawable resource IDs in the banner. Each holder wraps a full-size,
 * center-cropped ImageView created in code, and binding loads the bound ID into it with Glide.
 */
package com.evbevia.qiuce.ui.splash

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class SplashBannerAdapter(dataList: List<Int>) : BannerAdapter<Int, SplashBannerAdapter.BannerViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * data is the drawable resource ID; position and size are not used.
     */
    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        Glide.with(holder.imageView.context)
            .load(data)
            .into(holder.imageView)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
