/*
 * Click handler for the mine fragment that routes to "/user/main", putting a fragment path code,
 * the user's work status and a from_me flag into the route bundle.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean;
import com.brivitro.explocker.module.user.ui.HomePageMineFragment;

import java.util.Objects;

public final class MineClickListener implements View.OnClickListener {
    public final HomePageMineFragment fragment;

    public MineClickListener(HomePageMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageMineFragment fragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        UserNavigator userNavigator = fragment.getNavigator();
        CertificationStatusBean certificationStatus = fragment.getCertificationStatus();
        // With no certification status loaded, the work status sent is 0.
        int workStatus = certificationStatus == null ? 0 : certificationStatus.getWorkStatus();
        // A null navigator throws NullPointerException here, before the route is built, so nothing
        // is navigated.
        Objects.requireNonNull(userNavigator);
        Postcard routeRequest = Router2.getInstance().build("/user/main");
        // The bundle values must all be set before navigate, which is the last step.
        routeRequest.bundle.putInt("frg_path", 6);
        routeRequest.bundle.putInt("work_status", workStatus);
        routeRequest.bundle.putBoolean("from_me", true);
        routeRequest.navigate();
    }
}
