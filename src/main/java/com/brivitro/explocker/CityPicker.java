package com.brivitro.explocker;

import android.app.AlertDialog;

/**
 * The region picker dialog: its three wheels (pickerView) with the config's title and buttons;
 * confirming hands the three chosen positions to the config's listener.
 */
public class CityPicker {
    public final PickerConfig options;
    public final CityPickerView pickerView;

    public CityPicker(PickerConfig options) {
        this.options = options;
        this.pickerView = new CityPickerView(options.context);
    }

    public void show() {
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setView(pickerView)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (dialog, which) -> {
                    if (options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(pickerView.options1.getCurrentItem(),
                                pickerView.options2.getCurrentItem(), pickerView.options3.getCurrentItem(), pickerView);
                    }
                })
                .show();
    }
}
