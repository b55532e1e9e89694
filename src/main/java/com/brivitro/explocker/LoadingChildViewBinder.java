/*
 * Binds the loading title into the progress bar's child view, showing the message only when there
 * is text.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivitro.framework.zmas.window.api.R;
import com.brivitro.framework.zmas.window.api.progress.ZMASProgressBar;

/**
 * Shows ZMLoading's title under the spinner, or hides the text when there is none.
 */
public class LoadingChildViewBinder implements ZMASProgressBar.OnBindProgressChildViewListener {
    public final String title;

    public LoadingChildViewBinder(String title) {
        this.title = title;
    }

    @Override
    public void bindChildView(View view) {
        // A child view without tvMessage is left as it is.
        TextView message = view.findViewById(R.id.tvMessage);
        if (message != null) {
            // TextUtils.isEmpty counts null and empty alike, so either one hides the message.
            message.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            message.setText(title);
        }
    }
}
