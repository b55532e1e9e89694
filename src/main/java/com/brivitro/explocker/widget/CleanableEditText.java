/*
 * An EditText that shows a tinted clear icon at its right end while it has focus and empties the
 * text when that icon is tapped. It registers itself as its own touch, focus and text listener.
 * Its public setOnTouchListener and setOnFocusChangeListener only store the outside listener,
 * which its own handlers then call, so callers cannot displace the clearing behaviour. Its
 * TextWatcher methods have empty bodies.
 */
package com.brivitro.explocker.widget;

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

public class CleanableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;
    /**
     * Receives only touches that land outside the visible clear icon.
     */
    public OnTouchListener userTouchListener;
    public OnFocusChangeListener userFocusChangeListener;
    public Listener clearListener;

    /** Told of the field's clearing (the callers only hand one in). */
    public interface Listener {
    }

    public CleanableEditText(Context context) {
        // Delegates with null attributes.
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_vector_clean);
        // Wrapping lets DrawableCompat apply the tint across API levels; the tint matches the
        // current hint colour.
        icon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(icon, getCurrentHintTextColor());
        clearIcon = icon;

        // setCompoundDrawables uses the drawable's existing bounds, so they must be set here, at
        // 30 by 30 pixels.
        clearIcon.setBounds(0, 0, 30, 30);

        // The icon starts hidden and appears only when focus arrives.
        setClearIconVisible(false);
        // The super setters are needed because this class's overrides only store the listener and
        // would never install this view as the handler.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean enable) {
        // onTouch reads this visible flag to decide whether a touch hits the icon.
        clearIcon.setVisible(enable, false);
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], (enable ? clearIcon : null), drawables[3]);
    }

    public void setOnClearListener(Listener listener) {
        clearListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        userTouchListener = onTouchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        int drawableX = (int) event.getX();
        // Hit test on x only. Example: width 600, right padding 20 and intrinsic width 48 make any
        // x above 532 a hit.
        if (clearIcon.isVisible() && drawableX > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Text is cleared only on ACTION_UP, but every event over the icon is consumed, so the
            // outside listener never sees them.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            result = true;
        } else if (userTouchListener != null) {
            result = userTouchListener.onTouch(v, event);
        }
        return result;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        userFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Shows the icon on focus gain and hides it on loss, then passes the change on.
        setClearIconVisible(hasFocus);

        if (userFocusChangeListener != null) {
            userFocusChangeListener.onFocusChange(v, hasFocus);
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
}
