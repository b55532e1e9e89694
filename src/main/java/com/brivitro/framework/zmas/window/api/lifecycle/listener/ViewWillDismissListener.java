/*
 * Lifecycle listener subtype for the view-will-dismiss event; onChange carries no data.
 */
package com.brivitro.framework.zmas.window.api.lifecycle.listener;

public interface ViewWillDismissListener extends LifeCycleListener {
    void onChange();
}
