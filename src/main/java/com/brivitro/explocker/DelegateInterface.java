/*
 * Marker interface that only extends od3 and adds no members.
 */
package com.brivitro.explocker;

public interface DelegateInterface  extends od3 {
}
