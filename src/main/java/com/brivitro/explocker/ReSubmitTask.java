/*
 * If the push connector still has a context, re-enables it, resets its failure count to zero and
 * posts its connect task to its work queue.
 */
package com.brivitro.explocker;

public class ReSubmitTask implements Runnable {

    public final PushConnector owner;

    public ReSubmitTask(PushConnector connector) {
        owner = connector;
    }

    @Override
    public void run() {
        if (!owner.hasContext()) {
            return;
        }
        owner.enabled = true;
        owner.failureCount = 0;
        owner.workQueue.post(owner.connectTask);
    }
}
