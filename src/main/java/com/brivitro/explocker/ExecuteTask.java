/*
 * Runs the delegate's operation against the currently active fragment, after marking the delegate
 * initialized; the enter animation is passed to the superclass.
 */
package com.brivitro.explocker;

public class ExecuteTask extends FragmentOperation {
    public final ActivityDelegate delegate;

    public ExecuteTask(ActivityDelegate delegate, int enterAnim) {
        super(enterAnim);
        this.delegate = delegate;
    }

    @Override
    public void execute() {

        if (!delegate.initialized) {
            delegate.initialized = true;
        }


        FragmentLifecycle ff = Args.getActiveFragment(delegate.getFragmentManager(),
                null);
        // When the operation handles the fragment, execution stops here and the host check below
        // is skipped.
        if (delegate.operation.handle(ff)) {
            return;
        }
        delegate.host.isAttached();

    }
}
