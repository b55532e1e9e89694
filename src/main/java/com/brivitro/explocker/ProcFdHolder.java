/*
 * Holds a shared instance slot, a ready flag starting true, a reference count and the
 * /proc/self/fd directory as a File.
 */
package com.brivitro.explocker;

import java.io.File;

public final class ProcFdHolder {
   public volatile boolean ready = true;
   public volatile int refCount;
   public static final File procFdDir = new File("/proc/self/fd");
   public static volatile ProcFdHolder instance;
}
