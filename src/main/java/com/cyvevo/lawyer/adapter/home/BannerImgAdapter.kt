/*
 * Feeds banner entries to the Banner carousel: onCreateHolder inflates one image page, and
 * onBindView loads the entry's cover picture into it with rounded corners and a placeholder.
 */
package com.cyvevo.lawyer.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R
import com.cyvevo.lawyer.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter
import util.ImageLoader

class BannerImgAdapter(images: List<BannerBean>) : BannerAdapter<BannerBean, BannerImgAdapter.ImageHolder>(images) {
    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // A null coverPicture throws IllegalArgumentException during binding rather than showing
        // an empty slide.
        val targetUrl = data.coverPicture ?: throw IllegalArgumentException("coverPicture cannot be null")
        ImageLoader.loadRoundedImage(targetUrl,holder.imageView,com.cyvevo.lawyer.R.drawable.bg_home_ts)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // Inflating against parent with attachToRoot false keeps the parent's layout params
        // without adding the view, and the carousel attaches it itself.
        val view = LayoutInflater.from(parent?.context).inflate(com.cyvevo.lawyer.R.layout.item_builer_banner, parent, false)
        return ImageHolder(view)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The image view is looked up once per holder and reused on every bind.
         */
        val imageView: ImageView = view.findViewById(R.id.image)
    }
}
