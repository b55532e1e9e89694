/*
 * Exposes to JavaScript, under the name ZRNActionSheet, a method that shows a native action sheet.
 * show reads a title and an actions array from the params, and createItems turns that array into
 * ActionSheet.Item objects through a JSON round trip. The sheet's click listener reports the
 * chosen entry back through the JavaScript callback.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.framework.zrn.widget.ActionSheet;

import java.util.ArrayList;
import java.util.List;

public class RNActionSheet extends LegoRNJavaModule {

    public RNActionSheet(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNActionSheet";
    }

    @ReactMethod
    public void show(ReadableMap params, final Callback callback) {
        ZRNLog.d("RNActionSheet, show params=" + ReadableMapUtil.toJson(params));
        // Returns without showing anything or calling back when there is no activity to host the
        // sheet or no params.
        if (getCurrentActivity() == null || params == null) {
            return;
        }
        String title = params.getString("title");
        List<ActionSheet.Item> items = createItems(params.getArray("actions"));
        ActionSheet actionsheet = new ActionSheet(getCurrentActivity())
            .setTitle(title)
            .setActions(items)
            .setOnActionClickListener(new ActionSheet.OnActionClickListener() {
                @Override
                public void onClick(String title, int buttonIndex) {
                    if (callback != null) {
                        WritableMap map = Arguments.createMap();
                        map.putString("title", title);
                        map.putInt("buttonIndex", buttonIndex);
                        callback.invoke(map);
                    }
                }
            });
        actionsheet.show();
    }

    @NonNull
    public List<ActionSheet.Item> createItems(@Nullable ReadableArray actions) {
        List<ActionSheet.Item> items = null;
        if (actions != null) {
            try {
                String json = ReadableMapUtil.toJson(actions);
                items = new Gson().fromJson(json, new TypeToken<ArrayList<ActionSheet.Item>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }
}
