package com.brivitro.explocker;

import java.io.File;

/**
 * The result of compressing one picture.
 */
public interface CompressCallback {

    void onSuccess(File file);

    void onError();
}
