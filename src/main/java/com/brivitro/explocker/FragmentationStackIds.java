/*
 * Holds two fixed integer constants, fragmentation_stack_help and fragmentation_stack_view,
 * assigned once in the static initializer.
 */
package com.brivitro.explocker;

public final class FragmentationStackIds {
    public static final int fragmentation_stack_help;
    public static final int fragmentation_stack_view;

    static {
        fragmentation_stack_help = 2131886394;
        fragmentation_stack_view = 2131886395;
    }
}
