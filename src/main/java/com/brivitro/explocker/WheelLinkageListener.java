/*
 * Links two picker wheels: when the first wheel changes, the second wheel is reloaded with the
 * sub-list for the chosen index. Its position is then carried over or clamped, and the change is
 * reported.
 */
package com.brivitro.explocker;

import java.util.List;

public class WheelLinkageListener implements OnItemSelectedListener {
    public final CityPickerView picker;

    public WheelLinkageListener(CityPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        // Without second-level data, only the first wheel's position is reported, with zeros for
        // the other two levels.
        if (picker.options2Items == null) {
            if (picker.selectListener != null){
                picker.selectListener
                        .onOptionsSelectChanged(picker.options1.getCurrentItem(), 0, 0);
            }
            return;
        }
        int itemIndex = 0;
        // With linkage disabled the second wheel resets to item 0. Otherwise it keeps its index,
        // clamped to the new list's last item: position 5 with a 3-item list gives 2, and an empty
        // sub-list gives -1.
        if (!picker.linkageDisabled) {
            int currentOption = picker.options2.getCurrentItem();
            if (currentOption >= ((List) picker.options2Items.get(index)).size() - 1) {
                itemIndex = ((List) picker.options2Items.get(index)).size() - 1;
            } else {
                itemIndex = currentOption;
            }
        }
        picker.options2.setAdapter(new ListWheelAdapter((List) picker.options2Items.get(index)));
        picker.options2.setCurrentItem(itemIndex);
        // A dedicated listener on the second wheel takes precedence. The general select listener
        // is told only when no such listener exists, and it receives 0 for the third level.
        if (picker.options2Listener != null) {
            picker.options2Listener.onItemSelected(itemIndex);
        } else if (picker.selectListener != null) {
            picker.selectListener.onOptionsSelectChanged(index, itemIndex, 0);
        }
    }
}
