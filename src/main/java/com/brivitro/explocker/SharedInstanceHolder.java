/*
 * Exposes one publicly assignable static slot that holds an instance of this SharedInstance.
 */
package com.brivitro.explocker;

public class SharedInstanceHolder implements SharedInstance {
    public static SharedInstanceHolder instance;
}
