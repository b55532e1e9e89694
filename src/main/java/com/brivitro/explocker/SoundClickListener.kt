package com.brivitro.explocker

import android.view.View
import android.widget.ImageView
import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerQrFragment

/**
 * The voice button of the cabinet scanner: turns the scan sound off or on (the "canPlay" setting)
 * and shows the matching icon.
 */
class SoundClickListener(private val fragment: ZtoBasicScannerQrFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val canPlay = !fragment.isCanPlay
        fragment.isCanPlay = canPlay
        (fragment.findViewCached(R.id.sound_img) as ImageView?)
            ?.setBackgroundResource(if (canPlay) R.mipmap.icon_yy_white else R.mipmap.icon_jy)
    }
}
