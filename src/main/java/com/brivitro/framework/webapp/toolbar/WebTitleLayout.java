package com.brivitro.framework.webapp.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivitro.explocker.ActivityFinishListener;

/**
 * Title bar of the web scan page: a back button that closes the hosting activity
 * (ActivityFinishListener reads the context kept here). The binding shows or hides it.
 */
public class WebTitleLayout extends RelativeLayout {
    public Context context;
    public TextView backText;

    public WebTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        backText = new TextView(context);
        backText.setText("返回");
        backText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backText.setTextColor(0xFFFFFFFF);
        backText.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        backText.setPadding(padding, 0, padding, 0);
        backText.setOnClickListener(new ActivityFinishListener(this));
        addView(backText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
