/*
 * Keeps the SMS recharge screen in step with the typed quantity. On each text change it clamps the
 * quantity field and recomputes the total from the last bundle's unit price. It then enables the
 * recharge button only inside the activity's range. It reads and writes BalanceSmsActivity's
 * fields directly, and its setText calls run onTextChanged again with the corrected text.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity
import java.math.BigDecimal

class SmsRechargeTextWatcher(private val activity: BalanceSmsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank input counts as 0.
        var quantity = if (s.isNullOrBlank()) 0 else s.toString().toInt()
        var priceValue = ""
        // Quantity the price is computed from; cut by one digit when the input exceeds the maximum
        var priceQuantity = quantity

        // A zero value such as "0" or "00" clears the field; the re-entered call then sees blank
        // text and leaves it alone.
        if (quantity == 0) {
            if (!activity.mQuantityEditText.text.isNullOrBlank()) {
                activity.mQuantityEditText.setText("")
            }
        } else if (quantity > activity.pageSize) {
            // The last typed digit is dropped: with pageSize 500, typing 5001 leaves "500" with
            // the cursor at the end.
            priceQuantity = quantity / 10
            activity.mQuantityEditText.setText(priceQuantity.toString())
            activity.mQuantityEditText.setSelection(activity.mQuantityEditText.text.length)
        }

        if (quantity != 0) {
            val bundleList = activity.smsBundles

            if (bundleList?.size ?: 0 > 0) {
                // Only the last bundle's unit price is used: 0.05 × 500 gives 25.0.
                val orderPrice = (bundleList!![bundleList.size - 1].price.toFloat() * priceQuantity).toDouble()
                // Rounded half-up to two places, then turned to Float, so 25.0 shows as "25.0",
                // not "25.00".
                priceValue = "" + BigDecimal(orderPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            }
        }

        if (priceValue.isEmpty()) {
            activity.findViewById<TextView>(R.id.tv_sum_money)?.text = "0.00"
        } else {
            activity.findViewById<TextView>(R.id.tv_sum_money)?.text = priceValue
        }

        // Applies the same one-digit cut to quantity so the button check uses the value the field
        // now holds.
        if (quantity > activity.pageSize) {
            quantity /= 10
        }

        // Enabled only when page ≤ quantity ≤ pageSize: with page 100 and pageSize 500, 50
        // disables the button and 300 enables it.
        activity.binding?.btnRecharge?.isEnabled = quantity <= activity.pageSize && activity.page <= quantity
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
