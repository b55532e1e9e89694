/*
 * Three constants: flexible at the lower end, flexible at the upper end, or inflexible.
 */
package com.brivitro.explocker;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
