package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;

/**
 * When the open-app dialog shows, hands its module name and params fields to the detail screen,
 * which reads them when the link is built.
 */
public final class ResourceShowListener implements BaseDialog2.OnShowListener {
    public final ZMASResourceItemInfoActivity activity;

    public ResourceShowListener(ZMASResourceItemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BaseDialog2 dialog, View rootView) {
        activity.etModuleName = rootView.findViewById(R.id.etModuleName);
        activity.etParams = rootView.findViewById(R.id.etParams);
    }
}
