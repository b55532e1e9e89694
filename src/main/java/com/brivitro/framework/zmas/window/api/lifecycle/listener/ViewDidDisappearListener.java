/*
 * Lifecycle listener subtype for the view-did-disappear event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface ViewDidDisappearListener extends LifeCycleListener {
    void onChange();
}
