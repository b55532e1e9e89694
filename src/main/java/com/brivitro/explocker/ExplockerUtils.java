package com.brivitro.explocker;

/**
 * The app's string, resource and list helpers under the other name some callers use for them:
 * every member is StringUtils'.
 */
public final class ExplockerUtils extends StringUtils {

    private ExplockerUtils() {
    }
}
