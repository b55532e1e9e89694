/*
 * Single-method callback that receives an integer progress value on each report.
 */
package com.brivitro.explocker;

public interface ProgressCallback {
    void onProgress(int progress);
}
