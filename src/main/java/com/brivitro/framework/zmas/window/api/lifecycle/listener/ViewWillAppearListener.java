/*
 * Lifecycle listener subtype for the view-will-appear event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface ViewWillAppearListener extends LifeCycleListener {
    void onChange();
}
