/*
 * Observer that keeps the fragment's copy of the shared bean current.
 */
package com.brivitro.explocker

import androidx.lifecycle.Observer
import com.brivitro.explocker.module.user.mvvm.bean.VerPicLvBean
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment

/**
 * 实名认证首页：页面间共享的图片路径（VerPicVm.bean）变化时，记到本页的 verPicLvBean
 */
class PicObserver(private val fragment: IdentifyMainFragment) : Observer<VerPicLvBean> {
    override fun onChanged(bean: VerPicLvBean?) {
        // A null value is ignored, so the fragment keeps the last bean it had.
        if (bean != null) fragment.verPicLvBean = bean
    }
}
