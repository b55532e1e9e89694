package com.brivitro.framework.zmas.window.api.photo;

/**
 * Media kinds, each paired with the string that MediaInfoUtil writes into a bean's type field.
 */
public enum MediaType {
    PHOTO("image"),
    VIDEO("video");

    private final String val;

    MediaType(String val) {
        this.val = val;
    }

    public String getValue() {
        return val;
    }
}
