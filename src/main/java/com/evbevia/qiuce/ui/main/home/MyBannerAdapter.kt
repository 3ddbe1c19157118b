/*
 * Feeds Banner items to a banner carousel in which each page is one full-size, center-cropped
 * ImageView built in code. Binding a page loads the banner's image and makes a tap open
 * WebActivity for that banner.
 */
package com.evbevia.qiuce.ui.main.home

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.lib_base.ext.loadImage
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.ui.web.WebActivity
import com.youth.banner.adapter.BannerAdapter
import androidx.annotation.Keep
import java.util.ArrayList

class MyBannerAdapter(dataList: ArrayList<Banner>) :
    BannerAdapter<Banner, MyBannerAdapter.BannerViewHolder>(dataList) {

    override fun onBindView(holder: BannerViewHolder, data: Banner, position: Int, size: Int) {

        with(holder.imageView) {

            // A null image path is passed on as an empty string, so loadImage always gets a
            // non-null argument.
            loadImage(data.imagePath ?: "")
            // The listener is set again on each bind, so a reused view opens the banner it
            // currently shows.
            setOnClickListener {
                WebActivity.startWithBanner(context, data)
            }

        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        //设置为match_parent
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    @Keep
    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
