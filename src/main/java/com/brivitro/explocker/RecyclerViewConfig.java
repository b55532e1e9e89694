package com.brivitro.explocker;

/**
 * A ListConfig under the name the grid list hands to its presenter.
 */
public class RecyclerViewConfig<T> extends ListConfig<T> {

    public RecyclerViewConfig(ListConfig.Builder<? super T> builder) {
        super(builder);
    }
}
