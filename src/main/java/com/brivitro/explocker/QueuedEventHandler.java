/*
 * Batches events onto a Looper thread. enqueue adds an event to a queue and sends one handler
 * message only when none is pending, and handleMessage drains the queue into the EventDispatcher.
 * The scheduled flag, guarded by this object's lock, records whether a message is outstanding, so
 * many enqueues between runs cost a single message. A run stops once maxDurationMs has passed and
 * reposts itself so other messages on the looper get their turn.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Handler that passes queued events to an {@link EventDispatcher}.
 */
public class QueuedEventHandler extends Handler implements EventQueueConsumer {

    public final EventDispatcher consumer;
    public final int maxDurationMs;
    public final SyncLinkedQueue queue;
    /**
     * True from the moment a message is sent until a run finds the queue empty; it also ends false
     * if dispatch throws.
     */
    public boolean scheduled;

    public QueuedEventHandler(EventDispatcher consumer, Looper looper, int maxDurationMs) {
        super(looper);
        this.consumer = consumer;
        this.maxDurationMs = maxDurationMs;
        this.queue = new SyncLinkedQueue();
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                QueuedEvent queuedEvent = queue.poll();
                if (queuedEvent == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        queuedEvent = queue.poll();
                        if (queuedEvent == null) {
                            // Clearing the flag under the same lock enqueue uses means an event
                            // offered after the unlocked poll is either picked up here or makes
                            // enqueue send a new message.
                            scheduled = false;
                            return;
                        }
                    }
                }
                consumer.dispatch(queuedEvent);

                // give the looper back once the time budget is used up
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With maxDurationMs 10 and events taking 4 ms each, the check fails at 4 and 8
                // and passes at 12, after the third event; 0 hands the looper back after every
                // event.
                if (timeInMethod >= maxDurationMs) {
                    if (!sendMessage(obtainMessage())) {
                        throw new LockerRuntimeException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            scheduled = rescheduled;
        }
    }

    @Override
    public void enqueue(EventSource event, Object context) {
        QueuedEvent queuedEvent = QueuedEvent.of(event, context);
        synchronized (this) {
            queue.offer(queuedEvent);
            if (!scheduled) {
                scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new LockerRuntimeException("Could not send handler message");
                }
            }
        }
    }
}
