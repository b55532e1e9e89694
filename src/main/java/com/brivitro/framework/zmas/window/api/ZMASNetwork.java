/*
 * Sends an HTTP request described by the caller and delivers the reply on the main thread.
 * netRequest first fills in defaults: an empty method becomes GET, a zero timeout becomes 1500 ms,
 * and null headers or params become empty maps. It then hands the request to the ZOriginal adapter
 * if one is set, otherwise to the window API manager's adapter. Only when neither exists does it
 * build an OkHttp call itself. Results and errors are posted through mainHandler, and the private
 * helpers turn the params map into a multipart, form or JSON body.
 */
package com.brivitro.framework.zmas.window.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.NetworkErrorNotifier;
import com.brivitro.explocker.NetworkErrorTask;
import com.brivitro.explocker.ZOriginalErrorTask;
import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.adapter.ZOriginalNetWorkAdapter;
import com.brivitro.framework.original.core.adapter.ZOriginalNetWorkCallback;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.api.network.NetWorkMethodType;
import com.brivitro.framework.zmas.window.api.network.ZMASWindowNetWorkAdapter;
import com.brivitro.framework.zmas.window.api.network.ZMASWindowNetWorkCallback;
import com.brivitro.framework.zmas.window.api.request.ZMASNetWorkBean;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 支持四种请求方式
 * GET 请求
 * FORM 表单请求
 * JSON json请求
 * FILE 文件上传
 */
@ZMASWindowApi(name = "ZMNetwork")
public class ZMASNetwork {

    /**
     * This handler is bound to the main looper at construction, so callbacks arriving on other
     * threads are handed back to the main thread.
     */
    private final Handler mainHandler;

