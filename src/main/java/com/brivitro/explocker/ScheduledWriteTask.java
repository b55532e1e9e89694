/*
 * A Callable that runs a request through the host's executor and then enqueues it on the host's
 * queue. Callbacks.checkpoint is called before and, through finally, after; if process throws,
 * nothing is enqueued, and a normal call returns null.
 */
package com.brivitro.explocker;

import java.util.concurrent.Callable;

public class ScheduledWriteTask implements Callable {
    public final TaskHost host;
    public final FetchContext request;

    public ScheduledWriteTask(TaskHost host, FetchContext request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {

        try {
            Callbacks.checkpoint();
            host.executor.process(request);
            ((RequestQueueImpl) host.queue).enqueue(request);
        } finally {
            Callbacks.checkpoint();
        }

        return null;
    }
}
