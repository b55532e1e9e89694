/*
 * Three boolean queries for whether a feature is enabled, required and visible; NoFeatureFlags is
 * a single shared implementation that answers false to all three.
 */
package com.brivitro.explocker;

public interface FeatureFlags {
    boolean isEnabled();

    boolean isRequired();

    boolean isVisible();

    public static final class NoFeatureFlags implements FeatureFlags {
        public static final FeatureFlags.NoFeatureFlags INSTANCE = new FeatureFlags.NoFeatureFlags();

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final boolean isRequired() {
            return false;
        }

        @Override
        public final boolean isEnabled() {
            return false;
        }
    }
}
