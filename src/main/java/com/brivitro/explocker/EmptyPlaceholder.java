/*
 * Final class with no fields or methods; it carries no state.
 */
package com.brivitro.explocker;

public final class EmptyPlaceholder {
}
