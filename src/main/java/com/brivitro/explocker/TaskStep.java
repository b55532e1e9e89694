/*
 * Single-method unit of work, run by calling execute with no arguments and no result.
 */
package com.brivitro.explocker;

public interface TaskStep {
    void execute();
}
