package com.brivitro.explocker;

/**
 * An interface for the date in days
 */
public interface EpochDays {

  /**
   * Get Epoch Day UTC.
   */
  public long getDaysSinceEpochUTC();
}
