/*
 * Theme choices, as three enum constants.
 */
package com.brivitro.explocker;

/**
 * 主题
 */
public enum Theme {
    light,
    drak,
    blue;
}
