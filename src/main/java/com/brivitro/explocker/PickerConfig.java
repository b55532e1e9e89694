package com.brivitro.explocker;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The settings of an option picker (CityPicker): texts, colours and sizes of its wheels, where it
 * shows and who hears the chosen options.
 */
public class PickerConfig {
    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String cancelText;
    public String submitText;
    public String titleText;
    public int textSizeOut;
    public int textSizeCenter;
    public boolean isLoop;
    public int textColorCenter;
    public int textColorOut;
    public int dividerColor;
    public boolean isCenterVisible;
    public boolean isCenterLabel;
    public ViewGroup decorView;
    public boolean isDialog;

    public PickerConfig(int type) {
        this.type = type;
    }
}
