/*
 * Lets the user edit a waybill's remark and submits changed text through mViewModel. Router
 * injection fills waybillCode, companyCode and the current remarks. Typing updates remarkCount,
 * the remaining-count label and the complete button's background. Complete with changed, non-empty
 * text calls submitRemark, and the response is handled in onApiResult, which returns result code
 * 2011 with a "remark" extra and finishes. Cancel with changed text opens a save dialog instead of
 * leaving.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.PhotoListViewModel
import com.brivitro.explocker.R
import com.brivitro.explocker.SaveRemarkDialogListener
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UpdateStockRequest
import com.brivitro.explocker.module.waybill.mvvm.bean.result.UpdataRemarkRequ
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import kotlinx.android.synthetic.main.edit_wb_detail_remark_act.*
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

class EditWbDetailRemarkActivity : ZtoBaseActivity(), TextWatcher, View.OnClickListener {

    @Inject
    lateinit var mViewModel: PhotoListViewModel

    @Autowired(name = "waybillCode")
    @JvmField
    var waybillCode = ""

    @Autowired(name = "companyCode")
    @JvmField
    var companyCode = ""

    /**
     * This is the remark passed in; onClick compares it with the edit text to decide whether
     * anything changed.
     */
    @Autowired(name = "remarks")
    @JvmField
    var remarks = ""

    /**
     * Length of the edit text, kept in sync only by afterTextChanged; onClick reads it to reject
     * an empty remark.
     */
    var remarkCount = 0

    companion object {
        const val DEFAULT_COUNT = 0
    }

    @Inject
    lateinit var updateWbRemarkApi: UpdateStockRequest

    override fun getLayoutId(): Int {
        return R.layout.edit_wb_detail_remark_act
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun setupNavigationBar() {
        (AppComponent.getComponent(ZtoApp.getApplication()) as AppComponent).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the launch extras; remarks is read a few lines below,
        // so this call comes first.
        ARouter.getInstance().inject(this)

        sendRequest(mViewModel, this@EditWbDetailRemarkActivity, this@EditWbDetailRemarkActivity)

        tv_complete.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        // The watcher is attached before setText below, so prefilling a 12-character remark fires
        // afterTextChanged, showing 24 remaining and the blue button.
        edt_remark.addTextChangedListener(this)

        if (TextUtils.isEmpty(remarks)) return

        edt_remark.setText(remarks)
        // Puts the cursor after the prefilled text.
        edt_remark.setSelection(remarks.length)
    }

    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?

        val data =  intent
        // Reuses the launching intent to carry the edited text back to the caller.
        data.putExtra("remark",  edt_remark.text.toString())
        setResult(2011, data)
        finish()
    }

    override fun onError(throwable: Throwable?) {
        ToastUtils.showToast((throwable as ApiException).msg)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        remarkCount = s?.length!!
        // Remaining count is 36 minus the current length; for example, 12 characters show "24".
        tv_count.text = "${36 - remarkCount}"

        if (remarkCount > DEFAULT_COUNT) {
            tv_complete.setBackgroundResource(R.drawable.btn_bg_5_radius_blue)
        } else if (remarkCount == DEFAULT_COUNT) {
            tv_complete.setBackgroundResource(R.drawable.btn_bg_5_radius_bfbac7)
        }
    }

    /**
     * Builds the update request from the routed codes and the current text, then hands it to
     * mViewModel.
     */
    fun submitRemark() {
        updateWbRemarkApi.mDataRequ = UpdataRemarkRequ(
            waybillCode,
            companyCode,
            edt_remark.text.toString()
        )
        updateWbRemarkApi.loadStyle = 0
        mViewModel.update(updateWbRemarkApi)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_complete -> {
                // Empty text only shows a toast, and the page stays open.
                if (remarkCount == 0) {
                    ToastUtils.showToast("请输入备注信息")
                    return
                }

                // Unchanged text closes without calling setResult, so no "remark" extra goes back.
                if (remarks == edt_remark.text.toString()) {
                    finish()
                    return
                }

                submitRemark()
            }
            R.id.tv_cancel -> {
                // Empty or unchanged text leaves at once; only an edited, non-empty remark reaches
                // the dialog.
                if (remarkCount == 0 || remarks == edt_remark.text.toString()) {
                    finish()
                    return
                }

                BaseDialog(this).run {
                    this.content = "是否保存修改的备注？"
                    this.cancelText = "保存"
                    this.confirmText = "不保存"
                    this.listener = SaveRemarkDialogListener(
                        this@EditWbDetailRemarkActivity
                    )
                    show()
                }
            }
        }
    }
}
