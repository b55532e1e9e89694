/*
 * Immutable message holding an envelop string and a body string, with the body parsed as JSON on
 * demand.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 消息
 */
public final class Letter {
    public final String envelop;
    public final String body;

    public Letter(String envelop, String body) {
        this.envelop = envelop;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelop, body);
    }

    /**
     * Returns null for a null or empty body, and also when parsing fails after logging the error.
     * Callers therefore cannot tell bad JSON from a missing body by the result alone.
     */
    public JSONObject getBodyJson() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (Exception e) {
            Preconditions2.logError(e);
        }
        return jsonObject;
    }
}
