/*
 * Reloads the county wheel for the city just picked, under the province now on the first wheel,
 * and keeps the county position where it still fits; without county data nothing happens.
 */
package com.brivitro.explocker;

import java.util.List;

/**
 * The region picker's city wheel: a chosen city reloads the county wheel with its counties.
 */
public class CityLinkageListener implements OnItemSelectedListener {
    public final CityPickerView picker;

    public CityLinkageListener(CityPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        if (picker.options3Items == null) {
            return;
        }
        List<List<String>> cities = picker.options3Items.get(picker.options1.getCurrentItem());
        // An index past the end falls back to the last city, e.g. index 4 with three cities takes
        // the third.
        List<String> counties = index < cities.size() ? cities.get(index) : cities.get(cities.size() - 1);
        picker.options3.setAdapter(new ListWheelAdapter(counties));
        picker.options3.setCurrentItem(Math.min(picker.options3.getCurrentItem(), Math.max(counties.size() - 1, 0)));
    }
}
