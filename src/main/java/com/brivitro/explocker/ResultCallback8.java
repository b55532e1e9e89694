/*
 * Callback interface whose one method receives a MatrixBoundsCallback.
 */
package com.brivitro.explocker;

public interface ResultCallback8 {
    void onResult(MatrixBoundsCallback callback);
}
