/*
 * EditText that shows a clear icon in the right compound-drawable slot only while it has focus and
 * non-empty text, and clears the text when that icon is tapped. The view registers itself with the
 * base class as its own touch, focus and text listener. The public setOnTouchListener and
 * setOnFocusChangeListener overrides only store the caller's listener, which is called after the
 * view's own handling. Text callbacks are passed on to an optional ClearTextWatcher. The icon's
 * visible flag is the state shared between the focus and text handlers that set it and the touch
 * handler that reads it.
 */
package com.brivitro.componentlib.widget;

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

import com.brivitro.explocker.Drawables;

/**
 * 可清空文本的EditText
 *
 */
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;//清空图标

    /**
     * Receives each before, on and after text callback passed on by this view; while null, nothing
     * is passed on.
     */
    public ClearTextWatcher clearTextWatcher;
    /**
     * Caller-supplied listeners stored by the overridden setters and called after this view's own
     * touch or focus handling.
     */
    public View.OnTouchListener touchListener;
    public View.OnFocusChangeListener focusChangeListener;

    /**
     * Empty subtype of TextWatcher; setClearTextWatcher accepts only this type, so a plain
     * TextWatcher must implement it to be registered.
     */
    public interface ClearTextWatcher extends TextWatcher {

    }

    public ClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Registers the listeners through super because this class's own setters only store an
     * external listener and would not install this view.
     */
    public final void init(Context context) {
        //获得清空按钮的图标，设置宽高和Tint
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, Drawables.ic_vector_clean));
        // Tints the icon with the current hint colour, so it takes the colour the hint has at init
        // time.
        DrawableCompat.setTint(clearIcon, getCurrentHintTextColor());
        // setCompoundDrawables draws with the drawable's own bounds, so the icon needs bounds here
        // or it would be drawn with whatever bounds it already had.
        clearIcon.setBounds(0, 0, 30, 30);
        //默认是隐藏清空按钮
        setClearIconVisible(false);
        //设置TouchListener，当touch到清空按钮时，执行清空文本
        super.setOnTouchListener(this);
        //设置焦点监听，第一次获得焦点时，不显示清空按钮
        super.setOnFocusChangeListener(this);
        //设置输入监听，当有字符时，显示清空按钮
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Routes the base-class callback into this view's beforeTextChanged, which passes
                // it on to clearTextWatcher if one is set.
                ClearableEditText.this.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The view's own onTextChanged already handles this change.
            }

            @Override
            public void afterTextChanged(Editable s) {
                ClearableEditText.this.afterTextChanged(s);
            }
        });
    }

    /**
     * 设置清空按钮的显隐，实质是位于CompoundDrawable的最右边
     *
     * @param visible true visible；false invisible
     */
    private void setClearIconVisible(boolean visible) {
        // The visible flag set here is what onTouch checks before treating a tap as a clear
        // action.
        clearIcon.setVisible(visible, false);
        // Keeps the left, top and bottom drawables and replaces only the right slot, putting the
        // icon in or removing it.
        final Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? clearIcon : null, compoundDrawables[3]);
    }

    public void setClearTextWatcher(ClearTextWatcher clearTextWatcher) {
        this.clearTextWatcher = clearTextWatcher;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        focusChangeListener = f;
    }

    /**
     * 焦点改变的处理逻辑。获得焦点且有文本时，显示清空按钮，否则隐藏清空按钮
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a focused view shows the icon, so text set while unfocused leaves it hidden;
        // setText("") from onTouch hides it again through this path.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }

        if (clearTextWatcher == null) {
            return;
        }
        clearTextWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (clearTextWatcher == null) {
            return;
        }
        clearTextWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (clearTextWatcher == null) {
            return;
        }
        clearTextWatcher.afterTextChanged(s);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 是否有清空的图标，在第一次获得焦点并且没有字符输入的时候，不显示清空图标，当有输入时再显示
        final int x = (int) event.getX();
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Clears only on ACTION_UP, but returns true for every event in the icon zone, so DOWN
            // and MOVE are consumed too and never reach touchListener.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        }
        // Outside the icon zone, returns the external listener's result, or false when none is
        // set, so normal EditText touch handling continues.
        return touchListener != null && touchListener.onTouch(v, event);
    }
}
