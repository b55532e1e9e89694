/*
 * Callback interface with a single onRefresh method and no arguments.
 */
package com.brivitro.explocker;

public interface RefreshListener {

    void onRefresh();
}
