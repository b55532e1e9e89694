package com.brivitro.explocker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;

/**
 * The bug register dialog is shown: its submit button records the problem (with a screenshot
 * when the box is ticked), its close button closes it.
 */
public final class BugRegisterShowListener implements BaseDialog2.OnShowListener {
    private final BugRegisterHandler handler;

    public BugRegisterShowListener(BugRegisterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onShow(BaseDialog2 dialog, View rootView) {
        EditText content = rootView.findViewById(R.id.etBugContent);
        CheckBox screenshot = rootView.findViewById(R.id.cbBugScreenShot);
        rootView.findViewById(R.id.tvBugSubmit).setOnClickListener(new BugReportClickListener(handler, content, screenshot, dialog));
        rootView.findViewById(R.id.ivBugClose).setOnClickListener(v -> dialog.dismiss());
    }
}