    public ZMASNetwork() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @ZMASWindowMethod(name = "request")
    public void netRequest(ZMASWindowRequest<ZMASNetWorkBean> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        final String url = request.getParams().url;
        String method = request.getParams().method;
        String methodType;
        if (TextUtils.isEmpty(method)) {
            methodType = NetWorkMethodType.GET.getValue();
        } else {
            methodType = method;
        }
        // Timeouts are in milliseconds. A value of 0 is treated as unset and becomes 1500; any
        // other value is used as given.
        int timeInterval = request.getParams().timeoutInterval == 0 ? 1500 : request.getParams().timeoutInterval;
        Map<String, Object> headers = request.getParams().headers;
        // Defaulting to empty maps lets the adapters and the builders below iterate without null
        // checks.
        if (headers == null) {
            headers = new HashMap<>();
        }
        Map<String, Object> params = request.getParams().params;
        if (params == null) {
            params = new HashMap<>();
        }
        // ZOriginal的适配器优先使用
        ZOriginalNetWorkAdapter zOriginalNetWorkAdapter = ZOriginalManager.getInstance().getNetWorkAdapter();
        // When this adapter is set it takes the request and the method returns, so the custom
        // adapter and OkHttp are not reached.
        if (zOriginalNetWorkAdapter != null) {
            ZMASWindow.logger.debug(ExplockerUtils.startBuilder("ZOriginal网络适配器：")
                    .append(GsonUtil.toJson(request.getParams())).toString());
            zOriginalNetWorkAdapter.onRequest(url, methodType, timeInterval, headers, params, new ZOriginalNetWorkCallback() {
                @Override
                public void onFail(String errorMsg) {
                    // Errors from this adapter are wrapped in ZOriginalErrorTask; the custom
                    // adapter uses NetworkErrorTask and OkHttp uses NetworkErrorNotifier, each
                    // around the same callback.
                    mainHandler.post(new ZOriginalErrorTask(errorMsg,apiCallBack));
                }

                @Override
                public void onSuccess(Object result) {
                    mainHandler.post(() -> apiCallBack.onCall(result));
                }
            });
            return;
        }
        // 自定义适配器其次
        ZMASWindowNetWorkAdapter networkAdapter = ZMASWindowApiManager.getInstance().getNetWorkAdapter();
        if (networkAdapter != null) {
            ZMASWindow.logger.debug(ExplockerUtils.startBuilder("自定义网络适配器：")
                    .append(GsonUtil.toJson(request.getParams())).toString());
            networkAdapter.onRequest(url, methodType, timeInterval, headers, params, new ZMASWindowNetWorkCallback() {
                @Override
                public void onFail(String errorMsg) {
                    mainHandler.post(new NetworkErrorTask(errorMsg, apiCallBack));
                }

                @Override
                public void onSuccess(Object result) {
                    mainHandler.post(() -> apiCallBack.onCall(result));
                }
            });
            return;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // 构建header
        for (String key : headers.keySet()) {
            // Header values may be any object and are sent in their String.valueOf form. For
            // example, 30 becomes "30" and null becomes "null".
            String headerValue = String.valueOf(headers.get(key));
            builder.addHeader(key, headerValue);
        }
        String getValue = NetWorkMethodType.GET.getValue();
        RequestBody requestBody = null;
        String postValue = NetWorkMethodType.POST.getValue();
        // Only a GET with no params goes out as a bodiless GET, and the match ignores case. Every
        // other case, including "get" with {a:1} or a method such as PUT, is sent as POST.
        if (getValue.equalsIgnoreCase(methodType) && params.size() == 0) {
            // GET请求无请求体
            methodType = getValue;
        } else {
            methodType = postValue;
            // This tests the raw method string, not methodType, because methodType was just
            // overwritten with POST.
            if (NetWorkMethodType.FORM.getValue().equalsIgnoreCase(method)) {
                // check file
                if (params.containsKey(FILE_KEY)) {
                    // 文件上传
                    MultipartBody.Builder fileBody = new MultipartBody.Builder();
                    fileBody.setType(MultipartBody.FORM);
                    buildFile(fileBody, params.get(FILE_KEY));
                    params.remove(FILE_KEY);
                    buildFileParams(fileBody, params);
                    requestBody = fileBody.build();
                } else {
                    // 表单
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    buildFromData(bodyBuilder, params);
                    requestBody = bodyBuilder.build();
                }
            } else {
                // JSON
                String bodyStr = GsonUtil.toJson(params);
                // The whole params map is serialised with Gson as the body, using a UTF-8 JSON
                // media type.
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyStr);
            }
        }
        builder.method(methodType, requestBody);
        Request httpRequest = builder.build();
        // Each request builds its own OkHttpClient, with the one timeout applied to read, write
        // and connect.
        new OkHttpClient.Builder()
                .readTimeout(timeInterval, TimeUnit.MILLISECONDS)
                .writeTimeout(timeInterval, TimeUnit.MILLISECONDS)
                .connectTimeout(timeInterval, TimeUnit.MILLISECONDS)
                .build().newCall(httpRequest)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mainHandler.post(new NetworkErrorNotifier(e, apiCallBack));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                       // The HTTP status code is not checked. Any response body is read in full,
                       // parsed as a generic Object, and posted to the callback.
                       Object data = GsonUtil.parse(response.body().string(),Object.class);
                       mainHandler.post(()-> apiCallBack.onCall(data));
                    }
                });
    }

    /**
     * Each remaining param becomes a text part with a form-data Content-Disposition naming its
     * key. Null values are sent as empty strings, and the null media type leaves the part without
     * a Content-Type.
     */
    private void buildFileParams(MultipartBody.Builder fileBody, Map<String, Object> params) {
        for (String key : params.keySet()) {
            Object valObj = params.get(key);
            String valStr;
            if (valObj == null) {
                valStr = "";
            } else {
                valStr = String.valueOf(valObj);
            }
            fileBody.addPart(Headers.of("Content-Disposition", ExplockerUtils.concatThree("form-data; name=\"", key, "\"")),
                    RequestBody.create(null, valStr));
        }
    }

    /**
     * This applies the same null-to-empty rule as the multipart fields, producing URL-encoded form
     * fields.
     */
    private void buildFromData(FormBody.Builder bodyBuilder, Map<String, Object> params) {
        for (String key : params.keySet()) {
            Object o = params.get(key);
            String val;
            if (o == null) {
                val = "";
            } else {
                val = String.valueOf(o);
            }
            bodyBuilder.add(key, val);
        }
    }

    /**
     * This is the params key whose value describes one file, or a list of files, to upload.
     */
    private final String FILE_KEY = "_file";

    private void buildFile(MultipartBody.Builder builder, Object file) {
        // The value is round-tripped through JSON so that a plain map from the caller can be read
        // as a File bean. If that yields null, the value is read as a list, each element is parsed
        // the same way, and elements that yield null are skipped.
        ZMASNetWorkBean.File singleFile = GsonUtil.parse(GsonUtil.toJson(file), ZMASNetWorkBean.File.class);
        if (singleFile != null) {
            buildFile(builder, singleFile);
        } else {
            List list = GsonUtil.parse(GsonUtil.toJson(file), List.class);
            if (list != null) {
                for (Object obj : list) {
                    ZMASNetWorkBean.File f = GsonUtil.parse(GsonUtil.toJson(obj), ZMASNetWorkBean.File.class);
                    if (f != null) {
                        buildFile(builder, f);
                    }
                }
            }
        }
    }


    private void buildFile(MultipartBody.Builder builder, ZMASNetWorkBean.File file) {


        File tempFile = new File(file.path);
        String mimeType = file.mimeType;
        // A missing mimeType is guessed from the file name, and a missing fileName defaults to the
        // file's own name. file.name is used as the form field name.
        String mimeTypeTemp = mimeType == null ? guessMimeType(tempFile.getName()):mimeType;
        String fileName = file.fileName == null ? tempFile.getName() : file.fileName;
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeTypeTemp), tempFile);
        builder.addFormDataPart(file.name, fileName, requestBody);
    }
    
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = null;
        try {
            // The name is URL-encoded before the lookup. The platform map works from the
            // extension, so photo.png gives image/png, and an unknown extension gives null.
            contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentType == null) {
            // Unknown types fall back to generic binary.
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
