package com.brivitro.explocker

import androidx.lifecycle.Observer
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment

/**
 * A store application sent from the apply dialogs: the store list is searched again so the new
 * status shows.
 */
class StoreStatusObserver(val fragment: ApplyForStoreFragment) : Observer<Boolean> {
    override fun onChanged(changed: Boolean?) {
        if (changed == true) {
            fragment.loadData(4)
        }
    }
}
