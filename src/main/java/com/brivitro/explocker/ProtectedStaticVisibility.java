/*
 * Singleton visibility named protected_static. It normalizes to plain protected and displays as
 * protected followed by an inline marker comment.
 */
package com.brivitro.explocker;

public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public Visibility getNormalizedVisibility() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected static*/";
    }
}
