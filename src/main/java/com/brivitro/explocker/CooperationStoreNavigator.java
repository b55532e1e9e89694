/*
 * Stateless singleton action that opens the store activity route to show CooperationStoreFragment,
 * unless a fragment with that name already exists.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.user.ui.PersonalCenterFragment;

public final class CooperationStoreNavigator implements Action {
    public static final CooperationStoreNavigator INSTANCE = new CooperationStoreNavigator();

    @Override
    public final void run() {
        int defaultFlag = PersonalCenterFragment.DEFAULT_FLAG;
        // The depot code is always empty here, so the not-null check always passes and the screen
        // receives an empty depotCode.
        String depotCode = "";
        KotlinIntrinsics.checkNotNullParameter(depotCode, "depotCode");
        if (!ExplockerUtils.hasFragment("CooperationStoreFragment")) {
            // Both extras are put into the postcard bundle before navigate() is called, so the
            // target receives them.
            Postcard postcard = Router2.getInstance().build("/store/main/activity");
            postcard.bundle.putString("fragName", "CooperationStoreFragment");
            postcard.bundle.putString("depotCode", depotCode);
            postcard.navigate();
        }
    }
}
