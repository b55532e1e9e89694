/*
 * Clock giving the current Instant. At class load it picks the NanoSource whose provider name
 * equals the java.vm.name property, or a System.nanoTime fallback, and calibrates a nano-counter
 * offset. now() subtracts that offset from a fresh nano reading for a UTC instant when nano mode
 * is on. Otherwise it returns a millisecond POSIX instant.
 */
package com.brivitro.explocker;

import java.util.Iterator;

import net.time4j.base.ResourceLoader;

public final class SystemClock2
    implements ClockSource<Instant> {


    //~ Statische Felder/Initialisierungen --------------------------------

    public static final NanoSource nanoSource;
    /**
     * True only when the system property net.time4j.systemclock.nanoTime is "true", ignoring case.
     */
    public static final boolean useNanoTime;
    // 外部调用即此值 ---------------
    public static final SystemClock2 INSTANCE;
    static {
    String provider = System.getProperty("java.vm.name");
    NanoSource nanoSourceLocal = null;
    Iterator iterator = ResourceLoader.狗子你变了.படை(NanoSource.class).iterator();
    while (iterator.hasNext()) {
        NanoSource nanoSourceTemplate = (NanoSource) iterator.next();
        if (provider.equals(nanoSourceTemplate.getProviderName())) {
            nanoSourceLocal = nanoSourceTemplate;
            break;
        }
    }

    // Without a matching provider, FallbackNanoSource reads System.nanoTime.
    nanoSource = (nanoSourceLocal == null)
        ? new FallbackNanoSource()
        : nanoSourceLocal;
    useNanoTime = Boolean.getBoolean("net.time4j.systemclock.nanoTime");
    // Calibrated once here, so the offset reflects the clocks at class load.
    INSTANCE = new SystemClock2(false, currentTimeNanos());
        currentTimeNanos();
    }

    /**
     * Subtracted from a nano reading to give nanoseconds since the epoch.
     */
    public final long nanoOffset;

    public SystemClock2(
        boolean forJava8,
        long nanoOffset
    ) {
        super();
        this.nanoOffset = nanoOffset;
    }

    //~ Methoden ----------------------------------------------------------

    public static long currentTimeNanos() {
        // 读取时间戳, 期望纳秒读数前后的毫秒时间戳一致, 不一致则重试, 最多10次
        long timestamp = System.currentTimeMillis();
        long nanoTime = 0;
        int attempts = 10;

        // Keeps the nano reading only once two millisecond reads around it agree, so both refer to
        // the same millisecond; after ten tries the last readings are used as they are.
        for (int i = 0; i < attempts; i++) {
            nanoTime = useNanoTime ? System.nanoTime() : nanoSource.nanoTime();
            long millis = System.currentTimeMillis();
            if (timestamp == millis) {
                break;
            } else {
                timestamp = millis;
            }
        }

        // nanoOffset
        long seconds = NanoPrecision.DEFAULT.convert(Durations.floorDiv(timestamp, 1000));
        // Offset = nano reading minus epoch nanoseconds; for timestamp 1500 ms, floorDiv gives 1
        // second and floorMod gives 500, adding 500,000,000 ns.
        return Durations.subtract(nanoTime, Durations.multiply(seconds, 1000000000L) + Durations.floorMod(timestamp, 1000) * 1000000);
    }


    public Instant now() {
        if (useNanoTime && NanoPrecision.DEFAULT.isAvailable()) {
            long nanoTime = useNanoTime ? System.nanoTime() : nanoSource.nanoTime();
            // Splits with floorDiv and floorMod so negative values still give a non-negative nano
            // part; 2,250,000,000 ns gives 2 s and 250,000,000 ns.
            long nanos = Durations.subtract(nanoTime, this.nanoOffset);
            return Instant.of(
                Durations.floorDiv(nanos, 1000000000),
                Durations.floorMod(nanos, 1000000000),
                ClockScale.UTC
                );
        } else {
            // Millisecond fallback: 1500 ms gives 1 second and 500,000,000 ns on the POSIX scale.
            long millis = System.currentTimeMillis();
            return Instant.of(
                Durations.floorDiv(millis, 1000),
                Durations.floorMod(millis, 1000) * 1000000,
                ClockScale.POSIX
                );
        }
    }

    //~ Innere Klassen ----------------------------------------------------

    public static class FallbackNanoSource
        implements NanoSource {

        //~ Methoden ------------------------------------------------------

        /** {@inheritDoc} */
        @Override
        public long nanoTime() {
            return System.nanoTime();
        }

        /** {@inheritDoc} */
        @Override
        public String getProviderName() {
            return "";
        }

    }

}
