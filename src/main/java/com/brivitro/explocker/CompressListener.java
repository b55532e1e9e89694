package com.brivitro.explocker;

import com.lib.imageCompress.bean.CompressResultBean;

/**
 * The result of compressing one picture: the compressed file, or what went wrong.
 */
public interface CompressListener {
    void onSuccess(CompressResultBean resultBean);

    void onError(Throwable e);
}
