/*
 * Pairs a fixed index with an ActionBase model as a ModelTask.
 */
package com.brivitro.explocker;

public final class IndexedModel implements ModelTask {

    public final int index;

    public final ActionBase model;

    public IndexedModel(int index, ActionBase model) {
        this.index = index;
        this.model = model;
    }
}
