package com.brivitro.explocker;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

/**
 * Names for cached files: the MD5 hex of a text (BridgeUtil.md5).
 */
public final class Hashing {

    public static String hash(String text) {
        return BridgeUtil.md5(text);
    }
}
