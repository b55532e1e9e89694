/*
 * Stateless singleton predicate that returns true for element nodes that are not marked and false
 * for marked ones. A null node fails the parameter check.
 */
package com.brivitro.explocker;

public final class NegatingPredicate extends Lambda<Boolean> implements Function1<ElementNode, Boolean> {

    public static final NegatingPredicate INSTANCE = new NegatingPredicate();

    public NegatingPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ElementNode javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "it");
        return !javaElement.isMarked();
    }
}
