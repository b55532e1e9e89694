package com.brivitro.explocker;

import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter;

/**
 * One list row's layout and bindings as an ItemBinder2 sets them: layoutRes, the variable that
 * gets the item (variableId), and further variables through bindVariable.
 */
public class LayoutBinder extends BaseDBindingAdapter.ItemLayout {

    @Override
    public LayoutBinder bindVariable(int variableId, Object value) {
        super.bindVariable(variableId, value);
        return this;
    }

    /** Hands this row's layout and bindings to the adapter's own description of the row. */
    public void copyTo(BaseDBindingAdapter.ItemLayout layout) {
        layout.layoutRes = layoutRes;
        layout.variableId = variableId;
        for (int i = 0; i < extras.size(); i++) {
            layout.extras.put(extras.keyAt(i), extras.valueAt(i));
        }
    }
}
