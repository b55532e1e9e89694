/*
 * Pops a fragment back stack as a FragmentOperation, allowing state loss, and then removes the top
 * StackFragment with a close transition. The priority and first manager go to the superclass,
 * while the second manager is the one popped and searched.
 */
package com.brivitro.explocker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentationMagician;

import java.util.Objects;

public class PopBackStackAction extends FragmentOperation {
    public final FragmentStackHost host;
    public final FragmentManager fragmentManager;

    public PopBackStackAction(FragmentStackHost fragmentStackHost, int callPriority, FragmentManager fragmentManager, FragmentManager fragmentManager2) {
        super(callPriority, fragmentManager);
        this.host = fragmentStackHost;
        this.fragmentManager = fragmentManager2;
    }

    @Override
    public void execute() {
        FragmentStackHost fragmentStackHost = this.host;
        FragmentManager fragmentManager = this.fragmentManager;
        Objects.requireNonNull(fragmentStackHost);
        // When the manager's state is already saved, an OperationTrace for pop() is created and
        // the singleton is required to exist; the pop still runs because it allows state loss.
        if (FragmentationMagician.isStateSaved(fragmentManager)) {
            new OperationTrace("pop()");
            Objects.requireNonNull(SingletonHelper.getInstance());
        }
        FragmentationMagician.popBackStackAllowingStateLoss(this.fragmentManager);
        FragmentStackHost fragmentStackHost2 = this.host;
        FragmentManager fragmentManager2 = this.fragmentManager;
        Objects.requireNonNull(fragmentStackHost2);
        // Any exception raised while finding or removing the top fragment is swallowed, so the
        // action simply ends.
        try {
            StackFragment topFragment = Durations.findTopFragment(fragmentManager2);
            if (topFragment != null) {
                // Like the pop, the commit allows state loss, so it does not throw if the
                // manager's state is already saved.
                fragmentManager2.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).remove((Fragment) topFragment).commitAllowingStateLoss();
            }
        } catch (Exception ignored) {
        }
    }
}
