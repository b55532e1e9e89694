/*
 * Dialog listener for ImportantUserListFragment. Confirming with a non-null user rewrites the
 * fragment's shared mDeleteApi with loadStyle 1 and the user's id, then fetches it through the
 * fragment's view model. Cancelling, or confirming with a null user, sends nothing.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.setting.mvvm.bean.req.QueryImportantUserRequ
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment
import com.brivitro.explocker.widget.dialog.BaseDialog

class ImportantUserDialogListener(@JvmField val fragment: ImportantUserListFragment, @JvmField val user: ImportantUserBean?) :
    BaseDialog.BaseDialogListener() {
    override fun onCancel(dialog: Dialog?) {

    }

    override fun onConfirm(dialog: Dialog?) {
        if (user != null) {
            fragment.mDeleteApi.apply {
                loadStyle = 1
                mDataRequ = QueryImportantUserRequ(id = user.id)
            }
            fragment.mViewModel.fetch(fragment.mDeleteApi)
        }
    }
}
