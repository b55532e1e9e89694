/*
 * Stateless click listener, shared through INSTANCE, that builds a Router2 request for the
 * "/empty/search/act" path. It puts an empty "deviceCode" string in the request bundle, then
 * navigates.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyBoxSearchClickListener implements View.OnClickListener {
    public static final EmptyBoxSearchClickListener INSTANCE = new EmptyBoxSearchClickListener();

    public EmptyBoxSearchClickListener() {
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("", "deviceCode");
        Postcard request = Router2.getInstance().build("/empty/search/act");
        request.bundle.putString("deviceCode", "");
        // navigate() runs only after the extra is put, so the request carries it.
        request.navigate();
    }
}
