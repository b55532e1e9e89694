package com.brivitro.explocker;

/**
 * The look of a web container: a plain H5 page, a mini app, or a pop-up page.
 */
public enum LayoutType {
    H5,
    MINI,
    POP
}
