package com.brivitro.explocker;

import java.util.List;

/**
 * Receives the paths the photo picker's user chose, and whether the original images were asked
 * for.
 */
public interface OnResultCallback2 {
    void onResult(List<String> result, boolean isCompress);
}
