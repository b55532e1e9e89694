/*
 * Forwards an arity, owner class, name and signature to FunctionReferenceBase, choosing the
 * receiver kind and flags when no receiver is passed.
 */
package com.brivitro.explocker;

public class FunctionReferenceAdapter extends FunctionReferenceBase {
    public FunctionReferenceAdapter(int arity, EmptyMarker owner, String name, String signature) {
        // owner must be a NullMarker or the cast throws ClassCastException. Flags become 0 for a
        // RequestSpec owner and 1 otherwise.
        super(arity, Kind.NO_RECEIVER, ((NullMarker) owner).getEntityClass(), name, signature, owner instanceof RequestSpec ? 0 : 1);
    }

    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, Kind.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
