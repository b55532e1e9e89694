/*
 * Range contract with start, end and offset values, and a reset.
 */
package com.brivitro.explocker;

public interface RangeSource {
    TransitionConfig getStart();
    ActivityDelegate getOffset();
    void reset();
    TransitionConfig getEnd();
}
