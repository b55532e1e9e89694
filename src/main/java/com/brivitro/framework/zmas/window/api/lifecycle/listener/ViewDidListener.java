/*
 * Lifecycle listener subtype for the view-did event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface ViewDidListener extends LifeCycleListener {
    void onChange();
}
