/*
 * Lifecycle listener subtype for the became-foreground event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface BecameForegroundListener extends LifeCycleListener {
    void onChange();
}
