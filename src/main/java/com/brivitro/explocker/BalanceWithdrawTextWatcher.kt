/*
 * Each time the amount field changes, recomputes the withdrawal fee and the net amount and shows
 * both on the activity.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity

class BalanceWithdrawTextWatcher(@JvmField val activity: YuErTiXianActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        var moneys = 0.0
        try {
            // Empty or non-numeric text leaves moneys at 0.0, so both labels show 0.0元.
            moneys = s.toString().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fee is 0.6% of the amount, rounded to two places by formatting and parsing again;
        // 100 gives a fee of 0.6 and a net of 99.4.
        var shouxufei = moneys * 0.006
        shouxufei = String.format("%.2f", shouxufei).toDouble()
        var daozhang = moneys - shouxufei
        daozhang = String.format("%.2f", daozhang).toDouble()
        activity.requireViewById<TextView>(R.id.shouxufei_tv).text = "${shouxufei}元"
        activity.requireViewById<TextView>(R.id.daozhang_tv).text = "${daozhang}元"
        // The fee, the net and the raw amount go into availableBalance, pendingBalance and
        // frozenBalance in that order.
        activity.availableBalance = shouxufei
        activity.pendingBalance = daozhang
        activity.frozenBalance = moneys
    }
}
