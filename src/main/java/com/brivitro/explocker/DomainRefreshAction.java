/*
 * Kotlin no-argument function that tells the fragment's adapter its data changed, so the list
 * redraws, and then returns Unit.
 */
package com.brivitro.explocker;

import com.welretro.netswitch.view.SwitchDomainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DomainRefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final SwitchDomainFragment fragment;

    public final void refresh() {
        int defaultIndex = SwitchDomainFragment.DEFAULT_INDEX;
        fragment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public Unit invoke() {
        this.refresh();
        return Unit.INSTANCE;
    }

    public DomainRefreshAction(SwitchDomainFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

}
