/*
 * Click handler for the nearby-cabinet fragment. It sets the location text to a "getting location"
 * notice and restarts the shared location client so that a new position is requested.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivitro.explocker.manager.LvLocationHelper;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

public final class NearbyCabinetClickListener implements View.OnClickListener {
    public final NearlyCabinetFragment fragment;

    public NearbyCabinetClickListener(NearlyCabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NearlyCabinetFragment cabinetFragment = fragment;
        KotlinIntrinsics.checkNotNullParameter(cabinetFragment, "this$0");
        ((TextView) cabinetFragment.findCachedViewById(R.id.location_tv)).setText("正在获取位置信息...");
        Context context = cabinetFragment.getContext();
        // getContext returns null when the fragment is detached, and in that case the location
        // client is left alone.
        if (context != null) {
            LvLocationHelper.Companion.getInstance(context).getLocationClient().restart();
        }
    }
}
