/*
 * Job that always reports itself active, serves as its own dispatcher, and leaves toString
 * unchanged from JobBase.
 */
package com.brivitro.explocker;

public final class ActiveEmptyJob extends JobBase implements ActiveHolder {
    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ActiveEmptyJob getDispatcher() {
        return this;
    }
}
