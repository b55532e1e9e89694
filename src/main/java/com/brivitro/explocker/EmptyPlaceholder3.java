/*
 * Declares a class with no fields or methods, which can only be built through its default
 * constructor.
 */
package com.brivitro.explocker;

public class EmptyPlaceholder3 {
}
