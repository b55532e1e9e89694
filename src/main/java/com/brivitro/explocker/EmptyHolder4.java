/*
 * Declares an empty class with no fields or methods.
 */
package com.brivitro.explocker;

public class EmptyHolder4 {
}
