package com.brivitro.explocker;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A wheel's rows from a list (each row shows its item's text).
 */
public class ListWheelAdapter implements WheelView.Adapter {
    public final List items;

    public ListWheelAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
