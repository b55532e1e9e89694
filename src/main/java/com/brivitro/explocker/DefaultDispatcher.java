/*
 * A singleton default coroutine dispatcher that refuses close and reports itself as
 * Dispatchers.Default. Its static block also builds the Dispatchers.IO dispatcher on top of that
 * instance.
 */
package com.brivitro.explocker;

/** @noinspection all*/
public final class DefaultDispatcher extends CoroutineDispatcherBase {

    public DefaultDispatcher() {
        super(0, 0, null, 7);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    public static final DefaultDispatcher INSTANCE;
    public static final DispatcherType ioDispatcher;

    static {
        // INSTANCE must exist before ioDispatcher, because the IO dispatcher is constructed with
        // it.
        INSTANCE = new DefaultDispatcher();
        int cpuCount = CpuInfo.CPU_COUNT;
        // Parallelism defaults to the larger of 64 and the CPU count, unless the system property
        // overrides it. For example, 8 CPUs gives 64 and 96 CPUs gives 96.
        ioDispatcher = new ExecutorDispatcher3(INSTANCE, Durations.intSystemProperty("kotlinx.coroutines.io.parallelism", 64 < cpuCount ? cpuCount : 64, 0, 0, 12, null), "Dispatchers.IO", 1);
    }
}
