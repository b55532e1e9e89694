package com.brivitro.explocker;

import com.brivitro.explocker.module.store.model.req.StoreApplyRequ;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;

/**
 * Confirmed from the end-cooperation dialog of the store search: ends the cooperation of the store
 * (its depot code and record id) through the fragment's operate request.
 */
public final class EndCooperationListener implements Action {
    public final ApplyForStoreFragment fragment;
    public final String depotCode;
    public final String id;

    public EndCooperationListener(ApplyForStoreFragment fragment, String depotCode, String id) {
        this.fragment = fragment;
        this.depotCode = depotCode;
        this.id = id;
    }

    @Override
    public void run() {
        fragment.getMEndApi().loadStyle = 1;
        fragment.getMEndApi().mDataRequ = new StoreApplyRequ(depotCode, "", id);
        fragment.getMViewModel().fetch(fragment.getMEndApi());
    }
}
