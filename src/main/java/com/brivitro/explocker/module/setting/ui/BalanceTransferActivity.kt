/*
 * Lets a user move part of their remaining balance or SMS count to another courier identified by
 * mobile number. On start it queries the current balance and SMS count, which then act as upper
 * limits in isFormValid; until that answer arrives both limits are zero and no amount passes. The
 * user types the mobile twice, picks a transfer type with a radio group and enters an amount;
 * updateConfirmButton changes the button background, and a tap on a valid form asks for
 * confirmation before the transfer is sent. All three requests answer through onApiResult, told
 * apart by apiName, and a successful transfer closes the screen.
 */
package com.brivitro.explocker.module.setting.ui

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BalanceTransferTextWatcher
import com.brivitro.explocker.CheckCourierMobileRequest
import com.brivitro.explocker.ConfirmMobileTextWatcher
import com.brivitro.explocker.DecimalInputFilter
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.MobileFocusListener
import com.brivitro.explocker.MobileTextWatcher
import com.brivitro.explocker.NumberRangeInputFilter
import com.brivitro.explocker.PhoneInputFilter
import com.brivitro.explocker.QueryBalanceRequest
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.TransferAccountsRequest
import com.brivitro.explocker.TransferTextWatcher
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.setting.mvvm.bean.req.BalanceTransferRequ
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

class BalanceTransferActivity : ZtoBaseActivity() {

