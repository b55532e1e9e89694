package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;

import com.brivitro.framework.zmas.router.resource.ZMASResourceActivity;
import com.brivitro.framework.zmas.router.resource.ZMASResourceAdapter;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemActivity;

public final class ResourceItemClickListener implements ZMASResourceAdapter.ItemOnClickListener {
    public final ZMASResourceActivity activity;

    public ResourceItemClickListener(ZMASResourceActivity zMASResourceActivity) {
        this.activity = zMASResourceActivity;
    }

    @Override // com.brivitro.framework.zmas.router.resource.ZMASResourceAdapter.ItemOnClickListener
    public final void onClick(String str, String str2) {
        Activity activity = this.activity;
        // Opens the item screen with the clicked name and type as the "name" and "type" extras.
        Intent intent = new Intent(activity, ZMASResourceItemActivity.class);
        intent.putExtra("name", str);
        intent.putExtra("type", str2);
        activity.startActivity(intent);
    }
}
