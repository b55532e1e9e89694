package com.brivitro.explocker;

/**
 * Enumeration of all supported access modes.
 * <UL>
 * <LI>READ_ONLY
 * <LI>MUTABLE
 * </UL>
 */
public enum AccessMode {
    /**
     * The order is fixed by declaration, so READ_ONLY has ordinal 0 and MUTABLE has ordinal 1.
     */
    READ_ONLY, MUTABLE;

    private AccessMode() {

    }
}
