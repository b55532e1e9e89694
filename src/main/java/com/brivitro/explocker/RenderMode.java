/*
 * Enumerates the three render modes this code can select from.
 */
package com.brivitro.explocker;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
