package com.brivitro.explocker;

/**
 * Selects between counting words and ordering words.
 */
public enum NumberType {
    // 基数词，如 one, two, three
    CARDINALS,
    // 序数词，如 first, second, third
    ORDINALS
}
