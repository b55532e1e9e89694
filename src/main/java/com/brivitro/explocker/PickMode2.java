package com.brivitro.explocker;

/**
 * How many items the photo picker takes: one, or several up to its maximum count.
 */
public enum PickMode2 {
    SINGLE,
    MULTI
}
