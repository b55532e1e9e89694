package com.brivitro.explocker;

/**
 * The region picker's county wheel: the last wheel, nothing below it to reload.
 */
public class AreaLinkageListener implements OnItemSelectedListener {
    public final CityPickerView picker;

    public AreaLinkageListener(CityPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
    }
}