    companion object {
        /**
         * Load style given to the balance query at start-up.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun setupNavigationBar() {
        // Injection runs here; the view model and the three request objects are used only after
        // it.
        AppComponent.get(this).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.balance_transfer_act
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this@BalanceTransferActivity)

        bindAction(
            Theme.light,
            R.string.balance_transfer_title,
            R.string.balance_transfer_log,
            -1
        )

        sendRequest(mViewModel, this@BalanceTransferActivity, this@BalanceTransferActivity)

        // A tap does nothing unless isFormValid passes; the dialog then repeats the first mobile
        // field and the chosen type, 余额 for balance or 短信条数 for SMS count.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (isFormValid()) {
                val dialog = BaseDialog(this@BalanceTransferActivity)
                dialog.apply {
                    val type = if (this@BalanceTransferActivity.findViewById<RadioButton>(R.id.rb_balance).isChecked) {
                        "余额"
                    } else {
                        "短信条数"
                    }
                    content = "\n确定要转存给手机号码为${
                        this@BalanceTransferActivity.findViewById<TextView>(
                            R.id.edit_mobile
                        ).text
                    }的业务员？\n转存类型：$type"
                    cancelText = "取消"
                    confirmText = "确定"
                    listener = object : BaseDialog.BaseDialogListener() {
                        override fun onCancel(dialog: Dialog?) {
                        }

                        override fun onConfirm(dialog: Dialog?) {
                            val activity = this@BalanceTransferActivity
                            // The request is built from the fields at confirm time: type 0 for
                            // balance and 2 for SMS, with the matching amount parsed as a Double,
                            // so SMS text 15 becomes 15.0. The parse works because isFormValid
                            // already required a positive number in the checked field.
                            val balanceTransferRequ = BalanceTransferRequ(
                                courierPhone = activity.findViewById<ClearableEditText>(R.id.edit_mobile).text.toString(),
                                type = if (activity.findViewById<RadioButton>(R.id.rb_balance).isChecked) {
                                    0
                                } else {
                                    2
                                },
                                data = if (activity.findViewById<RadioButton>(R.id.rb_balance).isChecked) {
                                    activity.findViewById<EditText>(R.id.edit_balance).text.toString().toDouble()
                                } else {
                                    activity.findViewById<EditText>(R.id.edit_sms).text.toString().toDouble()
                                }
                            )
                            transferAccountsApi.mDataRequ = balanceTransferRequ
                            // The reply reaches onApiResult under transferAccountsApi.apiName,
                            // which shows a toast and closes the screen.
                            mViewModel.fetch(transferAccountsApi)
                        }
                    }
                    show()
                }
            }
        }
        // Both mobile fields get a PhoneInputFilter; only the first also gets a focus listener,
        // and each has its own watcher.
        val mTxtMobile = findViewById<ClearableEditText>(R.id.edit_mobile)
        val phoneFilter = PhoneInputFilter(mTxtMobile)
        mTxtMobile.filters = arrayOf<InputFilter>(phoneFilter)
        mTxtMobile.addTextChangedListener(MobileTextWatcher(this))
        mTxtMobile.onFocusChangeListener = MobileFocusListener(this)

        val mTxtConfirmMobile =
            findViewById<ClearableEditText>(R.id.edit_confirm_mobile)
        val confirmPhoneFilter = PhoneInputFilter(mTxtConfirmMobile)
        mTxtConfirmMobile.filters = arrayOf<InputFilter>(confirmPhoneFilter)
        mTxtConfirmMobile.addTextChangedListener(ConfirmMobileTextWatcher(this))

        // The balance field takes a decimal filter and the SMS field a number-range filter,
        // matching the Double and Int parsing in isFormValid.
        val editBalance = findViewById<EditText>(R.id.edit_balance)
        editBalance.filters = arrayOf<InputFilter>(DecimalInputFilter(editBalance))
        editBalance.addTextChangedListener(
            BalanceTransferTextWatcher(
                this
            )
        )

        val editSms = findViewById<EditText>(R.id.edit_sms)
        editSms.filters = arrayOf<InputFilter>(NumberRangeInputFilter(editSms))
        editSms.addTextChangedListener(TransferTextWatcher(this))

        // Switching type shows only the chosen section and clears the hidden field, so a leftover
        // amount can't count in validation or in the back-press check; the button background is
        // then recomputed.
        findViewById<RadioGroup>(R.id.transferRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_balance -> {
                    findViewById<LinearLayout>(R.id.lly_balance).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lly_sms).visibility = View.GONE
                    editSms.setText("")

                }
                R.id.rb_sms -> {
                    findViewById<LinearLayout>(R.id.lly_balance).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lly_sms).visibility = View.VISIBLE
                    editBalance.setText("")

                }
            }
            updateConfirmButton()

        }

        // The balance query is sent once at start; its result sets balance and smsCount.
        mQueryBalanceApi.loadStyle = DEFAULT_TYPE
        mViewModel.fetch(mQueryBalanceApi)
    }

    /**
     * The screen closes at once only when both mobile fields are empty and the amount of the
     * checked type is empty; the field of the unchecked type is ignored. Otherwise a dialog asks
     * before leaving, and cancelling keeps the screen open.
     */
    override fun handleBackPressed() {
        if (TextUtils.isEmpty(findViewById<ClearableEditText>(R.id.edit_confirm_mobile).text) &&
            TextUtils.isEmpty(findViewById<ClearableEditText>(R.id.edit_mobile).text) &&
            (!findViewById<RadioButton>(R.id.rb_balance).isChecked || TextUtils.isEmpty(
                findViewById<EditText>(R.id.edit_balance).text.toString()
            )) &&
            (!findViewById<RadioButton>(R.id.rb_sms).isChecked || TextUtils.isEmpty(
                findViewById<EditText>(R.id.edit_sms).text.toString()
            ))
        ) {
            finish()
        } else {
            BaseDialog(this).apply {
                centerContent = true
                content = "内容未提交，确认要退出吗?"
                cancelText = "取消"
                confirmText = "退出"
                listener = object : BaseDialog.BaseDialogListener() {
                    override fun onCancel(dialog: Dialog?) {
                    }

                    override fun onConfirm(dialog: Dialog?) {
                        finish()
                    }
                }
                show()
            }
        }
    }

    /**
     * Remaining balance and SMS count taken from the balance query; both stay at zero until it
     * answers, which keeps every amount invalid.
     */
    var balance = 0.00
    var smsCount = 0
    var lastTime = 0L

    @Inject
    lateinit var mViewModel: ExpressCompanyLoader

    @Inject
    lateinit var mQueryBalanceApi: QueryBalanceRequest

    @Inject
    lateinit var transferAccountsApi: TransferAccountsRequest

    /**
     * The form is valid when the mobile is a non-empty valid number equal to the confirm field,
     * and the checked type's amount is above zero, no more than what remains, and at most 99999.99
     * for balance or 99999 for SMS. With a balance of 50.00, 30 passes and 60 fails; text that
     * does not parse counts as zero and fails.
     */
    fun isFormValid(): Boolean {
        var networkStats: Boolean
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            networkStats = networkInfo != null && networkInfo.isConnected
        } catch (e: java.lang.Exception) {
            networkStats = true
        }
        println("--------networkStats:$networkStats")

        val mobile = findViewById<ClearableEditText>(R.id.edit_mobile).text.toString()
        val confirmMobile =
            findViewById<ClearableEditText>(R.id.edit_confirm_mobile).text.toString()
        // This local shadows the balance field, which is reached as this.balance in the return
        // expression.
        val balance = try {
            findViewById<EditText>(R.id.edit_balance).text.toString().toDouble()
        } catch (e: Exception) {
            0.0
        }
        val sms = try {
            findViewById<EditText>(R.id.edit_sms).text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        return !StringUtils.isEmpty(mobile) && StringUtils.isMobile(mobile) && mobile == confirmMobile && ((findViewById<RadioButton>(
            R.id.rb_balance
        ).isChecked && balance > 0.0 && balance <= this.balance && balance <= 99999.99) || (findViewById<RadioButton>(
            R.id.rb_sms
        ).isChecked && sms > 0 && sms <= smsCount && sms <= 99999))
    }


    /**
     * Failures of any of the three requests are only shown as a toast; the form is left as it was.
     */
    override fun onError(e: Throwable) {
        val ex = (e as ApiException)
        ToastUtils.show(ex.msg)
    }

    /**
     * Its response is a Boolean that sets isMobileRegistered and the hint under the mobile field.
     */
    @Inject
    lateinit var checkCourierMobileApi: CheckCourierMobileRequest

    /**
     * 是否已注册
     */
    var isMobileRegistered = false

    /**
     * The active background is used when the form passes isFormValid and the inactive one
     * otherwise; the button stays clickable either way, and its click handler checks the form
     * again.
     */
    fun updateConfirmButton() {
        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(if (isFormValid()) R.drawable.basic_bg_corner_20_5977ff else R.drawable.basic_bg_corner_20_d3d7e5)
    }

    /**
     * A non-empty message gives the field the error background and shows the text; an empty one
     * restores the plain background and hides the hint view.
     */
    fun showErrorHint(
        layout: View,
        tvRrror: TextView,
        errorTxt: String
    ) {

        if (!TextUtils.isEmpty(errorTxt)) {
            layout.setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_fffd3e21)
            tvRrror.visibility = View.VISIBLE
            tvRrror.text = errorTxt
        } else {
            layout.setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid)
            tvRrror.visibility = View.GONE
        }
    }


    /**
     * Every toolbar menu click opens the transfer record list; the base handler is not called.
     */
    override fun onToolBarMenuClick(v: View?) {
        Router2.getInstance().build("/setting/balance_transfer_record").navigate()
    }

    /**
     * Dispatch is by apiName: a check result sets isMobileRegistered and shows 手机号还未注册 when false,
     * a transfer result toasts and finishes, and a balance result stores the limits and shows
     * them, for example 12.5 as 12.50元 and 3 as 3条.
     */
    override fun onApiResult(result: Any?) {
        val data: ApiWrapperBean<*>? = result as ApiWrapperBean<*>?
        if (data != null && !StringUtils.isEmpty(data.apiName)) {
            when (data.apiName) {
                checkCourierMobileApi.apiName -> {
                    isMobileRegistered = data.t as Boolean
                    showErrorHint(
                        findViewById<LinearLayout>(R.id.lly_mobile),
                        findViewById<TextView>(R.id.tv_mobileErrorHint),
                        if (isMobileRegistered) "" else "手机号还未注册"
                    )
                }
                transferAccountsApi.apiName -> {
                    ToastUtils.show("转存成功")
                    finish()
                }
                mQueryBalanceApi.apiName -> {
                    val balaceBean = data.t as BalanceBean
                    balance = balaceBean.boxRemainingCharge
                    smsCount = balaceBean.smsRemainingCharge
                    findViewById<TextView>(R.id.tv_currentBalance).setText(
                        String.format(
                            "%.2f",
                            balance
                        ) + "元"
                    )
                    findViewById<TextView>(R.id.tv_currentSms).setText("${smsCount}条")

                }
            }
        }
    }
}
