/*
 * Extends BaseHost with one accessor that returns a HostComponent.
 */
package com.brivitro.explocker;

public interface BridgeHost extends BaseHost {
    HostComponent getComponent();
}
