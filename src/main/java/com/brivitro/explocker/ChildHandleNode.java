/*
 * Links a child job to a ParentJob. Invoking it with a throwable, or calling onError, reports the
 * held job to the parent through childCancelled, and cancelWithCause passes the cause on to the
 * job's cancelChild.
 */
package com.brivitro.explocker;

public final class ChildHandleNode extends BaseHolder<JobSupport> implements CancellableHandle {
    public final ParentJob parent;

    @Override
    public boolean cancelWithCause(Throwable cause) {
        return job.cancelChild(cause);
    }

    @Override
    public Object invoke(Object throwable) {
        onError((Throwable) throwable);
        return Unit.INSTANCE;
    }

    @Override
    public void onError(Throwable throwable) {
        parent.childCancelled(job);
    }

    @Override
    public String toString() {
        return ExplockerUtils.newBuilder("ChildHandle[").append(parent).append(']').toString();
    }
    public ChildHandleNode(JobSupport jobSupport, ParentJob parent) {
        super(jobSupport);
        this.parent = parent;
    }

}
