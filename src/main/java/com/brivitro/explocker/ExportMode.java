/*
 * Two export modes, FORMAT and STANDALONE, with no further data attached.
 */
package com.brivitro.explocker;

public enum ExportMode {
    FORMAT,
    STANDALONE
}
