/*
 * Wraps an ActiveEmptyJob as an ActiveHolder that returns it as its dispatcher while reporting
 * itself inactive.
 */
package com.brivitro.explocker;

public final class InactiveScopeHolder implements ActiveHolder {
    public final ActiveEmptyJob scope;

    public InactiveScopeHolder(ActiveEmptyJob scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public ActiveEmptyJob getDispatcher() {
        return this.scope;
    }

    @Override
    public boolean isActive() {
        // Always false, whatever state the wrapped job is in.
        return false;
    }
}
