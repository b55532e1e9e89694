/*
 * Configuration class with no state; both constructors do nothing, and the Tracker is ignored.
 */
package com.brivitro.explocker;

public class EmptyConfig {

    public EmptyConfig() {}

    public EmptyConfig(Tracker tracker) {
    }
}
