/*
 * Runs a subscription for a worker. call records its thread, wraps the subscriber and subscribes
 * the wrapper to the source. The wrapper forwards every signal and unsubscribes the worker after
 * onCompleted or onError. Producer requests made on another thread are routed through the worker.
 */
package com.brivitro.explocker;

/**
 * Subscribes the subscriber to the source and unsubscribes the worker once it completes or fails.
 */
public class SubscribeTask implements Action2 {
    public final Publisher source;
    public final Subscriber subscriber;
    public final Scheduler2.Worker worker;

    public SubscribeTask(Publisher source, Subscriber subscriber, Scheduler2.Worker worker) {
        this.source = source;
        this.subscriber = subscriber;
        this.worker = worker;
    }

    @Override
    public void call() {
        // Captured so later requests can be compared with the thread that performed the
        // subscription.
        final Thread t = Thread.currentThread();
        Subscriber wrapper = new Subscriber(subscriber, true) {

            @Override
            public void onCompleted() {
                try {
                    SubscribeTask.this.subscriber.onCompleted();
                } finally {
                    // In finally so the worker is released even if the downstream onCompleted
                    // throws; onError below does the same.
                    SubscribeTask.this.worker.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    SubscribeTask.this.subscriber.onError(e);
                } finally {
                    SubscribeTask.this.worker.unsubscribe();
                }
            }

            @Override
            public void onNext(Object value) {
                // onNext leaves the worker running; only terminal signals end it.
                SubscribeTask.this.subscriber.onNext(value);
            }

            @Override
            public void setProducer(final Producer producer) {
                SubscribeTask.this.subscriber.setProducer(new Producer() {
                    @Override
                    public void request(final long n) {
                        // Requests from another thread are passed through the worker.
                        if (t == Thread.currentThread()) {
                            // On the subscribing thread the request goes straight to the producer.
                            producer.request(n);
                        } else {
                            // From any other thread, the request becomes an action scheduled on
                            // the worker.
                            SubscribeTask.this.worker.schedule(new Action2() {
                                @Override
                                public void call() {
                                    producer.request(n);
                                }
                            });
                        }
                    }
                });
            }

        };
        // Subscribing happens on this task's thread, which is the thread recorded in t.
        source.onSubscribe.call(wrapper);
    }

}
