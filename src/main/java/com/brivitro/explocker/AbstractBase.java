/*
 * Declares an abstract class that has no members of its own.
 */
package com.brivitro.explocker;

public abstract class AbstractBase {
}
