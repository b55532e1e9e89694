/*
 * Takes filePath, name, formData and url from the page's params map and builds a multipart form
 * POST. The file goes under the given part name, or "file" when none is given, and each formData
 * entry becomes a text field. The request runs on a new thread, and the callback gets its reply on
 * the UI thread: the status code and body text, or a failure code.
 */
package com.brivitro.explocker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * uploadFile: posts a local file (with the page's form fields) to the page's address and answers
 * the server's reply.
 */
public class UploadFileHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "uploadFile";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        // String.valueOf turns a missing filePath into the path "null", so the call still goes
        // through the exists check.
        File file = new File(String.valueOf(info.get("filePath")));
        if (!file.exists()) {
            callback.respond(response.onFail("1006", "文件不存在"));
            return;
        }
        String name = info.get("name") == null ? "file" : String.valueOf(info.get("name"));
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // formData that is not a map is ignored; its keys and values are sent as their
        // String.valueOf text.
        if (info.get("formData") instanceof Map) {
            for (Map.Entry<?, ?> field : ((Map<?, ?>) info.get("formData")).entrySet()) {
                body.addFormDataPart(String.valueOf(field.getKey()), String.valueOf(field.getValue()));
            }
        }
        Request request = new Request.Builder().url(String.valueOf(info.get("url"))).post(body.build()).build();
        // execute() blocks, so it runs on its own thread, and runOnUiThread hands the reply back
        // to the callback on the UI thread.
        new Thread(() -> {
            String reply;
            try (Response resp = new OkHttpClient().newCall(request).execute()) {
                Map<String, Object> result = new HashMap<>();
                result.put("statusCode", resp.code());
                result.put("data", resp.body() == null ? null : resp.body().string());
                reply = response.onSuccess(result);
            } catch (Exception e) {
                // A failed call or body read answers 1003; an HTTP error status still succeeds,
                // with its code in statusCode.
                reply = response.onFail("1003", "上传失败");
            }
            // The lambda needs an effectively final copy because reply is assigned in two
            // branches.
            String answer = reply;
            activity.runOnUiThread(() -> callback.respond(answer));
        }).start();
    }
}
