/*
 * Shows one photo, loaded from a URL passed as the "picUrl" extra, on a light-themed page.
 * Dependency injection runs in setupNavigationBar, and router injection runs in initView before
 * the image URL is read.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.libhttp.bean.ApiWrapperBean
import kotlinx.android.synthetic.main.activity_bill_ocr_pic.*
import me.yokeyword.fragmentation.SupportFragment

/**
 * 单号OCR底单页
 */
class BillOcrPicActivity: ZtoBaseActivity() {

    /**
     * Filled by the router injection in initView; stays empty if no "picUrl" extra was passed.
     */
    @Autowired(name = "picUrl")
    @JvmField
    var url = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_bill_ocr_pic
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    /**
     * Used here only for component injection, not for building any bar.
     */
    override fun setupNavigationBar() {
        (AppComponent.getComponent(ZtoApp.getApplication()) as AppComponent)
            .inject(this)
    }


    override fun onError(throwable: Throwable?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before setImageURI, or url is still its empty default.
        ARouter.getInstance().inject(this)

        bindAction(Theme.light, "底单照片", -1, -1)

        sdv_pic.setImageURI(url)
    }

    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?
    }

}
