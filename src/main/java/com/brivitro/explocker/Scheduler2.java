package com.brivitro.explocker;

import java.util.concurrent.TimeUnit;

/**
 * Specifies where actions run; subclasses supply a {@link Worker} through {@link #createWorker()}.
 */
public abstract class Scheduler2 {
    static {
        // The drift tolerance is read from the system property but not stored.
        TimeUnit.MINUTES
                .toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15));
    }

    /**
     * Gets the current time in milliseconds according to this Scheduler's clock.
     *
     * @return the current time as given by {@link System#currentTimeMillis()}
     */
    public long now() {
        // Wall-clock time, so it can jump when the system clock is changed. Subclasses may
        // override this to use another clock.
        return System.currentTimeMillis();
    }

    /**
     * Creates a {@link Worker} that runs scheduled actions.
     *
     * @return the new {@link Worker}
     */
    public abstract Worker createWorker();

    /**
     * Wraps this scheduler with the given function into a new scheduler.
     *
     * @param <S> the scheduler type.
     * @param itemOrException the function passed to the new scheduler
     * @return the new scheduler.
     */
    public <S extends Scheduler2 & Unsubscribable> S when(Function2<Observable2<Observable2<Action4>>, Action4> itemOrException) {
        // The cast is unchecked. If a caller binds S to a type the returned object lacks, a
        // ClassCastException is thrown where the result is assigned.
        return (S) new SubscribeOnObservable(
                itemOrException, 
                this);
    }

    /**
     * Runs scheduled actions; unsubscribing it releases its work.
     */
    public static abstract class Worker implements Unsubscribable {

        /**
         * Schedules an action to run.
         *
         * @param itemOrException
         *            the action to run
         * @return a Subscription from which the scheduled action can be
         *         unsubscribed
         */
        public abstract Unsubscribable schedule(Action2 itemOrException);
    }

}
