/*
 * Forwards view lifecycle events for a given view instance, appear, disappear and dismiss, to the
 * ZMASWindowLifeCycleManager singleton through static calls.
 */
package com.brivitro.framework.zmas.window.api.manager;

import com.brivitro.framework.zmas.window.api.lifecycle.ZMASWindowLifeCycleManager;

public class ZMASWindowLifeCycle {

    /**
     * The instance argument identifies which view changed; the singleton is looked up on each call
     * rather than cached.
     */
    public static void viewDidAppear(Object instance) {
        ZMASWindowLifeCycleManager.getInstance().onViewDidAppear(instance);
    }

    public static void viewDidDisappear(Object instance) {
        ZMASWindowLifeCycleManager.getInstance().onViewDidDisappear(instance);
    }

    public static void viewWillAppear(Object instance) {
        ZMASWindowLifeCycleManager.getInstance().onViewWillAppear(instance);
    }

    public static void viewWillDisappear(Object instance) {
        ZMASWindowLifeCycleManager.getInstance().onViewWillDisappear(instance);
    }

    public static void viewWillDismiss(Object instance) {
        ZMASWindowLifeCycleManager.getInstance().onViewWillDismiss(instance);
    }
}
