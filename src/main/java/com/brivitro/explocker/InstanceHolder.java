/*
 * Shared singleton holding a mutable ImageLoaderBase reference, null until assigned.
 */
package com.brivitro.explocker;

public class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public ImageLoaderBase settings;
}
