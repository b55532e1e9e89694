/*
 * Four priority levels declared in the order IMMEDIATE, HIGH, NORMAL, LOW, so comparisons by
 * ordinal follow that order.
 */
package com.brivitro.explocker;

public enum Priority {

    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
