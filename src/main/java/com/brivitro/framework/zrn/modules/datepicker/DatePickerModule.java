/*
 * Native module that opens the system date picker on the current activity, starting at today's
 * date taken from Calendar when show is called. The chosen date comes back through the callback as
 * text.
 */
package com.brivitro.framework.zrn.modules.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;

import java.util.Calendar;
import java.util.Locale;

/**
 * ZRNDatePicker：选择日期，回调"yyyy-MM-dd"
 */
public class DatePickerModule extends LegoRNJavaModule {

    public DatePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNDatePicker";
    }

    @ReactMethod
    public void show(final Callback callback) {
        final Activity activity = getCurrentActivity();
        // Without an activity no dialog is shown and the callback is never invoked.
        if (activity == null) {
            return;
        }
        final Calendar now = Calendar.getInstance();
        runOnUiThread(() -> new DatePickerDialog(activity, (view, year, month, day) -> {
            if (callback != null) {
                // DatePickerDialog counts months from 0, so 1 is added here: a month value of 2
                // with day 5 is written as "03" and "05". The callback may fire again if the
                // dialog reports another date.
                callback.invoke(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show());
    }
}
