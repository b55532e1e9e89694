/*
 * Delivers file picker results either to the caller's callback or, when none was given, to the
 * router: each picked file's name, path and size is copied into a marker model, and the list is
 * sent through ZRouter.callBack under "__onCallback".
 */
package com.brivitro.explocker;

import com.brivitro.framework.filepicker.FilePickerFileInfo;
import com.brivitro.router.ZRouter;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallbackWrapper implements FilePickerCallback {
    public final FilePickerCallback callback;

    public ResultCallbackWrapper(FilePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, List<FilePickerFileInfo> list) {
        FilePickerCallback realCallback = this.callback;
        if (realCallback != null) {
            realCallback.onResult(success, list);
        } else {
            // The success flag is not forwarded on this path; only the file list reaches the
            // router.
            EmptyHolder2 result = new EmptyHolder2();
            ArrayList<EmptyHolder2.Marker> models = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (FilePickerFileInfo info : list) {
                EmptyHolder2.Marker model = new EmptyHolder2.Marker();
                model.name = info.getName();
                model.path = info.getPath();
                model.size = info.getSize();
                models.add(model);
            }
            result.results = models;
            ZRouter.callBack("__onCallback", result);
        }
    }
}
