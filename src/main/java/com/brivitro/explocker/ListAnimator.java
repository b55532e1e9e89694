package com.brivitro.explocker;

/**
 * A ListConfig built through a ListAnimatorBuilder, whose row binder is set as presenter.
 */
public class ListAnimator<T> extends ListConfig<T> {

    public ListAnimator(ListConfig.Builder<? super T> builder) {
        super(builder);
    }

    public static class ListAnimatorBuilder<T> extends ListConfig.Builder<T> {
    }
}
