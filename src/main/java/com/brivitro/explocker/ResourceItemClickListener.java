/*
 * Opens ZMASResourceItemActivity for a clicked resource entry, passing the entry's name and type
 * as the intent extras "name" and "type".
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;

import com.brivitro.framework.zmas.router.resource.ZMASResourceActivity;
import com.brivitro.framework.zmas.router.resource.ZMASResourceAdapter;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemActivity;

public final class ResourceItemClickListener implements ZMASResourceAdapter.ItemOnClickListener {
    public final ZMASResourceActivity activity;

    public ResourceItemClickListener(ZMASResourceActivity activity) {
        this.activity = activity;
    }

    @Override // com.brivitro.framework.zmas.router.resource.ZMASResourceAdapter.ItemOnClickListener
    public final void onClick(String name, String type) {
        Activity activity = this.activity;
        // The resource activity serves both as the Context of this explicit intent and as the
        // starter, so the item screen opens from it.
        Intent intent = new Intent(activity, ZMASResourceItemActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
