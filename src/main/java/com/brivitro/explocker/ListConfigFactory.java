/*
 * Hands out empty ListConfig builders, plain or animated.
 */
package com.brivitro.explocker;

/**
 * Starts a list screen's ListConfig builder.
 */
public final class ListConfigFactory {

    /**
     * Never instantiated; only the static methods are used.
     */
    private ListConfigFactory() {
    }

    public static ListConfig.Builder newBuilder() {
        return new ListConfig.Builder();
    }

    public static ListConfig.Builder newAnimatorBuilder() {
        return StringUtils.newAnimatorBuilder();
    }
}
