/*
 * Contract for something that can be cleared with reset and reports its size.
 */
package com.brivitro.explocker;

public interface CountableTask {
        void reset();

        int size();

}
