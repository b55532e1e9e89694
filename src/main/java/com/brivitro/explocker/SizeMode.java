package com.brivitro.explocker;

/**
 * How a dialog's width or height is set: wrap its content, fill the window, or a share of the screen.
 */
public enum SizeMode {
    WRAP_CONTENT, MATCH_PARENT, PRRCENTAGE
}
