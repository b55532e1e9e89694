/*
 * Class with no members; instances hold no state and offer no behavior.
 */
package com.brivitro.explocker;

public class EmptyStub {
}
