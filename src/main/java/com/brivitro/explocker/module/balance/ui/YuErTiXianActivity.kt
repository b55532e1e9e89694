/*
 * Handles withdrawing a courier's balance to a bound Alipay account. initView shows the
 * withdrawable amount from ZtoApp's cached BalanceBean and passes this activity to the bind,
 * fill-max and confirm click listeners and to the amount text watcher. Every onResume re-requests
 * the bound-account list, and onApiResult or onError then sets accountNo, unbound and the account
 * labels to match. A withdrawal result toasts success and closes the screen.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BalanceWithdrawTextWatcher
import com.brivitro.explocker.BindClickListener
import com.brivitro.explocker.CourierBalanceWithdrawRequest
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.FillMaxCountClickListener
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.BindListApi
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.SureWithdrawClickListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.balance.mvvm.bean.BindedListBean
import com.brivitro.libhttp.bean.ApiWrapperBean

import java.math.RoundingMode
import java.text.NumberFormat

import kotlinx.android.synthetic.main.activity_yuertixian.*
import me.yokeyword.fragmentation.SupportFragment

class YuErTiXianActivity : ZtoBaseActivity() {
    override fun isEnabled2(): Boolean {
        return true;
    }

    override fun setupNavigationBar() {
        AppComponent.Companion.getInstance(this).inject(this)
    }

    override fun getFirstFragment(): SupportFragment? {
        return null;
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yuertixian;
    }

    @Autowired(name = "banlance_tuikuan_reason")
    @JvmField
    var reason: String? = ""


    lateinit var viewModel: ExpressCompanyLoader;
    lateinit var courierBalanceWithDrawApi: CourierBalanceWithdrawRequest<LifecycleEvent>;
    lateinit var getBindListApi: BindListApi<LifecycleEvent>;
    var availableBalance = 0.0
    var frozenBalance = 0.0
    var pendingBalance = 0.0
    /**
     * accountNo and unbound always change together. Either accountNo is empty and unbound is true,
     * or accountNo holds the first bound entry's thirdAccountNo and unbound is false.
     */
    var accountNo = ""
    var mSso: SsoClient? = null
    var unbound = true

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        sendRequest(viewModel, this, this);
        bindAction(Theme.light, R.string.yuertixian, -1, -1)
        val fragmentManager = supportFragmentManager;
        //初始化数据
        bind_tv.setOnClickListener(BindClickListener(this))
        // A null cached bean leaves maxCount null, so the label shows no amount between its prefix
        // and 元.
        val balanceBean: BalanceBean? = ZtoApp.getBalanceBean()
        val maxCount: String? = if (balanceBean == null) {
            null
        } else {
            val boxRemainingCharge = balanceBean.boxRemainingCharge
            // two decimals, rounded half up, no grouping
            val numberFormat = NumberFormat.getNumberInstance()
            // For example, 1234.5 becomes 1234.50 and 0.125 becomes 0.13. The decimal separator
            // follows the default locale, and if format throws, the value's plain string form is
            // shown instead.
            numberFormat.maximumFractionDigits = 2
            numberFormat.minimumFractionDigits = 2
            numberFormat.roundingMode = RoundingMode.HALF_UP
            numberFormat.isGroupingUsed = false
            try {
                numberFormat.format(boxRemainingCharge)
            } catch (e: Exception) {
                "" + boxRemainingCharge
            }
        }
        maxcount_tv.setText("可用提现金额" + (maxCount ?: "") + "元")

        edit_count.addTextChangedListener(BalanceWithdrawTextWatcher(this))
        allcount_tv.setOnClickListener(FillMaxCountClickListener(this))
        sure_tk_tv.setOnClickListener(SureWithdrawClickListener(this))
    }

    /**
     * Expects an ApiException. A failed bind-list request shows the unbound state without a toast;
     * any other failure is toasted.
     */
    override fun onError(error: Throwable?) {
        error as ApiException
        if (error.apiName == getBindListApi.apiName) {
            unbound = true
            accountNo = ""
            alipayAccount_tv.setText("暂未绑定支付宝账号，绑定后可提现")
            alipayAccount_tv.setTextColor(ContextCompat.getColor(this, R.color.color_d3d7e5))
            bind_tv.setText("绑定")

        } else {
            ToastUtils.show(error.msg)
        }

    }

    /**
     * Re-fetching on every resume refreshes the account state whenever the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        getBindListApi.loadStyle = 1
        viewModel.fetch(getBindListApi)
    }

    /**
     * Only the first bound entry is shown and stored, and an empty list resets to the unbound
     * state, just as a bind-list error does. The list cast is unchecked, so element types are
     * checked only when an entry is read.
     */
    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean<*>?
        if (bean != null && !StringUtils.isEmpty(bean.apiName)) {
            if (bean.apiName == getBindListApi.apiName) {
                val list = bean.t as List<BindedListBean>
                if (list.isNotEmpty()) {
                    alipayAccount_tv.setText(list[0].thirdAccountNo)
                    accountNo = list[0].thirdAccountNo
                    alipayAccount_tv.setTextColor(ContextCompat.getColor(this, R.color.color_content))
                    unbound = false
                    bind_tv.setText("解绑")
                } else {
                    unbound = true
                    accountNo = ""
                    alipayAccount_tv.setText("暂未绑定支付宝账号，绑定后可提现")
                    alipayAccount_tv.setTextColor(ContextCompat.getColor(this, R.color.color_d3d7e5))
                    bind_tv.setText("绑定")
                }
            } else if (bean.apiName == courierBalanceWithDrawApi.apiName) {
                ToastUtils.show("提现成功")
                finish()
            }
        }
    }
}
