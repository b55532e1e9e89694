package com.brivitro.explocker;

/**
 * A bridge handler as ZTOBridgeWebView keeps it, by handler name.
 */
public interface MessageHandler extends BridgeHandler {
}
