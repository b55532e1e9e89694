// Stand-in for Boxing's com.bilibili.boxing_impl.ui.BoxingViewActivity, its picture preview screen.
// Nothing in the app starts it; it keeps what the app's listeners call on it.
package com.bilibili.boxing_impl.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BoxingViewActivity extends AppCompatActivity {

    /** Turns the screen's content on or off for touches. */
    public void setEnabled(boolean enabled) {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setEnabled(enabled);
        }
    }
}
