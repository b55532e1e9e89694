package com.brivitro.explocker

import android.view.View
import android.widget.EditText
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.balance.mvvm.bean.CourierBalanceReq
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity

/**
 * "确认提现" of the withdraw screen: refuses when no Alipay account is bound, the amount is empty or
 * not above zero, or it is more than the balance; else sends the withdrawal (amount, the 0.6% fee
 * and what arrives, as BalanceWithdrawTextWatcher worked them out) to the bound account.
 */
class SureWithdrawClickListener(val activity: YuErTiXianActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.unbound || activity.accountNo.isEmpty()) {
            ToastUtils.show("请先绑定支付宝账号")
            return
        }
        val text = activity.requireViewById<EditText>(R.id.edit_count).text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.show("请输入提现金额")
            return
        }
        val amount = text.toDoubleOrNull()
        if (amount == null || amount <= 0.0) {
            ToastUtils.show("请输入正确的提现金额")
            return
        }
        val balance = ZtoApp.getBalanceBean()?.boxRemainingCharge ?: 0.0
        if (amount > balance) {
            ToastUtils.show("提现金额不能大于可用余额")
            return
        }
        activity.courierBalanceWithDrawApi.mDataRequ = CourierBalanceReq(
            activity.reason ?: "", activity.accountNo, text,
            activity.availableBalance.toString(), activity.pendingBalance.toString(), 1
        )
        activity.courierBalanceWithDrawApi.loadStyle = 1
        activity.viewModel.fetch(activity.courierBalanceWithDrawApi)
    }
}
