/*
 * Hosts one scanner page, chosen by the fragName intent extra. getRootFragment first fills the
 * autowired fields through Router2's injector. It then matches the name to a route path, builds
 * that route with navigate and casts the result to SupportFragment. Only the device and store
 * routes get the title, through the postcard bundle, and only the store route gets searchUnnable.
 * An unrecognized or missing name yields null.
 */
package com.brivitro.explocker.module.scanner.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.router.annotation.Router
import me.yokeyword.fragmentation.SupportFragment

@Router(path = "twt://zrn/main/scanViewPage")
class ScannerMainActivity : ZtoBaseActivity() {

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var fragName: String? = null

    @JvmField
    @Autowired
    var searchUnnable = false

    override fun getLayoutId(): Int = R.layout.default_act_frag

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onApiResult(wrapperBean: Any) {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun getRootFragment(): SupportFragment? {
        //获取页面中传递过来的参数
        Router2.getInstance().inject(this)
        // If injection left fragName null, the extra is read directly as a second attempt.
        fragName = fragName ?: intent.getStringExtra("fragName")
        // Copied into a local val so every comparison below sees one stable value instead of the
        // mutable field.
        val fragName = this.fragName
        if (fragName == "ScannerLoginFragment") {
            // An unchecked as-cast: a null or non-SupportFragment result from navigate throws
            // here, and the same holds for every branch below.
            return Router2.getInstance().build("/scanner/login/frag").navigate() as SupportFragment
        } else if (fragName == ScannerDeviceFragment.TAG) {
            //扫描设备
            val title: String?  = this.title

            val postcard = Router2.getInstance().build("/scanner/device/frag")
            postcard.bundle.putString("title", title)
            return postcard.navigate() as SupportFragment
        } else if (fragName == ScannerQrFragment.TAG) {
            return Router2.getInstance().build("/scanner/cabinet/frag").navigate() as SupportFragment
        } else if (fragName == ScannerOCRFragment.TAG) {
            //OCR识别
            return Router2.getInstance().build("/scanner/ocr/frag").navigate() as SupportFragment
        } else if (fragName == "ScannerStoreFragment" ||
                fragName == "scanForApplyStore") {
            //扫码申请门店
            val title: String? = this.title
            val searchUnnable: Boolean = this.searchUnnable

            val postcard = Router2.getInstance().build("/scanner/store/frag")
            postcard.bundle.putString("title", title)
            // A fixed hint string is sent alongside the title and the searchUnnable flag.
            postcard.bundle.putString("tvHint", "请扫描门店二维码申请")
            postcard.bundle.putBoolean("searchUnnable", searchUnnable)
            return postcard.navigate() as SupportFragment


        } else if (fragName == ImageQrFragment().TAG) {
            //图片识别二维码
            return Router2.getInstance().build("/scanner/image/frag").navigate() as SupportFragment
        }
        // Reached when fragName matches none of the names above, including when it is null.
        return  null
    }




}
