/*
 * Displays one balance transfer record. initView first injects recordBean from the intent, then
 * sets a light-themed title bar, binds the content view and hands the bean to the layout. The
 * screen has no root fragment and ignores API results and errors.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import com.brivitro.explocker.databinding.TransferRecordDetailBinding
import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean
import com.brivitro.libhttp.bean.ApiWrapperBean

import me.yokeyword.fragmentation.SupportFragment

class TransferRecordDetailInfoActivity :ZtoBaseActivity(){

    var binding:TransferRecordDetailBinding? = null

    @Autowired
    @JvmField
    var recordBean: BalanceTransferRecordBean? = null
    override fun getRootFragment(): SupportFragment? = null

    override fun setupNavigationBar() {
        AppComponent.getInstance(ZtoApp.instance).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This has to run before setRecordBean, or the layout would be bound to a null bean.
        Router2.getInstance().inject(this)

        bindAction(Theme.light, R.string.balance_transfer_info_title,-1,-1)
        binding = DataBindingUtil.bind(contentView)

        // The safe call skips binding entirely when bind produced no binding object.
        binding?.setRecordBean(recordBean)
    }

    override fun getLayoutId() = R.layout.transfer_record_detail

    override fun isEnabled2() = true

    override fun onApiResult(resultBean: Any?) {
        resultBean as ApiWrapperBean<*>?
    }

    override fun onError(e: Throwable?) {}
}
