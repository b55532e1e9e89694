package com.brivitro.explocker;

/**
 * The bridge handler for calls that name no handler.
 */
public interface ResponseHandler extends MessageHandler {
}
