/*
 * Deferred action that submits a cooperation-store application. It builds a StoreApplyRequ from
 * the store id, an empty second field and the remark, puts it and load style 1 on the fragment's
 * API object, then asks the fragment's view model to fetch with that object.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.store.model.req.StoreApplyRequ;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;

public final class StoreApplyAction implements Action {
    public final CooperationStoreFragment fragment;
    public final String storeId;
    public final String remark;

    public StoreApplyAction(CooperationStoreFragment fragment, String storeId, String remark) {
        this.fragment = fragment;
        this.storeId = storeId;
        this.remark = remark;
    }

    @Override
    public final void run() {
        CooperationStoreFragment fragment = this.fragment;
        String storeId = this.storeId;
        String remark = this.remark;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        StoreApplyRequ storeApplyRequ = new StoreApplyRequ(storeId, "", remark);
        // The API object is changed in place, so its load style and request must be set before
        // fetch is called.
        fragment.getMEndApi().loadStyle = 1;
        fragment.getMEndApi().mDataRequ = storeApplyRequ;
        fragment.getMViewModel().fetch(fragment.getMEndApi());
    }
}
