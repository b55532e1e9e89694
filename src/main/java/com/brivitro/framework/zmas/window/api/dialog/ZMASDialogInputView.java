/*
 * Builds one input row per InputItem inside an inflated root layout and reads their texts back.
 * addChildView rebuilds the rows from scratch, setting each field's hint, keyboard type, masking
 * and clear-button mode. It keeps the fields in mInputViewList in item order, and getInputs
 * returns their current texts in that same order.
 */
package com.brivitro.framework.zmas.window.api.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.brivitro.framework.zmas.window.api.R;
import com.brivitro.framework.zmas.window.api.request.ZMASAlertBean;

import java.util.ArrayList;
import java.util.List;

public class ZMASDialogInputView extends FrameLayout {
    /**
     * Parallel to the rows in mRootView: index i holds the field of the i-th item passed to
     * addChildView.
     */
    private List<AppCompatEditText> mInputViewList;
    private LinearLayout mRootView;
    private Context mContext;

    public ZMASDialogInputView(Context context) {
        super(context);
        init(context);
    }

    public ZMASDialogInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZMASDialogInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        mInputViewList = new ArrayList<>();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_zmas_dialog_input_layout, null);
        mRootView = rootView.findViewById(R.id.llRoot);
        addView(rootView);
    }

    public void addChildView(ZMASAlertBean.InputItem[] list) {
        mRootView.removeAllViews();
        // Cleared together with the views, so fields left from an earlier call never reach
        // getInputs.
        mInputViewList.clear();
        for (ZMASAlertBean.InputItem row : list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_zmas_dialog_input_layout, null);
            // The etInput id in the row names the ZMASDialogEditText wrapper; the actual text
            // field sits inside it.
            ZMASDialogEditText zmasDialogEditText = view.findViewById(R.id.etInput);
            AppCompatEditText input = zmasDialogEditText.getInput();
            if (row.placeholder != null) {
                input.setHint(row.placeholder);
            }
            // keyboardType is matched against each ZMASDialogKeyboardType value, and a null or
            // unmatched value leaves the field's existing input type. For example, NUMERIC gives a
            // number field with the decimal flag, so "3.5" can be typed.
            if (TextUtils.equals(ZMASDialogKeyboardType.URL.getValue(), row.keyboardType)) {
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            } else if (TextUtils.equals(ZMASDialogKeyboardType.NUMBER.getValue(), row.keyboardType)) {
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TextUtils.equals(ZMASDialogKeyboardType.PHONE.getValue(), row.keyboardType)) {
                input.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (TextUtils.equals(ZMASDialogKeyboardType.EMAIL.getValue(), row.keyboardType)) {
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (TextUtils.equals(ZMASDialogKeyboardType.NUMERIC.getValue(), row.keyboardType)) {
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            if (row.secure) {
                // Masking uses a transformation method, so the keyboard type chosen above stays in
                // place.
                input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            zmasDialogEditText.setInputClearMode(row.clearButtonMode);
            input.clearFocus();
            mInputViewList.add(input);
            mRootView.addView(view);
        }
    }

    public String[] getInputs() {
        if (mInputViewList == null || mInputViewList.isEmpty()) {
            // With no rows, including before any addChildView call, the result is null rather than
            // an empty array.
            return null;
        }
        String[] inputs = new String[mInputViewList.size()];
        for (int i = 0; i < mInputViewList.size(); i++) {
            Editable editable = mInputViewList.get(i).getText();
            // A field with no Editable yields a null entry, which keeps positions aligned with the
            // items.
            inputs[i] = editable != null ? editable.toString() : null;
        }
        return inputs;
    }
}
