/*
 * Rx OnSubscribe that emits one CompressResultBean for a file. A file at or under the size limit
 * in the compressor's options passes through unchanged. A larger file, or any file when no limit
 * is set, goes through CompressTask.compress into the options' output directory.
 */
package com.brivitro.explocker;

import com.lib.imageCompress.bean.CompressResultBean;

import java.io.File;
import java.io.IOException;

import rx.Subscriber;

public class ImageCompressCall implements rx.Observable.OnSubscribe {
    public final File file;
    public final CompressTask compressor;

    public ImageCompressCall(CompressTask compressor, File file) {
        this.compressor = compressor;
        this.file = file;
    }

    @Override
    public void call(Object observer) {
        Subscriber<? super CompressResultBean> subscriber = (Subscriber<? super CompressResultBean>) observer;
        CompressResultBean resultBean = null;
        try {
            if (compressor.options != null && file != null) {
                int maxFileSizeKb = compressor.options.maxSizeKb;
                boolean needCompress = false;
                String absolutePath = file.getAbsolutePath();
                if (maxFileSizeKb > 0) {
                    File targetFile = new File(absolutePath);
                    if (targetFile.exists()) {
                        // maxSizeKb << 10 turns KB into bytes. With 200 KB the limit is 204800, so
                        // a 250000-byte file is compressed, while a missing file is not.
                        needCompress = targetFile.length() > (maxFileSizeKb << 10);
                    }
                } else {
                    needCompress = true;
                }
                if (needCompress) {
                    resultBean = CompressTask.compress(compressor, compressor.options.outputDir, file);
                } else {
                    // When no compression is needed, the file's own path is passed for both path
                    // arguments.
                    resultBean = new CompressResultBean(1, file.getPath(), file.getPath());
                }
                subscriber.onNext(resultBean);
                subscriber.onCompleted();
            } else {
                // Without options or a file, a null result is emitted and onCompleted is not
                // called.
                subscriber.onNext(resultBean);
            }
        } catch (IOException e) {
            // On IOException the subscriber is told through onError.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
