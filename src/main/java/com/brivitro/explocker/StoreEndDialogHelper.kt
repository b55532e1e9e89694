/*
 * Toggles the store-end-cooperation dialog on the given FragmentManager: each call removes the
 * dialog tagged store_end_cooperation if present, otherwise adds a new one.
 */
package com.brivitro.explocker

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.brivitro.explocker.module.store.widget.StoreEndCooperationDialog

class StoreEndDialogHelper(manager: FragmentManager) {

    var fragmentManager:FragmentManager = manager
    /**
     * 结束合作人对话框
     */
    fun showStoreEndDialog(config: ParcelableSettings, callback: Action, storeName: String?) {
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("store_end_cooperation")
        if (prev != null) {
            // A call while the dialog exists only removes it, so two calls in a row show and then
            // dismiss it.
            ft.remove(prev).commitAllowingStateLoss()
        } else {
            val newFragment = StoreEndCooperationDialog().apply {
                this.presenter = callback
                this.storeName = storeName
                arguments = Bundle().apply {
                    // Only config goes into arguments; presenter and storeName are set as
                    // properties on this instance.
                    putParcelable("dialog_key", config)
                }
            }
            ft.add(newFragment, "store_end_cooperation")
            // commitAllowingStateLoss does not throw after the host's state is saved, but the
            // change may then be lost.
            ft.commitAllowingStateLoss()
        }
    }

}
