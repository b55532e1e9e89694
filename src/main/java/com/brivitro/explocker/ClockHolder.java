package com.brivitro.explocker;

/**
* Supplies the current date-time from the system clock with the system zone offset
 */
public final class ClockHolder {
  public static final ClockHolder INSTANCE = new ClockHolder();

  public final ClockSource<?> clock = SystemClock2.INSTANCE;

  public OffsetDateTime now() {
    Instant now = ((SystemClock2) clock).now();
    // The offset is looked up for the same instant, so it follows the zone rules in force at that
    // moment.
    return OffsetDateTime.from(now, ZoneId.ofSystem().getOffset(now));
  }
}
