package com.brivitro.explocker;

import android.app.FragmentManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * What a framework/dialog ZTPDialog shows (layout, size, texts, buttons and their listeners), copied from its
 * Builder's Params; holds the dialog weakly so that its buttons can close it.
 */
public class DialogController {
    public final WeakReference<DialogBase> holder;
    /** The dialog the button listeners are handed. */
    public final WeakReference<DialogBase> dialogRef;

    public View view;
    public View customView;
    public int layoutId;
    public int width;
    public int height;
    public float dimAmount;
    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public int style;
    public int animationRes;
    public String title;
    public String content;
    public String positiveText;
    public String negativeText;
    public DialogBase.DialogCancelListener positiveListener;
    public DialogBase.DialogCancelListener negativeListener;

    public DialogController(DialogBase dialog) {
        holder = new WeakReference<>(dialog);
        dialogRef = holder;
    }

    /** The Builder's settings. */
    public static class Params {
        public FragmentManager fragmentManager;
        public Context context;
        public int layoutId;
        public int width;
        public int height;
        public float dimAmount;
        public float progress;
        public int gravity = Gravity.CENTER;
        public boolean cancelable = true;
        public String title;
        public String content;
        public String positiveText;
        public String negativeText;
        public DialogBase.DialogCancelListener positiveListener;
        public DialogBase.DialogCancelListener negativeListener;
    }
}
