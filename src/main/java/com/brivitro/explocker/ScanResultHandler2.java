package com.brivitro.explocker;

/**
 * Marks the screen part that takes decoded codes (ScanFragment): CaptureHandler hands each result
 * to its scanCallback.
 */
public interface ScanResultHandler2 {

}
