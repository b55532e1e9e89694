/*
 * Holds what a ZTPDialog needs after construction: bound view references, the computed window
 * size, flags and listeners, which Builder.create() fills and the dialog's lifecycle callbacks
 * read. The nested params class collects builder input and supplies its defaults.
 */
package com.brivitro.framework.zdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.DialogLayouts;
import com.brivitro.explocker.SizeMode;

import java.lang.ref.WeakReference;

public class ZTPDialogController {

    /**
     * One static Point is shared by every create() call when measuring height, and each call
     * overwrites it.
     */
    public static Point displaySize = new Point();
    /**
     * A weak reference, so the controller does not keep the dialog alive; nothing shown here reads
     * it.
     */
    public WeakReference<BaseDialog2> dialogRef;

    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public FrameLayout customViewLayout;
    public LinearLayout bottomLayout;
    public Button negativeButton;
    public Button positiveButton;
    public int width;
    public int height;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public float dimAmount;
    public int gravity;
    /**
     * Zero means no custom window animation; ZTPDialog applies only values above 0.
     */
    public int windowAnimations;
    /**
     * Values above 0 make onCreate call setStyle; create() always sets 0.
     */
    public int style;


    public BaseDialog2.OnCompleteListener onCompleteListener;
    public BaseDialog2.OnShowListener onShowListener;
    public BaseDialog2.OnDismissListener onDismissListener;
    public BaseDialog2.OnOptionListener onOptionListener;

    public ZTPDialogController(BaseDialog2 dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    /**
     * Default sizing is 65% of the display width, with the height wrapping its content.
     */
    public static class ZTPDialogParams {
        public final Context context;
        public final LayoutInflater inflater;

        public View layoutView;
        public int layoutRes;
        public SizeMode widthMode;
        public float widthPercent;
        public int width;
        public SizeMode heightMode;
        public float heightPercent;
        public int height;
        public CharSequence titleText;
        public CharSequence contentText;
        public View customView;
        public int customViewRes;

        public boolean cancelable;
        public boolean canceledOnTouchOutside;
        public float dimAmount;
        public int gravity;
        public int windowAnimations;


        public CharSequence positiveText;
        public BaseDialog2.ConfirmDialogClickListener positiveListener;
        public CharSequence negativeText;
        public BaseDialog2.ConfirmDialogClickListener negativeListener;

        public BaseDialog2.OnCompleteListener onCompleteListener;
        public BaseDialog2.OnShowListener onShowListener;
        public BaseDialog2.OnDismissListener onDismissListener;

        @SuppressLint("WrongConstant")
        public ZTPDialogParams(Context context) {
            this.context = context;
            layoutRes = DialogLayouts.ztp_dialog2_layout;
            widthMode = SizeMode.PRRCENTAGE;
            widthPercent = 0.65f;
            heightMode = SizeMode.WRAP_CONTENT;
            // Used only when heightMode is switched to percentage.
            heightPercent = 0.65f;
            cancelable = true;
            canceledOnTouchOutside = true;
            dimAmount = 0.5f;
            gravity = Gravity.CENTER;
            // Obtained from the context's system service; create() inflates both layoutRes and
            // customViewRes with it.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }
}
