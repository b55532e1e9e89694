/*
 * Wraps an input field and a clear button whose visibility follows a clear mode given as a string.
 * setInputClearMode picks the mode and attaches the shared text watcher and focus listener. Those
 * two then show the button only when the field has text and its focus state suits the mode.
 * Tapping the button empties the field.
 */
package com.brivitro.framework.zmas.window.api.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivitro.framework.zmas.window.api.R;

public class ZMASDialogEditText extends FrameLayout {
    private AppCompatImageView ivClear;
    private AppCompatEditText etInput;
    /**
     * Starts as HIDE, the mode in which setInputClearMode attaches neither listener and leaves the
     * button's visibility unchanged.
     */
    private ZMASDialogInputClearMode mInputClearMode = ZMASDialogInputClearMode.HIDE;

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean isEmpty = TextUtils.isEmpty(editable);
            // Shows the button only in WHITE_EDITING mode with non-empty text; in any other mode,
            // each edit hides it.
            ivClear.setVisibility(mInputClearMode == ZMASDialogInputClearMode.WHITE_EDITING && !isEmpty ? VISIBLE : GONE);
        }
    };

    private final OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        boolean isEmpty = TextUtils.isEmpty(etInput.getText());
        if (mInputClearMode == ZMASDialogInputClearMode.WHITE_EDITING) {
            // In WHITE_EDITING the button is visible only while the field is focused and
            // non-empty. In UNLESS_EDITING it is visible only while unfocused and non-empty; for
            // example, leaving a field that holds "abc" shows it, and entering the field hides it.
            ivClear.setVisibility(!hasFocus || isEmpty ? GONE : VISIBLE);
        } else if (mInputClearMode == ZMASDialogInputClearMode.UNLESS_EDITING) {
            ivClear.setVisibility(hasFocus || isEmpty ? GONE : VISIBLE);
        }
    };

    public ZMASDialogEditText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZMASDialogEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZMASDialogEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_zmas_dialog_input_edittext_layout, null);
        etInput = rootView.findViewById(R.id.etInput);
        ivClear = rootView.findViewById(R.id.ivClear);
        // When a watcher is attached, setting empty text also runs afterTextChanged, which then
        // hides the button.
        ivClear.setOnClickListener(v -> etInput.setText(""));
        addView(rootView);
    }

    public AppCompatImageView getClear() {
        return ivClear;
    }

    public AppCompatEditText getInput() {
        return etInput;
    }

    public void setInputClearMode(String clearButtonMode) {
        // Removed first so repeated calls never stack the same watcher twice; the focus listener
        // needs no removal because setOnFocusChangeListener replaces the previous one.
        etInput.removeTextChangedListener(textWatcher);
        // The given string is compared with each mode's value; null or an unknown string falls
        // through to HIDE.
        if (TextUtils.equals(ZMASDialogInputClearMode.ALWAYS.getValue(), clearButtonMode)) {
            mInputClearMode = ZMASDialogInputClearMode.ALWAYS;
            ivClear.setVisibility(VISIBLE);
        } else if (TextUtils.equals(ZMASDialogInputClearMode.WHITE_EDITING.getValue(), clearButtonMode)) {
            mInputClearMode = ZMASDialogInputClearMode.WHITE_EDITING;
            etInput.addTextChangedListener(textWatcher);
            etInput.setOnFocusChangeListener(onFocusChangeListener);
        } else if (TextUtils.equals(ZMASDialogInputClearMode.UNLESS_EDITING.getValue(), clearButtonMode)) {
            mInputClearMode = ZMASDialogInputClearMode.UNLESS_EDITING;
            etInput.addTextChangedListener(textWatcher);
            etInput.setOnFocusChangeListener(onFocusChangeListener);
        } else {
            mInputClearMode = ZMASDialogInputClearMode.HIDE;
        }
    }
}
