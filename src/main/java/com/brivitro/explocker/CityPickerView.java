package com.brivitro.explocker;

import android.content.Context;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The three linked wheels of the region picker: provinces, the chosen province's cities and the
 * chosen city's counties.
 */
public class CityPickerView extends LinearLayout {
    public final WheelView options1;
    public final WheelView options2;
    public final WheelView options3;
    public List options1Items;
    public List<List<String>> options2Items;
    public List<List<List<String>>> options3Items;
    public OnItemSelectedListener options1Listener;
    public OnItemSelectedListener options2Listener;
    public OnItemSelectedListener options3Listener;
    /** Told of the wheels' positions as they change when no lower wheel listens (none is set here). */
    public OnOptionsSelectChangeListener selectListener;
    /** Whether the city wheel starts from its first entry on a new province, rather than keeping its place. */
    public boolean linkageDisabled;

    public CityPickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        options1 = wheel(context);
        options2 = wheel(context);
        options3 = wheel(context);
    }

    WheelView wheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }
}
