package com.brivitro.explocker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo

/**
 * Loads each carousel page's picture: the banner's material address (or a plain address).
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        val address = if (path is BannerInfo) path.sourceMaterialAddress else path
        Glide.with(context).load(address).into(imageView)
    }
}
