/*
 * Wraps an action so that its subscription is unsubscribed after the call.
 */
package com.brivitro.explocker;

public class UnsubscribingAction implements Action2 {

    public final Action2 action;
    public final Tracker.Worker subscription;

    public UnsubscribingAction(WorkerScheduler.InnerWorker owner, Action2 action, Tracker.Worker subscription) {
        this.action = action;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        try {
            this.action.call();
        } finally {
            // Because this is in a finally block, an exception from the action still unsubscribes
            // and then propagates.
            subscription.unsubscribe();
        }
    }
}
