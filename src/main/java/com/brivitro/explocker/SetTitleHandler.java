package com.brivitro.explocker;

import android.text.TextUtils;
import android.widget.TextView;

import com.brivitro.explocker.module.web.ui.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

import org.json.JSONObject;

/**
 * The page's "setTitle" call: its title ({"title": ...}, or the plain text sent) goes to the
 * screen's title bar: the /web/act screen's (made with it) or, as one of the web container's
 * handlers, the container's.
 */
public class SetTitleHandler extends BaseBridgeHandler<Object, String> implements StringResultCallback {

    public SetTitleHandler() {
    }

    public SetTitleHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getActionName() {
        return "setTitle";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String title = title(String.valueOf(params));
        if (activity instanceof com.brivitro.framework.webapp.WebActivity) {
            com.brivitro.framework.webapp.WebActivity container = (com.brivitro.framework.webapp.WebActivity) activity;
            container.appTitle = title;
            container.updateTitle();
        }
        callback.respond(response.onSuccess(title));
    }

    @Override
    public void onResult(String data, StringCallback function) {
        String title = title(data);
        TextView titleView = activity.findViewById(R.id.tv_title);
        titleView.setText(title);
        if (function != null) {
            function.onResult(new WebResponseBean<String>().success(title).toString());
        }
    }

    private static String title(String data) {
        String title = data;
        try {
            title = new JSONObject(data).optString("title", data);
        } catch (Exception e) {
            // plain text
        }
        return TextUtils.isEmpty(title) ? "" : title;
    }
}
