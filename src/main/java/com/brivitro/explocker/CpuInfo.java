/*
 * Number of processors available to the JVM, read once when the class loads.
 */
package com.brivitro.explocker;

public final class CpuInfo {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();//CPU个数，也就是核数

}
