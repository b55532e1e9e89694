/*
 * A form for adding an important customer by name and mobile number. initView attaches the save
 * click listener, the text watchers and the mobile focus listener. updateSaveButtonBackground
 * turns the result of isInputValid into the save button's background. A successful request shows a
 * success toast, sets result 101 and finishes. A failure shows either the server's
 * duplicate-number message or a generic failure toast. Back navigation finishes at once only when
 * both fields are empty; otherwise it asks for confirmation.
 */
package com.brivitro.explocker.module.setting.ui

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.AddBlacklistRequest
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.MobileFocusChangeListener
import com.brivitro.explocker.MobileNumberTextWatcher
import com.brivitro.explocker.NameTextWatcher
import com.brivitro.explocker.PhoneInputFilter
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SaveClickListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.widget.dialog.BaseDialog
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

/**
 * Description: 重要客户详情
 */
class ImportantUserDetailActivity : ZtoBaseActivity() {

    var userId: Long = 0

    @Inject
    lateinit var mViewModel: ExpressCompanyLoader

    @Inject
    lateinit var mAddApi: AddBlacklistRequest

    override fun getFirstFragment(): SupportFragment? = null

    override fun isEnabled2() = true

    override fun getLayoutId() = R.layout.important_user_detail_act

    /**
     * Fills mViewModel and mAddApi. initView passes mViewModel to sendRequest, so this must
     * already have run.
     */
    override fun setupNavigationBar() {
        AppComponent.getInstance(this).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        bindAction(Theme.light, R.string.add_important_user_title, -1, -1)
        // Registers this activity for results, so onApiResult and onError below are the completion
        // callbacks for requests made through mViewModel.
        sendRequest(mViewModel, this, this)

        findViewById<TextView>(R.id.tv_save)
                .setOnClickListener(SaveClickListener(this))//保存
        findViewById<ClearableEditText>(R.id.edit_name)
                .addTextChangedListener(NameTextWatcher(this))//姓名实时监听
        // The phone filter receives the same mobile field it is installed on.
        findViewById<ClearableEditText>(R.id.edit_mobile)
                .filters = arrayOf<InputFilter>(PhoneInputFilter(findViewById(R.id.edit_mobile)))//手机号专用输入监听
        findViewById<ClearableEditText>(R.id.edit_mobile)
                .addTextChangedListener(MobileNumberTextWatcher(this))//手机号实时监听
        findViewById<ClearableEditText>(R.id.edit_mobile)
                .onFocusChangeListener = MobileFocusChangeListener(this)//手机号焦点监听
    }

    /**
     * 检测输入是否不合法，不合法时返回true
     */
    fun isInputValid(): Boolean {
        val name = findViewById<ClearableEditText>(R.id.edit_name)
                .text
                .toString()
        val mobile = findViewById<ClearableEditText>(R.id.edit_mobile)
                .text
                .toString()
        // The checks short-circuit in this order: blank name or mobile, a name over 10 characters,
        // a name with a character outside the pattern, a mobile that is not exactly 11 characters,
        // then a mobile that both isValidPhone and isMobileNumber reject. For example, a 12-digit
        // number is rejected on length before either phone check runs.
        return StringUtils.isBlank(name)
                || StringUtils.isBlank(mobile)
                || name.length > 10
                || name.matches("^[\\u4e00-\\u9fa5,A-Z,a-z,0-9,_,*, ]*$".toRegex()).not()
                || mobile.length != 11
                || ((StringUtils.isValidPhone(mobile).not() && StringUtils
                        .isMobileNumber(mobile).not()))

    }

    override fun onApiResult(any: Any?) {
        // Any result that reaches here counts as saved. setResult(101) gives the caller that code
        // before finish closes the screen.
        ToastUtils.showToast("保存成功")
        ToastUtils.showIconToast(this, "保存成功", R.drawable.ic_vector_success, Toast.LENGTH_LONG)
        setResult(101)
        finish()
    }

    override fun onError(throwable: Throwable) {
        val apiException = throwable as ApiException
        // The message is compared by exact text. The duplicate-number message is shown as-is with
        // duration 0 (short), and any other failure gets the generic "保存失败" toast.
        if (apiException.msg.contentEquals("该手机号已是重要客户")) {
            ToastUtils.showIconToast(this, apiException.msg, R.drawable.ic_vector_toast_error, 0)
            return
        }
        ToastUtils.showIconToast(
            this, "保存失败",
            R.drawable.ic_vector_fail,
            Toast.LENGTH_LONG
        )
    }

    /**
     * 更新按钮背景
     */
    fun updateSaveButtonBackground() {
        // A true result from isInputValid means the input fails the checks and selects the d3d7e5
        // background; input that passes selects 5977ff.
        findViewById<TextView>(R.id.tv_save)
                .setBackgroundResource(if (isInputValid()) R.drawable.basic_bg_corner_20_d3d7e5
                else R.drawable.basic_bg_corner_20_5977ff)
    }

    /**
     * Both fields must be empty to finish directly. Text in either field shows the same dialog,
     * where confirm finishes and cancel leaves the screen open.
     */
    override fun handleBackPressed() {
        if (TextUtils.isEmpty(findViewById<ClearableEditText>(R.id.edit_name).text)) {
            if (TextUtils.isEmpty(findViewById<ClearableEditText>(R.id.edit_mobile).text)) {
                finish()
            } else {
                var baseDialog = BaseDialog(this)
                baseDialog.centerContent = true
                baseDialog.content = "内容未保存，确认要退出吗?"
                baseDialog.cancelText = "取消"
                baseDialog.confirmText = "退出"
                baseDialog.listener = object : BaseDialog.BaseDialogListener() {
                    override fun onConfirm(dialog: Dialog?) {
                        finish()
                    }

                    override fun onCancel(dialog: Dialog?) {

                    }
                }
                baseDialog.show()
            }
        } else {
            var baseDialog = BaseDialog(this)
            baseDialog.centerContent = true
            baseDialog.content = "内容未保存，确认要退出吗?"
            baseDialog.cancelText = "取消"
            baseDialog.confirmText = "退出"
            baseDialog.listener = object : BaseDialog.BaseDialogListener() {
                override fun onConfirm(dialog: Dialog?) {
                    finish()
                }

                override fun onCancel(dialog: Dialog?) {

                }
            }
            baseDialog.show()
        }
    }
}
