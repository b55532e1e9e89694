package com.brivitro.explocker;

import java.util.List;

/**
 * Keeps the linked wheel in step with the main wheel: each selection reloads it with that row's
 * sub-options.
 */
public class WheelLinkageListener implements OnItemSelectedListener {
    public final LinkagePicker picker;

    public WheelLinkageListener(LinkagePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        // Without options there is no second list to load, so only the main wheel's position is
        // reported.
        if (picker.options == null) {
            if (picker.selectListener != null){
                picker.selectListener
                        .onOptionsSelectChanged(picker.wheelView.getCurrentItem(), 0, 0);
            }
            return;
        }
        int itemIndex = 0;
        // Keeps the linked wheel's position, clamped to its last entry; e.g. position 5 with 3
        // sub-options becomes 2. With linkage disabled it resets to 0.
        if (!picker.linkageDisabled) {
            int currentOption = picker.linkedWheelView.getCurrentItem();
            if (currentOption >= ((List) picker.options.get(index)).size() - 1) {
                itemIndex = ((List) picker.options.get(index)).size() - 1;
            } else {
                itemIndex = currentOption;
            }
        }
        picker.linkedWheelView.setAdapter(new ArrayWheelAdapter<>((List) picker.options.get(index)));
        picker.linkedWheelView.setCurrentItem(itemIndex);
        if (picker.linkageListener != null) {
            picker.linkageSelectListener.onItemSelected(itemIndex);
        } else if (picker.selectListener != null) {
            picker.selectListener.onOptionsSelectChanged(index, itemIndex, 0);
        }
    }
}
