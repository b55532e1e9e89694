/*
 * Dialog item listener that stores the tapped express company on the salesman fragment, shows its
 * name and closes the dialog.
 */
package com.brivitro.explocker

import android.view.View
import com.pepperonas.materialdialog.MaterialDialog
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem

class ExpressCompanyClickListener(private val fragment: SalesmanInfoFragment) : MaterialDialog.ItemClickListener() {
    
    override fun onItemClick(view: View?, position: Int, id: Long) {
        // The position indexes companies directly, so the dialog items must be in the same order
        // as that list.
        fragment.exCompany = fragment.companies[position]
        fragment.requireView().findViewById<IdentifyInfoItem>(R.id.iii_ex_name)!!.value = fragment.exCompany?.expressCompanyName
        // The dialog is dismissed only after the selection has been stored and displayed.
        fragment.dialog?.dismiss()
    }
}
