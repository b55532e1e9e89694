package com.brivitro.explocker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the JavaScript bridge: a call (handlerName, data and the callbackId its answer
 * goes to) or an answer (responseId and responseData).
 */
public class BridgeMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    /** The JSON the page's bridge reads. */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("callbackId", callbackId);
            jo.put("data", data);
            jo.put("handlerName", handlerName);
            jo.put("responseData", responseData);
            jo.put("responseId", responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    /** The messages of the page's queue, a JSON array. */
    public static List<BridgeMessage> parse(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<BridgeMessage> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject jo = array.getJSONObject(i);
            BridgeMessage m = new BridgeMessage();
            m.handlerName = jo.has("handlerName") ? jo.getString("handlerName") : null;
            m.callbackId = jo.has("callbackId") ? jo.getString("callbackId") : null;
            m.responseData = jo.has("responseData") ? jo.getString("responseData") : null;
            m.responseId = jo.has("responseId") ? jo.getString("responseId") : null;
            m.data = jo.has("data") ? jo.getString("data") : null;
            list.add(m);
        }
        return list;
    }
}
