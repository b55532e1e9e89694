/*
 * Empty generic class with type parameter T and no members.
 */
package com.brivitro.explocker;

public class GenericBase<T> {
}
