/*
 * Data-binding adapters for express items. sendTime writes a formatted creation time into a
 * TextView. expressIcon loads an image URL into either a SimpleDraweeView or a plain ImageView,
 * and both versions skip loading when the view's tag already equals the URL.
 */
package com.brivitro.explocker

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.brivitro.componentlib.app.ZtoApp
import java.util.Date

object ExpressBindingAdapters {

    @JvmStatic
    @BindingAdapter("sendTime")
    fun bindSendTime(textView: TextView, gmtCreated: Long) {
        try {
            // Date takes gmtCreated as epoch milliseconds. On an exception the text is left as it
            // was.
            textView.text = DateUtils.formatDateTime(Date(gmtCreated))
        } catch (e: Exception) {
            "gmtCreated is $gmtCreated"
        }
    }

    @JvmStatic
    @BindingAdapter("expressIcon")
    fun bindExpressIcon(drawView: SimpleDraweeView, aliCdnUrl: String?) {
        aliCdnUrl.run {
            // An empty URL returns early and leaves whatever image the view already shows.
            if (StringUtils.isEmptyString(this)) {
                return
            } else if (drawView.tag != null && drawView.tag == this) {
                // this URL is already shown
            } else {
                val uri = Uri.parse(this);
                if (uri != null) {
                    drawView.setImageURI(this);
                    // The tag is set after loading, so the next bind with the same URL skips the
                    // reload.
                    drawView.tag = this
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("expressIcon")
    fun bindExpressIconView(imageView: ImageView, aliCdnUrl: String?) {
        aliCdnUrl.run {
            if (StringUtils.isEmptyString(this)) {
                return
            } else if (imageView.tag != null && imageView.tag == this) {
                // this URL is already shown
            } else {
                val uri = Uri.parse(this);
                if (uri != null) {
                    // The image is loaded through ImageLoader3, with the application instance as
                    // the context.
                    ImageLoader3.with(ZtoApp.instance)
                        .load(uri)
                        .into(imageView);
                }
            }
        }
    }
}
