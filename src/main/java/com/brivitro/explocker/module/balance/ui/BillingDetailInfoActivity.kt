package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import com.brivitro.explocker.databinding.BalanceBillDetailBinding
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * Shows one billing record received as billingBean. Which labels and sections appear depends on
 * its consumeType.
 */
class BillingDetailInfoActivity : ZtoBaseActivity() {

    @Autowired
    @JvmField
    var billingBean: BillingDetailBean? = null
    var binding: BalanceBillDetailBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before binding so setBillingBean receives the parsed record. Without a
        // SerializationService, billingBean stays null and the per-type setup below is skipped.
        Router2.getInstance().inject(this)
        super.bindAction(Theme.light, R.string.balance_bill_detail_title, -1, -1)
        binding = DataBindingUtil.bind<BalanceBillDetailBinding>(contentView)
        if (binding != null) {
            binding!!.setBillingBean(billingBean)
        }
        if (billingBean != null) {
            // Each handled type relabels or hides parts of the layout. Any other consumeType keeps
            // the layout as bound.
            when (billingBean!!.consumeType) {
                3 -> if (binding != null) {
                    binding!!.billCodeText.text = billingBean!!.billDetailsName
                    // For type 3, the terminal-name view holds the creation time.
                    binding!!.terminalNameText.text = billingBean!!.gmtCreated
                    binding!!.topLayout.visibility = View.GONE
                    binding!!.bottomLayout.visibility = View.GONE
                }
                4 -> if (binding != null) {
                    binding!!.waybillNoLabel.setText(R.string.balance_bill_detail_waybill_no)
                    binding!!.storeNameLabel.setText(R.string.balance_bill_detail_cabinet_name)
                    binding!!.collectionTimeLabel.setText(R.string.balance_bill_detail_delivery_time)
                    binding!!.billCodeText.text = billingBean!!.billCode
                    binding!!.terminalNameText.text = billingBean!!.terminalName
                    binding!!.gmtCreatedText.text = billingBean!!.gmtCreated
                    // Type 4 shows waybill, cabinet and delivery time, and has no bottom section.
                    binding!!.bottomLayout.visibility = View.GONE
                }
                // Type 6 fills every field, including the store number.
                6 -> if (binding != null) {
                    binding!!.waybillNoLabel.setText(R.string.balance_bill_detail_waybill_no)
                    binding!!.storeNameLabel.setText(R.string.balance_bill_detail_store_name)
                    binding!!.storeNoLabel.setText(R.string.balance_bill_detail_store_No)
                    binding!!.collectionTimeLabel.setText(R.string.balance_bill_detail_collection_time)
                    binding!!.billCodeText.text = billingBean!!.billCode
                    binding!!.terminalNameText.text = billingBean!!.terminalName
                    binding!!.terminalCodeText.text = billingBean!!.terminalCode
                    binding!!.gmtCreatedText.text = billingBean!!.gmtCreated
                }
            }
        }
    }

    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean?
    }

    override fun getLayoutId(): Int = R.layout.balance_bill_detail

    override fun getRootFragment(): SupportFragment? = null

    override fun onError(throwable: Throwable?) {}

    // Injects this activity's dependencies through the application component
    override fun setupNavigationBar() {
        val holder = AppComponent.holder
        val application = ZtoApp.getApplication()
        (holder.get(application) as AppComponent).inject(this)
    }
}
