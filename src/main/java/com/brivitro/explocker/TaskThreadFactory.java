/*
 * Creates named non-daemon threads at normal priority for a task pool. Each factory takes the next
 * pool number from a shared static counter when it is built, and each thread takes the next number
 * from that factory's own counter. For example, the second factory built names its third thread
 * with pool number 2 and thread number 3. Threads join the security manager's group if one is
 * installed, otherwise the group of the thread that built the factory.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories and starting at 1, so no two factories get the same pool number.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public TaskThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = StringUtils.newBuilder("ARouter task pool No.").append(poolNumber.getAndIncrement()).append(", thread No.").toString();
    }

    public Thread newThread(@NonNull Runnable runnable) {
        String str = this.namePrefix + this.threadNumber.getAndIncrement();
        LogPrinter printer = RouterInternals.logger;
        DefaultLogPrinter defaultPrinter = (DefaultLogPrinter) printer;
        Objects.requireNonNull(defaultPrinter);
        // A stack size of 0 gives the Thread constructor no stack size hint.
        Thread thread = new Thread(this.group, runnable, str, 0);
        // A new thread takes its daemon status and priority from the thread that creates it, so
        // both are reset here; 5 is Thread.NORM_PRIORITY.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 5) {
            thread.setPriority(5);
        }
        // Each thread gets its own handler, so its uncaught exceptions go here rather than to the
        // thread group.
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                LogPrinter printer = RouterInternals.logger;
                thread.getName();
                e.getMessage();
                Objects.requireNonNull((DefaultLogPrinter) printer);
            }
        });
        return thread;
    }
}
