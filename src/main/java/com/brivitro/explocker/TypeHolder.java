/*
 * Empty generic class with no members; T carries no state.
 */
package com.brivitro.explocker;

public final class TypeHolder<T> {
}
