/*
 * Opens a bottom-anchored BalanceSQTKDialog to ask for the refund reason, then starts
 * YuErTiXianActivity with that reason as an extra.
 */
package com.brivitro.explocker

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.os.Bundle
import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity
import com.brivitro.explocker.module.balance.ui.widget.BalanceSQTKDialog

/**
 * "申请退款" on the refund explanation: asks the reason (BalanceSQTKDialog), then opens the withdraw
 * screen with it.
 */
class OnBackClickListener(val activity: TuiKuanShuoMingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog's layout id travels in the builder's columnCount field. The resulting
        // settings are handed to the dialog as its dialog_key argument below.
        val settings = ParcelableSettings(ParcelableSettings.Builder().apply { columnCount = R.layout.balance_dialog_sqtk })
        settings.gravity = Gravity.BOTTOM
        val dialog = BalanceSQTKDialog()
        dialog.arguments = Bundle().apply { putParcelable("dialog_key", settings) }
        // Only onSuccess acts. The reason string, which may be null, goes to YuErTiXianActivity
        // under the extra key banlance_tuikuan_reason, while a cancel leaves the user on this
        // screen.
        dialog.listener = object : ResultCallback5<String> {
            override fun onSuccess(data: String?) {
                val intent = Intent(activity, YuErTiXianActivity::class.java)
                intent.putExtra("banlance_tuikuan_reason", data)
                activity.startActivity(intent)
            }

            override fun onCancel() {
            }
        }
        // The dialog is shown through the activity's fragment manager under the tag balance_sqtk.
        dialog.show(activity.supportFragmentManager, "balance_sqtk")
    }
}
