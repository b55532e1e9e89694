/*
 * Receives location updates for the home page: a null update restarts the location client,
 * otherwise the coordinates are written to the app-wide static fields on ZtoApp, where any other
 * code reading them sees the latest fix.
 */
package com.brivitro.explocker;

import androidx.lifecycle.Observer;

import com.baidu.location.BDLocation;
import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.manager.LvLocationHelper;
import com.brivitro.explocker.module.main.ui.HomePageActivity;

public final class HomeLocationObserver implements Observer {
    public final HomePageActivity activity;

    @Override
    public final void onChanged(final Object bdLocation) {
        final HomePageActivity homeActivity = this.activity;
        final BDLocation location = (BDLocation) bdLocation;
        if (location == null) {
            // no fix yet, ask the location client to try again
            LvLocationHelper.Companion.getInstance(homeActivity).getLocationClient().restart();
        } else {
            ZtoApp.longitude = location.getLongitude();
            ZtoApp.latitude = location.getLatitude();
        }
    }

    public HomeLocationObserver(HomePageActivity activity) {
        this.activity = activity;
    }
}
