/*
 * Builds a ZRNView for a RNCommFragment, puts it into the fragment's container at the container's
 * current size, sets a FragmentCallback as its app-load listener, starts the app at the fragment's
 * url and marks the fragment ready. When the fragment's context field is null, run does nothing.
 */
package com.brivitro.explocker;

import android.view.ViewGroup;

import com.brivitro.explocker.zrn.ui.RNCommFragment;
import com.brivitro.framework.zrn.containers.ZRNView;

/**
 * Creates the React Native view inside the fragment's container and starts the app.
 */
public final class ZrnViewAttacher implements Runnable {
    public final RNCommFragment fragment;

    public ZrnViewAttacher(RNCommFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RNCommFragment fragment = this.fragment;
        if (fragment.context != null) {
            // The new view is stored on the fragment before it is resumed and added, so the later
            // steps all work on the same instance.
            fragment.rnView = new ZRNView(fragment.getActivity());
            fragment.rnView.onHostResume(fragment.getActivity());
            fragment.container.addView(fragment.rnView);
            // addView gives the child default layout params, so this call returns a non-null
            // object whose size is then overwritten.
            ViewGroup.LayoutParams layoutParams = fragment.rnView.getLayoutParams();
            // The size is copied from the container when run executes; a container that has not
            // been laid out yet reports 0 for both width and height.
            layoutParams.height = fragment.container.getHeight();
            layoutParams.width = fragment.container.getWidth();
            fragment.rnView.setLayoutParams(layoutParams);
            fragment.rnView.setOnLoadAppListener(new FragmentCallback(fragment));
            fragment.rnView.startApp(fragment.url);
            // reactReady becomes true only after startApp returns, and it stays false whenever the
            // context check fails.
            fragment.reactReady = true;
        }
    }
}
