/*
 * Shows a centered toast whose view is inflated again on each show(), with or without an icon. The
 * Toast is created in onCreate, so setDuration() and show() need the fragment to have been created
 * first, or mToast is null. setIcon() and setMessage() only store values that show() reads later.
 * The fragment is retained across configuration changes, so its stored message and icon outlive a
 * recreated activity.
 */
package com.brivitro.framework.zmas.window.api.toast;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivitro.framework.zmas.window.api.R;

public class ToastFragment extends Fragment {

    public static final int SHORT_DELAY = 3000;
    private Toast mToast;
    private View mToastView;
    private String msgText;
    private int iconRes;
    private boolean iconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        mToast = new Toast(getActivity());
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void setDuration(int delay) {
        // Delays up to and including SHORT_DELAY map to LENGTH_SHORT and larger ones map to
        // LENGTH_LONG; 3000 gives short and 3001 gives long.
        mToast.setDuration(delay <= SHORT_DELAY ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    public void setIcon(int resId) {
        this.iconRes = resId;
        // -1 means no icon; any other value, including 0, selects the icon layout.
        this.iconView = resId != -1;
    }

    public void setMessage(String message) {
        this.msgText = message;
    }

    public void show() {
        if (iconView) {
            mToastView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.zmas_toast_icon_view_layout, null);
            AppCompatImageView ivIcon = mToastView.findViewById(R.id.ivIcon);
            ivIcon.setImageResource(iconRes);
            AppCompatTextView tvMessage = mToastView.findViewById(R.id.tvMessage);
            tvMessage.setText(msgText);
        } else {
            mToastView =
                    LayoutInflater.from(getActivity()).inflate(R.layout.zmas_toast_view_layout,
                            null);
            AppCompatTextView tvMessage = mToastView.findViewById(R.id.tvMessage);
            tvMessage.setText(msgText);
        }
        mToast.setView(mToastView);
        mToast.show();
    }
}
