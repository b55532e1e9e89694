/*
 * Opens a three-level province, city and area picker dialog when the salesman info screen's view
 * is clicked. onClick reads the three name lists held by the fragment and builds a PickerConfig
 * that reports picks to a SalesmanRegionPickerListener. It then fills the CityPicker's wheels,
 * registers wheel listeners, puts every wheel back on its first entry and shows the dialog. The
 * lists are used as nested levels: cityNames.get(0) feeds the city wheel for the first province,
 * and areaNames.get(0).get(0) feeds the area wheel for that province's first city.
 */
package com.brivitro.explocker;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.contrarywind.view.WheelView;
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment;

import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

public final class CityPickerClickListener implements View.OnClickListener {
    /**
     * Supplies both the region lists and the activity that hosts the dialog.
     */
    public final SalesmanInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        SalesmanInfoFragment fragment = this.fragment;
        int ignored = SalesmanInfoFragment.NO_FLAG;
        // The picker only opens once all three region levels are loaded
        if (!((fragment.provinceNames.size() == 0) | (fragment.cityNames.size() == 0) |
                (fragment.areaNames.size() == 0))) {
            // Closes the soft keyboard before the dialog appears.
            StringUtils.hideSoftInput(fragment.activity);
            SalesmanRegionPickerListener listener = new SalesmanRegionPickerListener(fragment);
            SupportActivity activity = fragment.activity;
            PickerConfig options = new PickerConfig(1);
            options.context = activity;
            options.optionsSelectListener = listener;
            options.cancelText = "取消";
            options.submitText = "确定";
            options.titleText = "城市选择";
            // The selected center row is drawn larger (20) than the rows around it (18).
            options.textSizeOut = 18;
            options.textSizeCenter = 20;
            options.isLoop = false;
            options.textColorCenter = ContextCompat.getColor(activity, R.color.color_blue);
            options.textColorOut = ContextCompat.getColor(activity, R.color.color_blue);
            // -1 is the color int 0xFFFFFFFF, which is opaque white.
            options.dividerColor = -1;
            options.isCenterVisible = false;
            options.isCenterLabel = false;
            // Uses the activity window's content view as the parent that the picker is added to.
            options.decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            options.isDialog = true;
            CityPicker picker = new CityPicker(options);
            List options1Data = fragment.provinceNames;
            List<List<String>> options2Data = fragment.cityNames;
            List<List<List<String>>> options3Data = fragment.areaNames;
            CityPickerView cityPickerView = picker.pickerView;
            // The lists are stored on the view first. The adapter calls, null checks and the reset
            // pass below read them back from these fields.
            cityPickerView.options1Items = options1Data;
            cityPickerView.options2Items = options2Data;
            cityPickerView.options3Items = options3Data;
            cityPickerView.options1.setAdapter(new ListWheelAdapter(options1Data));
            cityPickerView.options1.setCurrentItem(0);
            List cityLists = cityPickerView.options2Items;
            if (cityLists != null) {
                // Fills the city wheel with the cities of province 0, which matches the province
                // wheel set to index 0 just above.
                cityPickerView.options2.setAdapter(new ListWheelAdapter((List) cityLists.get(0)));
            }
            cityPickerView.options2.setCurrentItem(cityPickerView.options2.getCurrentItem());
            List areaLists = cityPickerView.options3Items;
            if (areaLists != null) {
                // Fills the area wheel with the areas of city 0 in province 0.
                cityPickerView.options3.setAdapter(new ListWheelAdapter((List) ((List) areaLists.get(0)).get(0)));
            }
            cityPickerView.options3.setCurrentItem(cityPickerView.options3.getCurrentItem());
            cityPickerView.options1.setIsOptions(true);
            cityPickerView.options2.setIsOptions(true);
            cityPickerView.options3.setIsOptions(true);
            // A level with no list hides its wheel.
            if (cityPickerView.options2Items == null) {
                cityPickerView.options2.setVisibility(View.GONE);
            } else {
                cityPickerView.options2.setVisibility(View.VISIBLE);
            }
            if (cityPickerView.options3Items == null) {
                cityPickerView.options3.setVisibility(View.GONE);
            } else {
                cityPickerView.options3.setVisibility(View.VISIBLE);
            }
            // Each listener is built on the view and kept in its field. Each one is registered on
            // its wheel below only when that level's data list is not null.
            WheelLinkageListener wheelListenerOption1 = (WheelLinkageListener) (cityPickerView.options1Listener = new WheelLinkageListener(cityPickerView));
            cityPickerView.options2Listener = new CityLinkageListener(cityPickerView);
            if (options1Data != null) {
                cityPickerView.options1.setOnItemSelectedListener(wheelListenerOption1);
            }
            if (options2Data != null) {
                cityPickerView.options2.setOnItemSelectedListener(cityPickerView.options2Listener);
            }
            if (options3Data != null && cityPickerView.options3Listener != null) {
                cityPickerView.options3.setOnItemSelectedListener(new AreaLinkageListener(cityPickerView));
            }
            // The second pass sets every wheel to index 0 and rebuilds the city and area adapters
            // from the first province. All three lists passed the size check above, so the dialog
            // always opens on the first entry of each level.
            CityPickerView pickerView = picker.pickerView;
            if (pickerView != null) {
                Objects.requireNonNull(picker.options);
                Objects.requireNonNull(picker.options);
                Objects.requireNonNull(picker.options);
                WheelView wheelView = pickerView.options1;
                if (pickerView.options1Items != null) {
                    wheelView.setCurrentItem(0);
                }
                List cityListsToReset = pickerView.options2Items;
                if (cityListsToReset != null) {
                    pickerView.options2.setAdapter(new ListWheelAdapter((List) cityListsToReset.get(0)));
                    pickerView.options2.setCurrentItem(0);
                }
                List areaListsToReset = pickerView.options3Items;
                if (areaListsToReset != null) {
                    pickerView.options3.setAdapter(new ListWheelAdapter((List) ((List) areaListsToReset.get(0)).get(0)));
                    pickerView.options3.setCurrentItem(0);
                }
            }
            // Shows the dialog. Picks are reported through the SalesmanRegionPickerListener set as
            // optionsSelectListener.
            picker.show();
        }
    }

    public CityPickerClickListener(SalesmanInfoFragment fragment) {
        this.fragment = fragment;

    }
}
