package com.brivitro.explocker;

/**
 * The app's string and path helpers under the other name FeedBackActivity uses for them: every
 * member is StringUtils'.
 */
public final class PathUtils extends StringUtils {

    private PathUtils() {
    }
}
