/*
 * Immutable value holding a continuation's result along with optional cancellation data: a
 * handler, a cancellation callback, an idempotent-resume token and a cause. Instances come from a
 * plain constructor, from a constructor whose bit mask nulls chosen arguments, or from copy, which
 * derives a new instance from an existing one. equals, hashCode and toString cover all five
 * fields.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class CompletedContinuation {
    public final AbstractBaseWidget cancelHandler;
    public final Throwable cancelCause;
    public final Function1<Throwable, UnitValue> onCancellation;
    public final Object idempotentResume;
    public final Object result;

    public CompletedContinuation(Object obj, AbstractBaseWidget abstractBaseWidget, Function1<? super Throwable, UnitValue> function1, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = abstractBaseWidget;
        this.onCancellation = (Function1<Throwable, UnitValue>) function1;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Each set mask bit keeps the source field: 1 result, 2 cancelHandler, 4 onCancellation, 8
     * idempotentResume, 16 cancelCause. When a bit is clear, cancelHandler and cancelCause take
     * the passed argument, and the other three fields become null. Example: mask 29 (16+8+4+1)
     * keeps every field except cancelHandler, which takes abstractBaseWidget.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, Object obj, AbstractBaseWidget abstractBaseWidget, Function1 function1, Object obj2, Throwable th, int i) {
        Object result = (i & 1) != 0 ? completedContinuation.result : null;
        AbstractBaseWidget cancelHandler = (i & 2) != 0 ? completedContinuation.cancelHandler : abstractBaseWidget;
        Function1 onCancellation = (i & 4) != 0 ? completedContinuation.onCancellation : null;
        Object idempotentResume = (i & 8) != 0 ? completedContinuation.idempotentResume : null;
        Throwable cancelCause = (i & 16) != 0 ? completedContinuation.cancelCause : th;
        Objects.requireNonNull(completedContinuation);
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    /**
     * Here mask bits clear arguments instead of keeping them: 2 nulls the handler, 4 the callback,
     * 8 the resume token and 16 the cause, while result is always stored. Example: mask 30 stores
     * only obj and leaves the other four fields null.
     */
    public CompletedContinuation(Object obj, AbstractBaseWidget abstractBaseWidget, Function1 function1, Object obj2, Throwable th, int i) {
        abstractBaseWidget = (i & 2) != 0 ? null : abstractBaseWidget;
        function1 = (i & 4) != 0 ? null : function1;
        Object obj3 = (i & 8) != 0 ? null : obj2;
        th = (i & 16) != 0 ? null : th;
        this.result = obj;
        this.cancelHandler = abstractBaseWidget;
        this.onCancellation = (Function1<Throwable, UnitValue>) function1;
        this.idempotentResume = obj3;
        this.cancelCause = th;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CompletedContinuation)) {
                return false;
            }
            CompletedContinuation completedContinuation = (CompletedContinuation) other;
            // Two instances are equal when all five fields match under null-safe equality, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        // A 31-multiplier hash over the five fields, with null counting as 0, so instances that
        // are equal get the same hash.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        AbstractBaseWidget cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        Function1<Throwable, UnitValue> function1 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function1 != null ? function1.hashCode() : 0)) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(")");
        return sb.toString();
    }
}
