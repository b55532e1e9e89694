/*
 * Settles one value shared by all callers. An undecided apply computes a candidate with prepare,
 * and a compare-and-set on _consensus lets exactly one candidate be stored. Every call then passes
 * the stored value to complete and returns it.
 */
package com.brivitro.explocker;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOp<T> extends ValueMapper2 {
    public volatile Object _consensus;
    public static final AtomicReferenceFieldUpdater UPDATER;

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class, Object.class, "_consensus");
    }

    public ConsensusOp() {
        // The sentinel means undecided. Any other stored value counts as the decision, null
        // included, because the check is a reference comparison with the sentinel.
        this._consensus = DecisionSentinel.NO_DECISION_VALUE;
    }

    @Override
    public final Object apply(Object obj) {
        Object consensus = this._consensus;
        Object noDecision = DecisionSentinel.NO_DECISION_VALUE;
        if (consensus == noDecision) {
            consensus = this.prepare((T) obj);
            // Another thread may have decided in the meantime; its decision wins.
            Object current = this._consensus;
            if (current != noDecision) {
                consensus = current;
            } else if (!UPDATER.compareAndSet(this, noDecision, consensus)) {
                // A failed compare-and-set means another thread stored its value between the read
                // and the swap, so that value is reread and this call's candidate is dropped.
                consensus = this._consensus;
            }
        }

        // complete runs on every call, even one whose own prepare result lost, and always receives
        // the agreed value.
        this.complete((T) obj, consensus);
        return consensus;
    }

    public abstract Object prepare(T affected);

    public abstract void complete(T affected, Object failure);
}
