/*
 * Immutable pair of a result value and a cancellation callback, with value-based equality, hashing
 * and a readable toString.
 */
package com.brivitro.explocker;

public final class CompletedWithCancellation {

    public final Object result;

    public final Function1<Throwable, Unit> onCancellation;

    /**
     * The cast only narrows the declared type parameter; the same callback object is stored.
     */
    public CompletedWithCancellation(Object obj, Function1<? super Throwable, Unit> onCancellation) {
        this.result = obj;
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompletedWithCancellation) {
                CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
                // Two instances are equal when both fields match under KotlinIntrinsics.areEqual,
                // compared field by field.
                if (KotlinIntrinsics.areEqual(this.result, completedWithCancellation.result) && KotlinIntrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        // Hash is 31 times the result's hash plus the callback's hash, with null counted as 0; a
        // result hashing to 2 with a null callback gives 62.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Function1<Throwable, Unit> callback = this.onCancellation;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.newBuilder("CompletedWithCancellation(result=");
        sb.append(this.result);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(")");
        return sb.toString();
    }
}
