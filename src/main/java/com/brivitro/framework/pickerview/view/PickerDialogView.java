/*
 * Base for the picker dialogs. It builds in code a Dialog with a white panel at the bottom: a
 * 取消/确定 bar above a row of NumberPicker wheels. Subclasses add wheels with addWheel, change their
 * ranges with setRange and replace the click listeners of cancelView and submitView. By default 取消
 * only dismisses and 确定 does nothing. The dialog and panel are exposed for further styling.
 */
package com.brivitro.framework.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A picker shown as a dialog: a bar with 取消 and 确定 over a row of wheels.
 */
public abstract class PickerDialogView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout container;
    protected final LinearLayout wheels;
    public final TextView cancelView;
    public final TextView submitView;

    protected PickerDialogView(Context context, int buttonTextSize) {
        this.context = context;
        dialog = new Dialog(context);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cancelView = button("取消", buttonTextSize);
        submitView = button("确定", buttonTextSize);
        View space = new View(context);
        bar.addView(cancelView);
        // A zero-width view with weight 1 takes the spare width, pushing 确定 to the right end.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submitView);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        container.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        // Default only; a subclass's own listener replaces it.
        cancelView.setOnClickListener(v -> dismiss());
    }

    private TextView button(String text, int textSize) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(textSize);
        view.setTextColor(0xFF057DFF);
        // Padding is in pixels, not scaled to screen density.
        view.setPadding(36, 28, 36, 28);
        return view;
    }

    /** A wheel of the row, its values from min to max shown through labels (null: the numbers). */
    protected NumberPicker addWheel(int min, int max, String[] labels) {
        NumberPicker wheel = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so values are chosen by scrolling,
        // not typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setRange(wheel, min, max, labels);
        // Zero width with weight 1 gives each wheel an equal share of the row.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void setRange(NumberPicker wheel, int min, int max, String[] labels) {
        // Labels are cleared before the range changes, so old labels are never paired with a
        // longer range; labels given need one entry per value from min to the adjusted max.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        // A max below min is raised to min, so the wheel keeps at least one value.
        wheel.setMaxValue(Math.max(min, max));
        wheel.setDisplayedValues(labels);
        // Wrapping is turned off again after each change, so the last value never leads back to
        // the first.
        wheel.setWrapSelectorWheel(false);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
