/*
 * Collects the settings for a DialogPlus in public fields and then builds it. Callers set the
 * listeners, adapter, margins, colours and animation on the fields, then call build, which fills
 * in a default adapter when none was set and passes this object to the DialogPlus constructor.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Objects;

public class DialogConfig {
    public Context context;

    public FooterView dismissListener;
    public CancelListener cancelListener;
    public OnClickListener clickListener;
    public ViewDelegate adapter;

    /**
     * Only marginArray is filled with -1 by the constructor; paddingArray and insetArray start as
     * all zeros.
     */
    public final int[] marginArray = new int[4];
    public final int[] paddingArray = new int[4];
    public final int[] insetArray = new int[4];
    /**
     * Full width, content height, at the bottom.
     */
    public final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    public int gravity = Gravity.BOTTOM;
    public boolean cancelable = true;
    public int backgroundColor = android.R.color.white;
    /**
     * -1 in the four single margin fields marks a margin that has not been set.
     */
    public int marginTop = -1;
    public int marginBottom = -1;
    public int marginLeft = -1;
    public int marginRight = -1;
    public int overlayColor = R.color.dialogplus_black_overlay;
    /** Animation played on the content when the dialog is dismissed; -1 for none. */
    public int outAnimation = -1;

    public DialogConfig(Context context) {
        // A null context fails at once with a NullPointerException carrying this message.
        Objects.requireNonNull(context, "Context may not be null");
        this.context = context;
        Arrays.fill(this.marginArray, -1);
    }

    public DialogPlus build() {
        // The default is stored back into the field, so a second build call reuses the same
        // DefaultAdapter.
        if (this.adapter == null) {
            this.adapter = new DefaultAdapter();
        }

        // The adapter gets backgroundColor through setLayoutRes before DialogPlus reads this
        // config.
        this.adapter.setLayoutRes(this.backgroundColor);
        return new DialogPlus(this);
    }
}
