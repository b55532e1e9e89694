/*
 * Shows the detail screen for one billing record passed in through the launching intent. initView
 * first injects the record, then branches on its consumeType to fill shared rows for amount, bill
 * code, device or store, time and payment channel. Each branch rewrites the row labels and may
 * hide rows. A missing record, or a consumeType with no branch, leaves the layout's default
 * content.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean

import kotlinx.android.synthetic.main.balance_waybill_detail.*

import me.yokeyword.fragmentation.SupportFragment

class WayBillingDetailInfoActivity : ZtoBaseActivity() {

    override fun getLayoutId(): Int = R.layout.balance_waybill_detail

    /**
     * No root fragment is supplied, so the screen is built only from the layout returned by
     * getLayoutId.
     */
    override fun getRootFragment(): SupportFragment? = null

    @JvmField
    @Autowired
    var billingBean: BillingDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Fills billingBean from the intent's "billingBean" extra. This must run before the field
        // is read below.
        Router2.getInstance().inject(this)
        bindAction(Theme.light, R.string.balance_waybill_detail_title, -1, -1)
        // A local copy of the mutable property lets the null check smart-cast it to non-null for
        // the rest of the block.
        val billingBean = billingBean
        if (billingBean != null) {
            // The only handled values are 3, 4, 6, 8, 10, 11 and 12; any other value leaves every
            // row unchanged.
            when (billingBean.consumeType) {
                3 -> {
                    // When rechargeTypeId is 2 the record is shown as a compensation, with device
                    // and refund-channel rows. Any other value is shown as a balance recharge,
                    // with the device and pay-channel rows hidden.
                    if (billingBean.rechargeTypeId == 2) {
                        tv_amountOfMoney_name.text = "快递柜单票派件补偿"
                        tv_device_typeName.text = "柜机名称"
                        tv_device_name.text = billingBean.terminalName
                        tv_time_name.text = "补偿时间"
                        tv_channel_name.text = "返款路径"
                        // A payChannel of 1 or 2 maps to a named payment app; any other value,
                        // including 0, falls back to the collected-balance label.
                        tv_channel.text = when (billingBean.payChannel) {
                            1 -> "支付宝"
                            2 -> "微信"
                            else -> "代收余额"
                        }
                    } else {
                        tv_amountOfMoney_name.text = "代收余额充值"
                        Layout_device.visibility = View.GONE
                        tv_time_name.text = "充值时间"
                        tv_billCode_name.text = "流水号"
                        Layout_paychannel.visibility = View.GONE
                    }
                    // Both sub-branches credit the balance, so the amount gets a leading "+".
                    tv_amountOfMoney.text = "+${billingBean.billDetailsMoney}"
                    tv_billCode.text = billingBean.billCode
                    // Drops the last three characters of the creation time, for example "10:15:30"
                    // becomes "10:15".
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                }
                // A per-parcel locker charge is a debit, so the amount is prefixed with "-".
                4 -> {
                    tv_amountOfMoney_name.text = "快递柜单票派件"
                    tv_amountOfMoney.text = "-${billingBean.billDetailsMoney}"
                    tv_billCode.text = billingBean.billCode
                    tv_device_typeName.text = "柜机名称"
                    tv_device_name.text = billingBean.terminalName
                    tv_time_name.text = "扣款时间"
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                    tv_channel_name.text = "扣款方式"
                    tv_channel.text = when (billingBean.payChannel) {
                        1 -> "支付宝"
                        2 -> "微信支付"
                        else -> "代收余额"
                    }
                }
                6 -> {
                    tv_amountOfMoney_name.text = billingBean.billDetailsName
                    // Type 6 takes its sign and labels from whether the record name contains the
                    // refund keyword: a match gives "+" and refund labels, otherwise "-" and
                    // deduction labels.
                    if (billingBean.billDetailsName.contains("退款")) {
                        tv_time_name.text = "退款时间"
                        tv_amountOfMoney.text = "+${billingBean.billDetailsMoney}"
                        tv_channel_name.text = "退款方式"
                    } else {
                        tv_time_name.text = "扣款时间"
                        tv_amountOfMoney.text = "-${billingBean.billDetailsMoney}"
                        tv_channel_name.text = "扣款方式"
                    }
                    tv_billCode.text = billingBean.billCode
                    // For type 6 the device row shows the store label, but its value still comes
                    // from terminalName.
                    tv_device_typeName.text = "门店名称"
                    tv_device_name.text = billingBean.terminalName
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                    tv_channel.text = when (billingBean.payChannel) {
                        1 -> "支付宝"
                        2 -> "微信支付"
                        else -> "代收余额"
                    }
                }
                8 -> {
                    tv_amountOfMoney_name.text = "快递柜格口预约"
                    tv_amountOfMoney.text = "-${billingBean.billDetailsMoney}"
                    // Types 8, 10 and 11 relabel the bill-code row as an order number.
                    tv_billCode_name.text = "订单号"
                    tv_billCode.text = billingBean.billCode
                    tv_device_typeName.text = "柜机名称"
                    tv_device_name.text = billingBean.terminalName
                    tv_time_name.text = "扣款时间"
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                    tv_channel_name.text = "扣款方式"
                    tv_channel.text = when (billingBean.payChannel) {
                        1 -> "支付宝"
                        2 -> "微信支付"
                        else -> "代收余额"
                    }
                }
                10 -> {
                    tv_amountOfMoney_name.text = "快递柜格口租用"
                    tv_amountOfMoney.text = "-${billingBean.billDetailsMoney}"
                    tv_billCode_name.text = "订单号"
                    tv_billCode.text = billingBean.billCode
                    tv_device_typeName.text = "柜机名称"
                    tv_device_name.text = billingBean.terminalName
                    tv_time_name.text = "扣款时间"
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                    tv_channel_name.text = "扣款方式"
                    tv_channel.text = when (billingBean.payChannel) {
                        1 -> "支付宝"
                        2 -> "微信支付"
                        else -> "代收余额"
                    }
                }
                11 -> {
                    tv_amountOfMoney_name.text = "快递柜租用退款"
                    tv_amountOfMoney.text = "+${billingBean.billDetailsMoney}"
                    tv_billCode_name.text = "订单号"
                    tv_billCode.text = billingBean.billCode
                    tv_device_typeName.text = "柜机名称"
                    tv_device_name.text = billingBean.terminalName
                    tv_time_name.text = "退款时间"
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                    tv_channel_name.text = "返款路径"
                    tv_channel.text = when (billingBean.payChannel) {
                        1 -> "支付宝"
                        2 -> "微信支付"
                        else -> "代收余额"
                    }
                }
                12 -> {
                    tv_amountOfMoney_name.text = billingBean.billDetailsName
                    // Type 12 shows the amount exactly as received, with no sign added.
                    tv_amountOfMoney.text = billingBean.billDetailsMoney
                    // A null or empty billCode hides the whole bill-code row. Otherwise the row is
                    // made visible again and relabelled as a waybill number.
                    if (TextUtils.isEmpty(billingBean.billCode)) {
                        Layout_billCode.visibility = View.GONE
                    } else {
                        Layout_billCode.visibility = View.VISIBLE
                        tv_billCode_name.text = "运单号"
                        tv_billCode.text = billingBean.billCode
                    }
                    tv_device_typeName.text = "门店名称"
                    // Type 12 uses depotName and the server-supplied refundMode text instead of
                    // terminalName and the payChannel mapping.
                    tv_device_name.text = billingBean.depotName
                    tv_channel_name.text = "退款方式"
                    tv_channel.text = billingBean.refundMode
                    tv_time_name.text = "退款时间"
                    tv_time.text = billingBean.gmtCreated.substring(0, billingBean.gmtCreated.length - 3)
                }
            }
        }

    }

    /**
     * Errors and API results are ignored here, because the screen renders only from the injected
     * record.
     */
    override fun onError(e: Throwable) { }

    override fun onApiResult(any: Any?) { }

    // Injects this activity's dependencies from the application component
    override fun setupNavigationBar() {
        (AppComponent.get(ZtoApp.getApplication()) as AppComponent).inject(this)
    }
}
