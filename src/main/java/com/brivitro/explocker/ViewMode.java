/*
 * Enumerates the two view modes, icon and text.
 */
package com.brivitro.explocker;

public enum ViewMode {
        ICON, TEXT
}
