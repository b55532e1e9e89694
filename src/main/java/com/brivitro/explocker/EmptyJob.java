/*
 * Job state with no handlers, only an active flag. toString prints Empty{Active} or Empty{New},
 * and getDispatcher returns null.
 */
package com.brivitro.explocker;

public final class EmptyJob  implements ActiveHolder {
    public final boolean active;


    public EmptyJob(boolean active) {
        this.active = active;
    }
    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return ExplockerUtils.appendStringChar(
                        ExplockerUtils.newBuilder("Empty{"),
                        active ? "Active" : "New",
                        '}');
    }

    @Override
    public ActiveEmptyJob getDispatcher() {
        return null;
    }
}
