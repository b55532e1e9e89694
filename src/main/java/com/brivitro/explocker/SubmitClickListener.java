package com.brivitro.explocker;

import android.view.View;

import java.util.HashMap;

public class SubmitClickListener implements View.OnClickListener {

    public final DatePickerHolder host;

    public SubmitClickListener(DatePickerHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Reports a cancel with an empty result map. Does nothing when no callback is set.
        ResultCallback9 callback = host.callback;
        if (null != callback) {
            callback.onResult(true, new HashMap<>());
        }
    }
}
