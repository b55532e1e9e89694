package com.brivitro.explocker;

/**
 * Whether the file picker returns one file on tap or several on confirm.
 */
public enum SelectType {
    SINGLE,
    MULTI
}
