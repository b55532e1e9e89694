/*
 * Holds one shared typed key, named "InvalidModuleNotifier", for InvalidModuleNotifier values.
 */
package com.brivitro.explocker;

public final class InvalidModuleNotifiers {
    public static final NamedKey<InvalidModuleNotifier> invalidModuleNotifier = new NamedKey<>("InvalidModuleNotifier");
}
