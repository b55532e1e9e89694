/*
 * EditText that shows a scan icon at its right edge, tinted with the hint color, and reports taps
 * on that icon through IconClickCallback. During initIcon the view registers itself as its own
 * touch and focus listener. It overrides the public listener setters to store outside listeners in
 * fields rather than replace itself. Its icon check therefore runs first, and events outside the
 * icon are forwarded to those stored listeners.
 */
package com.brivitro.explocker.module.locker.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivitro.explocker.R;

/**
 * 适用于扫描的EditText。
 */
public class ScannerEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public interface IconClickCallback {
        void onIconClick();
    }

    public Drawable iconDrawable;
    public OnTouchListener touchListener;
    public OnFocusChangeListener focusListener;
    public IconClickCallback callback;

    public ScannerEditText(Context context) {
        super(context);
        initIcon(context);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 图标可见时，点击扫描图标处，执行回调
        if (iconDrawable.isVisible()) {
            int currentX = (int) event.getX();
            // The hit zone starts one icon width in from the right padding: with width 600,
            // paddingRight 20 and an icon 48 wide, minX is 532, so a touch at x 540 counts as the
            // icon.
            int minX = getWidth() - getPaddingRight() - iconDrawable.getIntrinsicWidth();
            if (currentX > minX) {
                if (event.getAction() == MotionEvent.ACTION_UP && callback != null) {
                    callback.onIconClick();
                }
                // Every event inside the icon zone is consumed, down and move included, so the
                // outer touchListener never sees it; only ACTION_UP fires the callback.
                return true;
            }
        }
        return touchListener != null && touchListener.onTouch(v, event);
    }

    public void setCallback(IconClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Stored in a field instead of passed to super, because passing it to super would
        // unregister this view as the listener.
        focusListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final void initIcon(Context context) {
        Drawable scanIcon = ContextCompat.getDrawable(context, R.drawable.basic_svg_scan);
        scanIcon = DrawableCompat.wrap(scanIcon);
        DrawableCompat.setTint(scanIcon, getCurrentHintTextColor());
        iconDrawable = scanIcon;
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicHeight(), iconDrawable.getIntrinsicHeight());
        iconDrawable.setVisible(true, false);
        Drawable[] cpDrawables = getCompoundDrawables();
        // Only the right compound drawable is replaced; the existing left, top and bottom
        // drawables are kept.
        setCompoundDrawables(cpDrawables[0], cpDrawables[1], iconDrawable, cpDrawables[3]);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public ScannerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon(context);
    }
}
