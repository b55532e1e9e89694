/*
 * Holds two scheduler registry entries, ioScheduler and computeScheduler, each created once at
 * class load.
 */
package com.brivitro.explocker;

public final class SchedulerHolder2 {
    public static final SchedulerHolder2 NONE = null;

    public static final SchedulerRegistry.Entry ioScheduler = SchedulerRegistry.Factory.newEntry();

    public static final SchedulerRegistry.Entry computeScheduler = SchedulerRegistry.Factory.newEntry();
}
