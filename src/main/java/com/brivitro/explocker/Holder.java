/*
 * Generic class with no members; its type parameter T carries no state.
 */
package com.brivitro.explocker;

public class Holder<T> {
}
