/*
 * Lifecycle listener subtype for the became-background event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface BecameBackListener extends LifeCycleListener {
    void onChange();
}
