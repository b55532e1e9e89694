/*
 * Click handler for a NearlyCabinetFragment that shows a progress text in the location_tv view,
 * then restarts the location client that LvLocationHelper returns for the fragment's context.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivitro.explocker.manager.LvLocationHelper;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NearlyCabinetLocateListener implements View.OnClickListener {
    public final NearlyCabinetFragment fragment;

    public NearlyCabinetLocateListener(NearlyCabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NearlyCabinetFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((TextView) fragment.findCachedViewById(R.id.location_tv)).setText("正在获取位置信息...");
        Context context = fragment.getContext();
        // getContext returns null once the fragment is detached; the text is still set, but no
        // location restart happens.
        if (context != null) {
            LvLocationHelper.Companion.getInstance(context).getLocationClient().restart();
        }
    }
}
