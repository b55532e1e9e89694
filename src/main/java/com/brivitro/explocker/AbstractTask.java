/*
 * Abstract Task base that passes its description to SizedBox and carries a mutable priority
 * starting at 1.
 */
package com.brivitro.explocker;

public abstract class AbstractTask extends SizedBox implements Task {
    public int priority = 1;

    public AbstractTask(String description) {
        super(description);
    }
}
