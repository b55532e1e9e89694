/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.brivitro.explocker;

public abstract class AbstractPlaceholder {
}
