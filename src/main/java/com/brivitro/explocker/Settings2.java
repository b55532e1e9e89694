package com.brivitro.explocker;

public class Settings2 {

    public int capacity;
    public boolean enabled;

    public Settings2(Builder builder) {
        capacity = builder.capacity;
        enabled = builder.enabled;
    }

    /**
     * Holds the values a {@link Settings2} is created from.
     */
    public static class Builder {

        /**
         * These defaults apply when a caller leaves the builder fields unset.
         */
        public int capacity = 1;
        public boolean enabled = false;
    }
}
