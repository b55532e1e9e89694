package com.brivitro.explocker;

import android.text.TextUtils;
import android.widget.TextView;

import com.brivitro.explocker.module.web.ui.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

import org.json.JSONObject;

/**
 * The page's "setTitle" call: its title ({"title": ...}, or the plain text sent) goes to the
 * screen's title bar.
 */
public class SetTitleHandler implements StringResultCallback {
    public final WebActivity activity;

    public SetTitleHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String data, StringCallback function) {
        String title = data;
        try {
            title = new JSONObject(data).optString("title", data);
        } catch (Exception e) {
            // plain text
        }
        TextView titleView = activity.findViewById(R.id.tv_title);
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        if (function != null) {
            function.onResult(new WebResponseBean<String>().success(title).toString());
        }
    }
}
