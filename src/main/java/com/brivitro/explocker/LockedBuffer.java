/*
 * Single-slot conflated buffer guarded by a ReentrantLock. offer hands an element straight to a
 * waiting receiver when the slot is empty, and otherwise overwrites the stored value. poll takes
 * the stored value and clears the slot. A replaced value goes to onUndeliveredElement.
 */
package com.brivitro.explocker;

import java.util.concurrent.locks.ReentrantLock;

public class LockedBuffer<E> extends AbstractBuffer<E> {
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Holds the one buffered element, or ResultHolder.EMPTY when nothing is stored; it is volatile
     * so isEmpty can read it without the lock.
     */
    public volatile Object state;

    public LockedBuffer(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.state = ResultHolder.EMPTY;
    }

    @Override
    public Object poll() {
        Object value;
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            value = this.state;
            // An empty slot returns the close token if the buffer is closed, or NULL_VALUE
            // otherwise, and leaves state unchanged.
            if (value == ResultHolder.EMPTY) {
                Object closed = getClosed();
                return closed == null ? ResultHolder.NULL_VALUE : closed;
            } else {
                this.state = ResultHolder.EMPTY;
            }
        } finally {
            reentrantLock.unlock();
        }
        return value;
    }

    @Override
    public final boolean isFull() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.state == ResultHolder.EMPTY;
    }

    @Override
    public Object offer(E element) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        EventSink<E> takeFirstWaiter;
        try {
            ClosedSendChannel<?> closed = getClosed();
            if (closed != null) {
                // A closed buffer returns its close token without touching the stored value.
                return closed;
            }
            if (this.state == ResultHolder.EMPTY) {
                do {
                    takeFirstWaiter = takeFirstWaiter();
                    if (takeFirstWaiter == null) {
                        break;
                    }
                    if (takeFirstWaiter instanceof ClosedSendChannel) {
                        Intrinsics.checkNotNull(takeFirstWaiter);
                        return takeFirstWaiter;
                    } else {
                        Intrinsics.checkNotNull(takeFirstWaiter);
                    }
                } while (takeFirstWaiter.tryResume(element, null) == null);
            } else {
                takeFirstWaiter = null;
            }
            if (takeFirstWaiter == null) {
                // 没有等待的接收者：替换缓存的值，旧值交给 onUndeliveredElement
                WrappedRuntimeException callUndeliveredElementCatchingException = null;
                Object obj = this.state;
                // For example, with A stored, offering B calls onUndeliveredElement(A), stores B,
                // and only then rethrows any exception from that call, so B is kept even when the
                // callback fails.
                if (obj != ResultHolder.EMPTY) {
                    Function1<E, Unit> function1 = this.onUndeliveredElement;
                    if (function1 != null) {
                        callUndeliveredElementCatchingException = Args.callUndeliveredCatching(function1, obj, null);
                    }
                }
                this.state = element;
                if (callUndeliveredElementCatchingException != null) {
                    throw callUndeliveredElementCatchingException;
                }
                return ResultHolder.OK;
            }
        } finally {
            reentrantLock.unlock();
        }
        // 在锁外完成对接收者的恢复
        Intrinsics.checkNotNull(takeFirstWaiter);
        takeFirstWaiter.resume(element);
        Intrinsics.checkNotNull(takeFirstWaiter);
        return takeFirstWaiter.completeResume();
    }

    @Override
    public boolean enqueueReceive(BaseEventSource2<? super E> receive) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // Registration runs under the lock so it cannot interleave with offer taking waiters.
            return super.enqueueReceive(receive);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public String describeBuffer() {
        return ExplockerUtils.newBuilder("(value=").append(this.state).append(')').toString();
    }

}
