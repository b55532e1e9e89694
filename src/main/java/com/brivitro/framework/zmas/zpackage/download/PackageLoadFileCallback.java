/*
 * Both methods take non-null arguments: the loaded file's absolute path, or the exception
 * describing the failure.
 */
package com.brivitro.framework.zmas.zpackage.download;

import androidx.annotation.NonNull;

/**
 * ZMAS资源包文件加载结果：成功时给出文件的绝对路径，失败时给出原因
 */
public interface PackageLoadFileCallback {
    void onSuccess(@NonNull String fileAbsolutePath);

    void onError(@NonNull Exception exception);
}
