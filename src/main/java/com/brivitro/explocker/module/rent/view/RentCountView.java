/*
 * Counter with minus and plus buttons around an editable number, kept between 0 and rentLimit.
 * Button clicks and typed text both end in updateCount. updateCount writes the text, shows an
 * over-limit toast when overflowWarned is set, and pushes the count into the callback's Config and
 * its adapter's count-change listener. A button is disabled by removing its click listener and
 * showing a grey image. Writing the text fires the watcher, so applyInput and updateCount call
 * each other once more. lastCount breaks that loop, because the second updateCount sees the same
 * string and returns early.
 */
package com.brivitro.explocker.module.rent.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.RentCountCallback;
import com.brivitro.explocker.module.rent.model.result.Config;

/**
 * 租用数量选择框
 */
public class RentCountView extends LinearLayout implements View.OnClickListener {

    public static final int defaultCount = 0;

    public int rentLimit = 0;
    public double rentPrice = 0.0;

    public RelativeLayout minusLayout, plusLayout;
    public View minusView, plusView;
    public PasteListenEditText countEdit;

    public CountCallback callback = null;
    public boolean overflowWarned = false;
    public String lastCount = null;

    public RentCountView(Context context) {
        super(context);
        initViews(context);
    }

    public RentCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Throws NumberFormatException if the field holds non-digit text, which applyInput leaves in
     * place.
     */
    public int getRentCount() {
        return Integer.parseInt(countEdit.getText().toString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.minus_rl) {
            // Steps from the displayed value. Reaching 0 disables minus, and any value still below
            // rentLimit re-enables plus, e.g. 3 to 2 with limit 5.
            int count = Integer.parseInt(countEdit.getText().toString()) - 1;
            if (count <= 0) {
                minusLayout.setOnClickListener(null);
                minusView.setBackgroundResource(R.mipmap.minus_gray);
                count = 0;
            } else if (count < rentLimit) {
                plusLayout.setOnClickListener(this);
                plusView.setBackgroundResource(R.mipmap.plus_black);
            }
            updateCount("" + count);
        } else if (v.getId() == R.id.plus_rl) {
            int count = Integer.parseInt(countEdit.getText().toString()) + 1;
            if (count >= rentLimit) {
                plusLayout.setOnClickListener(null);
                plusView.setBackgroundResource(R.mipmap.minus_gray);
                // A press that lands exactly on the limit, e.g. 4 to 5 with limit 5, clamps
                // without a warning; only a press that would go past the limit sets the toast
                // flag.
                overflowWarned = count > rentLimit;
                count = rentLimit;
            } else if (count > 0) {
                minusLayout.setOnClickListener(this);
                minusView.setBackgroundResource(R.mipmap.minus_black);
            }
            updateCount("" + count);
        }
    }

    public interface CountCallback {
    }

    public void setCallBack(CountCallback callback) {
        this.callback = callback;
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rent_count_view, this);
        minusLayout = view.findViewById(R.id.minus_rl);
        plusLayout = view.findViewById(R.id.plus_rl);
        minusView = view.findViewById(R.id.minus_view);
        plusView = view.findViewById(R.id.plus_view);
        countEdit = view.findViewById(R.id.count_et);
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyInput(s.toString());
            }
        });
        minusLayout.setOnClickListener(this);
        plusLayout.setOnClickListener(this);
    }

    public final void applyInput(String input) {
        try {
            // Recorded before parsing so that the catch block can inspect the raw input and
            // updateCount can tell whether the text needs rewriting.
            lastCount = input;
            int count;
            // An empty field counts as 0. Oversized digit input is clamped to rentLimit; non-numeric
            // input makes parseInt throw, and the text stays as typed.
            if (TextUtils.isEmpty(input)) {
                input = "0";
            }
            count = Integer.parseInt(input);
            if (count <= 0) {
                minusLayout.setOnClickListener(null);
                minusView.setBackgroundResource(R.mipmap.minus_gray);
                count = 0;
                if (rentLimit > 0) {
                    plusLayout.setOnClickListener(this);
                    plusView.setBackgroundResource(R.mipmap.plus_black);
                }
            }
            // With limit 5, typing "7" clamps to 5 and sets overflowWarned; updateCount then
            // differs from lastCount "7", shows the toast and writes "5". Typing exactly "5" also
            // sets the flag, but updateCount finds "5" equal to lastCount and only clears it.
            if (count >= rentLimit) {
                plusLayout.setOnClickListener(null);
                plusView.setBackgroundResource(R.mipmap.plus_gray);
                count = rentLimit;
                overflowWarned = true;
                if (count > 0) {
                    minusLayout.setOnClickListener(this);
                    minusView.setBackgroundResource(R.mipmap.minus_black);
                }
            }
            if (count > 0 && count < rentLimit) {
                minusLayout.setOnClickListener(this);
                minusView.setBackgroundResource(R.mipmap.minus_black);
                plusLayout.setOnClickListener(this);
                plusView.setBackgroundResource(R.mipmap.plus_black);
            }
            updateCount("" + count);
        } catch (Exception e) {
            e.printStackTrace();
            // Digit strings too large for an int, such as "99999999999", land here and are clamped
            // to rentLimit with the toast.
            if (e instanceof NumberFormatException && lastCount != null
                    && TextUtils.isDigitsOnly(lastCount)) {
                overflowWarned = true;
                updateCount("" + rentLimit);
            }
        }
    }

    public final void updateCount(String newCount) {
        // A value equal to lastCount means the text already shows it, which also ends the watcher
        // round trip; the flag is cleared so a stale warning cannot fire on a later change.
        if (newCount == null || newCount.equals(lastCount)) {
            overflowWarned = false;
            return;
        }
        if (overflowWarned) {
            Toast.makeText(getContext(), "已超出格口剩余数量", Toast.LENGTH_SHORT).show();
            overflowWarned = false;
        }
        lastCount = newCount;
        countEdit.setText(newCount);
        // Puts the cursor after the last digit once the text has been replaced.
        countEdit.setSelection(countEdit.getText().length());
        if (callback != null) {
            Integer.parseInt(countEdit.getText().toString());
            // Any callback set through setCallBack must be a RentCountCallback, or this cast
            // throws ClassCastException.
            RentCountCallback cb = (RentCountCallback) callback;
            int count = Integer.parseInt(countEdit.getText().toString());
            Config config = cb.config;
            RentSectionAdapter adapter = cb.adapter;
            config.setCount(count);
            kotlin.jvm.functions.Function0<kotlin.Unit> callback2 = adapter.getCountChangeListener();
            if (callback2 != null) {
                callback2.invoke();
            }
        }
    }

    public void setCount(Integer count) {
        // count must be non-null. The value is written as given, then the text watcher's
        // applyInput clamps it: setCount(9) with limit 5 ends showing 5, with the toast.
        updateCount(count.toString());
    }
}
