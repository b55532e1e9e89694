package com.brivitro.explocker

import android.os.Bundle
import com.brivitro.explocker.module.balance.ui.BillingDetailFragment
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment

/**
 * The pages of the bill screens: one list of bill entries per goods type (1 SMS, 2 box, 4 store,
 * 7 refund) and bill type (0 all, 1 income, 2 consumption) over the given time range, handed in as
 * the arguments their injectors read.
 */
class BillingDetailFragmentFactory {

    /** A page of the SMS bill screen. */
    fun create(goodsType: Int, billingType: Int, startTime: String, endTime: String): BillingDetailFragment {
        return BillingDetailFragment().apply { arguments = args(goodsType, billingType, startTime, endTime) }
    }

    /** A page of the delivery fee bill screen. */
    fun createFragment(goodsType: Int, billingType: Int, startTime: String, endTime: String): WayBillingDetailFragment {
        return WayBillingDetailFragment().apply { arguments = args(goodsType, billingType, startTime, endTime) }
    }

    private fun args(goodsType: Int, billingType: Int, startTime: String, endTime: String) = Bundle().apply {
        putInt("goodsType", goodsType)
        putInt("billingType", billingType)
        putString("startTime", startTime)
        putString("entTime", endTime)
    }
}
