/*
 * Combines BridgeSource and BridgeSink in one type without adding members.
 */
package com.brivitro.explocker;

public interface CompositeBridge extends BridgeSource, BridgeSink {
}
