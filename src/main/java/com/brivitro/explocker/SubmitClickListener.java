package com.brivitro.explocker;

import android.view.View;

import java.util.HashMap;

public class SubmitClickListener implements View.OnClickListener {

    public final SubmitPresenter host;

    public SubmitClickListener(SubmitPresenter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Reports success with an empty result map. Does nothing when no callback is set.
        ResultCallback callback = host.resultCallback;
        if (null != callback) {
            callback.onResult(true, new HashMap<>());
        }
    }
}
