/*
 * Wraps a host activity for its helpers: the constructor keeps the host, its FragmentActivity view
 * and a shake listener, and getFragmentManager reads that activity's support manager.
 */
package com.brivitro.explocker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityDelegate {
    public FragmentStackHost fragmentStackHost;
    public FragmentActivity activity;
    public RangeSource host;
    public TransitionConfig transitionConfig;
    public boolean initialized = true;
    public ShakeHierarchyListener shakeListener;

    public ActivityDelegate(RangeSource host) {
        this.host = host;
        // The host must also be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) host;
        shakeListener = new ShakeHierarchyListener(activity);
    }

    public final FragmentManager getFragmentManager() {
        return this.activity.getSupportFragmentManager();
    }
}
