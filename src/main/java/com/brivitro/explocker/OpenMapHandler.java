/*
 * A bridge handler for the page action openMap. It builds a geo URI from the call's latitude,
 * longitude and optional name and asks the system to view it.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * openMap: shows the page's place (latitude, longitude, name) in a map app.
 */
public class OpenMapHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "openMap";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        // The params are cast to a map without a check. A name adds a URI-encoded q query, so
        // latitude 30.1, longitude 120.2 and name "A B" give geo:30.1,120.2?q=A%20B.
        Map<String, Object> info = (Map<String, Object>) params;
        String name = text(info, "name");
        Uri uri = Uri.parse("geo:" + text(info, "latitude") + "," + text(info, "longitude")
                + (name == null ? "" : "?q=" + Uri.encode(name)));
        // When no app can view the URI, startActivity throws and the page gets failure code 1003
        // instead of success.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            callback.respond(response.onSuccess());
        } catch (Exception e) {
            callback.respond(response.onFail("1003", "未找到地图应用"));
        }
    }
}
