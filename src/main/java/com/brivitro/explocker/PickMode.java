/*
 * Lists the two pick modes, SELECT first and HEAD second in ordinal order.
 */
package com.brivitro.explocker;

public enum PickMode {
    /**
     * 选择模式
     */
    SELECT,
    HEAD
}
