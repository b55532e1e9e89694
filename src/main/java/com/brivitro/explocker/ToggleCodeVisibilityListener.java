/*
 * Reacts to a toggle by showing or masking the code text field of the waybill detail screen. It
 * logs an analytics event each time the code is revealed.
 */
package com.brivitro.explocker;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;

public final class ToggleCodeVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LockerWbDetailActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isVisible) {
        LockerWbDetailActivity activity = this.activity;
        // Throws if the activity reference is null, before any view is touched.
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        // HideReturnsTransformationMethod shows the text as typed while
        // PasswordTransformationMethod masks it, so the checked state means visible.
        TransformationMethod transformationMethod = isVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
        ((ClearableEditText) activity.findViewById(R.id.text_code)).setTransformationMethod(transformationMethod);
        // Only revealing the code is counted; hiding it sends no event.
        if (isVisible) {
            MobclickAgent.onEvent(activity, "mydeliver_look_qjm");
        }
    }

    public ToggleCodeVisibilityListener(LockerWbDetailActivity activity) {
        this.activity = activity;
    }
}
