package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.WebDrawSizeInterface;

/**
 * Keeps the drawn size of the fragment's page ({width, height}) as the page reports it.
 */
public final class DrawSizeCallback implements WebDrawSizeInterface.DrawSizeListener {
    public final WebFragment fragment;

    public DrawSizeCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(float[] size) {
        fragment.pageState.extras.put("drawWidth", size[0]);
        fragment.pageState.extras.put("drawHeight", size[1]);
    }
}
