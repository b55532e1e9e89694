/*
 * FIFO queue of linked events guarded by this object's monitor. offer appends after head and poll
 * removes from tail, so tail holds the oldest event and head the newest.
 */
package com.brivitro.explocker;

public final class SyncLinkedQueue {
    public QueuedEvent head;
    public QueuedEvent tail;

    public synchronized QueuedEvent poll() {
        QueuedEvent event = tail;
        // Advances tail to the next event and clears head too once that empties the queue; an
        // empty queue returns null.
        if (tail != null && (this.tail = event.next) == null) {
            head = null;
        }
        return event;
    }

    public synchronized void offer(QueuedEvent event) {
        if (head == null) {
            if (this.tail != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = head = event;
        } else {
            head.next = event;
            head = event;
        }
        // Wakes any thread waiting on this queue's monitor for a new event.
        this.notifyAll();
    }
}
