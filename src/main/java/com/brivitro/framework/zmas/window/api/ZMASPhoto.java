/*
 * Lets window callers show photos as ZMPhoto. "show" first asks for external storage write and
 * read permission, handing PhotoShowCallback this instance, the request and the callback.
 * replyWithMediaInfo turns a list of paths into media info records, compressing images first when
 * quality is positive, and posts the result to the main thread.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.PermissionManager2;
import com.brivitro.explocker.PhotoShowCallback;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.photo.MediaInfoUtil;
import com.brivitro.framework.zmas.window.api.request.ZMASPhotoBean;
import com.brivitro.framework.zmas.window.api.response.ZMASPhotoResult;
import com.brivitro.framework.zmas.window.api.util.BitmapUtils;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.ArrayList;
import java.util.List;

@ZMASWindowApi(
    name = "ZMPhoto"
)
public class ZMASPhoto {

    /**
     * Bound to the main looper, so the reply posted through it runs on the UI thread whichever
     * thread calls replyWithMediaInfo.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the input list unchanged when quality is zero or below; otherwise it builds a new
     * list of the same size and order. Because the finally block adds str even after an exception,
     * a file that fails to compress keeps its original path. For example, with paths [a, b] where
     * b throws, the result is [compressed a, b].
     */
    private List<String> getCompressList(double quality, List<String> list) {
        if (quality <= 0) {
            return list;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : list) {
            try {
                str = BitmapUtils.compressBitmap(str, quality);
            } catch (Exception e) {
                ZMASWindow.logger.debug("ZMASPhoto获取压缩文件失败：" + str);
            } finally {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    @ZMASWindowMethod(
        name = "show"
    )
    public void showPhoto(ZMASWindowRequest<ZMASPhotoBean> request, ZMASWindowApiCallBack<ZMASPhotoResult> callBack) {
        PermissionManager2.INSTANCE.requestPermissions((Activity) request.getContext(),
            new PhotoShowCallback(this, callBack, request),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void replyWithMediaInfo(double quality, List paths, ZMASWindowRequest request,
                                   boolean showAdjustButton, ZMASWindowApiCallBack callBack) {
        // This quality test repeats the one inside getCompressList, so non-positive quality passes
        // the paths through untouched.
        List<String> data = (quality <= 0) ? paths : getCompressList(quality, paths);
        ZMASPhotoResult result = new ZMASPhotoResult();
        ArrayList list = new ArrayList<>();
        for (String path : data) {
            list.add(MediaInfoUtil.queryInfoByPath(request.getContext(), path));
        }
        result.results = list;
        result.artwork = showAdjustButton;
        mHandler.post(() -> callBack.onCall(result));
    }
}
