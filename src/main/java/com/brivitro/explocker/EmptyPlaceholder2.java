/*
 * Declares no fields or methods, only the implicit no-argument constructor.
 */
package com.brivitro.explocker;

public class EmptyPlaceholder2 {
}
