/*
 * Empty marker interface that declares no methods or constants.
 */
package com.brivitro.explocker;

public interface Sentinel {
}
