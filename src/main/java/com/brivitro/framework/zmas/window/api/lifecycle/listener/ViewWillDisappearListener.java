/*
 * Lifecycle listener subtype for the view-will-disappear event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface ViewWillDisappearListener extends LifeCycleListener {
    void onChange();
}
