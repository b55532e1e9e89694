package com.brivitro.explocker;

import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter;

/**
 * Says which layout a list row uses and what it binds: the row's layout, the binding variable
 * that gets the row's item, and any further variables (a click handler ...). The list's adapter
 * asks it for every row.
 */
public interface ItemBinder2 extends BaseDBindingAdapter.ItemBinder<Object> {

    void bindItem(LayoutBinder binder, int position, Object item);

    @Override
    default void bind(BaseDBindingAdapter.ItemLayout layout, int position, Object item) {
        LayoutBinder binder = new LayoutBinder();
        bindItem(binder, position, item);
        binder.copyTo(layout);
    }
}
