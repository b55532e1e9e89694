/*
 * Labels a removed BaseEventSource; toString gives "Removed[" + target + "]".
 */
package com.brivitro.explocker;

public final class RemovedEntry {
    public final BaseEventSource target;

    public RemovedEntry(BaseEventSource target) {
        this.target = target;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonUtils.startBuilder("Removed[");
        sb.append(target);
        sb.append(']');
        return sb.toString();
    }
}
