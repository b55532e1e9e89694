/*
 * Opens a document browser page through ZRouter and returns the files the user picked. show stores
 * the caller's callback in a field and passes the shared selectCallback to the page through router
 * params. When the page reports a result, selectCallback turns each file into a marker and hands
 * the list to the stored callback. Because the field holds only the most recent callback, a result
 * goes to whichever show call came last.
 */
package com.brivitro.framework.zmas.window.api;

import androidx.annotation.NonNull;

import com.brivitro.explocker.EmptyHolder2;
import com.brivitro.explocker.FilePickerCallback;
import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.filepicker.FilePickerFileInfo;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASFilePickerBean;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 文档选择
 */
@ZMASWindowApi(name = "ZMDocument")
public class ZMASFilePicker {

    private ZMASWindowApiCallBack<EmptyHolder2> apiCallBack;
    private final FilePickerCallback selectCallback = new FilePickerCallback() {
        @Override
        public void onResult(boolean success, @NonNull List<FilePickerFileInfo> filePickerFileInfos) {
            EmptyHolder2 result = new EmptyHolder2();
            List<EmptyHolder2.Marker> markers = new ArrayList<>();
            for (FilePickerFileInfo info : filePickerFileInfos) {
                EmptyHolder2.Marker marker=new EmptyHolder2.Marker();
                marker.name = info.getName();
                marker.path = info.getPath();
                marker.size = info.getSize();
                markers.add(marker);

            }
            result.results = markers;
            apiCallBack.onCall(result);
        }
    };

    @ZMASWindowMethod(name = "show")
    public void show(ZMASWindowRequest<ZMASFilePickerBean> request, ZMASWindowApiCallBack<EmptyHolder2> apiCallBack) {
        this.apiCallBack = apiCallBack;
        ZMASFilePickerBean bean = request.getParams();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The callback travels to the opened page inside the router params, under the key
        // selectCallback.
        hashMap.put("selectCallback", selectCallback);
        ZRouterClient client = new ZRouterClient.Builder()
                .params(hashMap)
                .build();
        // The picker options go into the query string as types, showFileExtensions and
        // allowsMultipleSelection, each appended in its string form.
        ZRouter.open(StringUtils.newStringBuilder("https://docs.example/documentBrowser/index.html?" +
                "types=").append(bean.types).append("&showFileExtensions=").append(bean.showFileExtensions)
                .append("&allowsMultipleSelection=").append(bean.allowsMultipleSelection).toString(), client);
    }
}
