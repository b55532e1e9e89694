/*
 * ZMClipboard wraps the system clipboard. set writes the page's text as a plain-text clip. get
 * reads back the first item of the current clip as text. Both always answer through the callback
 * and never call onError.
 */
package com.brivitro.framework.zmas.window.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * ZMClipboard: set puts the page's {text} on the clipboard; get answers the clipboard's {text}.
 */
@ZMASWindowApi(name = "ZMClipboard")
public class ZMASClipboard {

    @ZMASWindowMethod(name = "set")
    public void copy(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        JSONObject params = request.getParams();
        String text = params == null ? null : params.getString("text");
        ClipboardManager clipboard = (ClipboardManager) request.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null or missing text clears to an empty-text clip rather than failing.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "get")
    public void query(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Map<String, Object>> apiCallBack) {
        ClipboardManager clipboard = (ClipboardManager) request.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        Map<String, Object> result = new HashMap<>();
        // An empty clipboard, or a clip with no items, yields "". Only the first item is read.
        // coerceToText turns non-text items, such as a URI, into text.
        result.put("text", clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(request.getContext())));
        apiCallBack.onCall(result);
    }
}
