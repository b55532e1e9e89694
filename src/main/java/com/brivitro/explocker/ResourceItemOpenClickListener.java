package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.framework.zmas.router.resource.ZMASResourceItemActivity;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemAdapter;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;

/**
 * A tapped resource row: opens its detail screen with the row's name, content, type, version and
 * app key as extras (the names the detail screen reads).
 */
public final class ResourceItemOpenClickListener implements ZMASResourceItemAdapter.ItemOnClickListener {
    public final ZMASResourceItemActivity activity;

    public ResourceItemOpenClickListener(ZMASResourceItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ZMASResourceItemAdapter.Bean bean) {
        Intent intent = new Intent(activity, ZMASResourceItemInfoActivity.class);
        intent.putExtra("name", bean.name);
        intent.putExtra("content", bean.content);
        intent.putExtra("type", bean.type);
        intent.putExtra("version", bean.version);
        intent.putExtra("appKey", bean.appKey);
        activity.startActivity(intent);
    }
}
