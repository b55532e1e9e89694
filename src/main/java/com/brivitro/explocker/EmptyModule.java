/*
 * A Module implementation with no members of its own.
 */
package com.brivitro.explocker;

final public class EmptyModule implements Module {
}
