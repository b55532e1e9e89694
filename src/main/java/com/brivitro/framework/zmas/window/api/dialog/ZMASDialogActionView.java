/*
 * Lays out dialog buttons inside an inflated root LinearLayout. Each addChildView call replaces
 * all buttons with one per string. Every button gets the same weight and a
 * DialogActionClickListener built from the callback, its label and its index.
 */
package com.brivitro.framework.zmas.window.api.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivitro.explocker.DialogActionClickListener;
import com.brivitro.framework.zmas.window.api.R;

public class ZMASDialogActionView extends FrameLayout {
    private LinearLayout mRootView;
    private Context mContext;
    public static final int DEFAULT_VALUE = 0;

    public ZMASDialogActionView(Context context) {
        super(context);
        init(context);
    }

    public ZMASDialogActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZMASDialogActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflated without a parent, then added to this FrameLayout, which supplies its layout
        // params.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_zmas_dialog_action_layout, null);
        mRootView = rootView.findViewById(R.id.llRoot);
        addView(rootView);
    }

    public void addChildView(String[] items, final ZMASDialogActionOnClick dialogActionOnClick) {
        mRootView.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            String row = items[i];
            View childView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_zmas_dialog_action_layout, null);
            // Added before the layout params are read: inflating with a null parent leaves them
            // unset, and addView fills in LinearLayout defaults, which makes the cast below valid.
            mRootView.addView(childView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childView.getLayoutParams();
            // Weight 1 on every button makes them split the root's spare space equally; for
            // example, three items get a third each.
            params.weight = 1;
            childView.setLayoutParams(params);
            Button button = childView.findViewById(R.id.btAction);
            button.setText(row);
            button.setTextColor(Color.GRAY);
            button.setOnClickListener(new DialogActionClickListener(dialogActionOnClick, row, i));
        }
    }
}
