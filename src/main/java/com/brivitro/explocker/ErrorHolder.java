/*
 * Holds one Throwable, volatile so a write is seen by other threads.
 */
package com.brivitro.explocker;

public class ErrorHolder {
  public volatile Throwable error;
}
