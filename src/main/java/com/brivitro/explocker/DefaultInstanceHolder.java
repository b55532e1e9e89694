/*
 * BaseComponent implementation with no members of its own, shared through INSTANCE.
 */
package com.brivitro.explocker;

public class DefaultInstanceHolder implements BaseComponent {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
