package com.brivitro.framework.zmas.base.util;

import java.util.UUID;

public class UuidUtil {

    /**
     * A random UUID without its dashes.
     */
    public static String getShortUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
