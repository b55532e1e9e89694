package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.brivitro.explocker.module.balance.ui.BalanceActivity
import java.math.BigDecimal

/**
 * The quantity box of the recharge screen: input above maxCount loses its last digit, and the sum
 * (quantity times the unit price of the loaded items) is shown beside it.
 */
class QuantityTextWatcher(val activity: BalanceActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val quantity = if (s.isNullOrBlank()) 0 else s.toString().toIntOrNull() ?: 0
        if (quantity > activity.maxCount) {
            val cut = (quantity / 10).toString()
            activity.mQuantityEditText.setText(cut)
            activity.mQuantityEditText.setSelection(activity.mQuantityEditText.text.length)
            return
        }
        val price = activity.itemsResult?.price ?: 0f
        val sum = BigDecimal(price.toDouble() * quantity).setScale(2, BigDecimal.ROUND_HALF_UP)
        activity.findViewById<TextView>(R.id.tv_sum_money)?.text = sum.toPlainString()
    }
}
