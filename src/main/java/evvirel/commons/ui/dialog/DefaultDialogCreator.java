/*
 * Builds and shows Android alert, progress and custom-view dialogs from an optional title, message
 * or view and up to three button labels, all wired to one shared click listener. Each show method
 * assembles the dialog, passes it to the optional BeforeShowCallback, shows it, and if asked swaps
 * in a button handler through reflection so clicks reach the listener without closing the dialog.
 * convertThemeForViewDialog returns the themed context an AlertDialog uses, so content views can
 * be inflated to match.
 */
package evvirel.commons.ui.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.reflect.Field;

import evvirel.commons.telephony.TelephonyMgr;

public class DefaultDialogCreator extends DialogCreator {

    /**
     * Must run on a thread with a Looper, because the no-argument Handler binds to the calling
     * thread's Looper. It returns the same dialog that was passed in, and a missing or
     * inaccessible private field is rethrown as an unchecked RuntimeException.
     */
    public static AlertDialog setNotAutoDismiss(final AlertDialog dialog) {
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            Field mHandler = mAlertController.getClass().getDeclaredField("mHandler");
            mHandler.setAccessible(true);
            // ボタン押下時はリスナーのみ呼び出し、ダイアログを自動で閉じない
            mHandler.set(mAlertController, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Only the three button codes are forwarded, with this dialog and the code as
                    // arguments; any other message is dropped, so nothing in this handler closes
                    // the dialog.
                    switch (msg.what) {
                        case DialogInterface.BUTTON_POSITIVE:
                        case DialogInterface.BUTTON_NEGATIVE:
                        case DialogInterface.BUTTON_NEUTRAL:
                            DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) msg.obj;
                            listener.onClick(dialog, msg.what);
                            break;
                    }
                }
            });
            return dialog;

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public Context convertThemeForViewDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // AlertDialog.Builder.getContext exists only from API 11 (Honeycomb), so on API 10 and
        // below a dialog is created only to read its themed context and is never shown.
        if (TelephonyMgr.getSDKVersion() <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            return builder.create().getContext();
        } else {
            return builder.getContext();
        }
    }

    @Override
    public Dialog showAlertDialog(Context context, String title, String message, String[] buttons, DialogInterface.OnClickListener listener, boolean isDisableAutoDismiss, BeforeShowCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        if (message != null)
            builder.setMessage(message);
        if (buttons != null) {
            // Labels map by index: 0 is positive, 1 is negative and 2 is neutral. Entries past the
            // third are ignored, and an empty array adds no buttons. Every button shares the one
            // listener, which tells them apart by its which argument.
            if (buttons.length >= 1)
                builder.setPositiveButton(buttons[0], listener);
            if (buttons.length >= 2)
                builder.setNegativeButton(buttons[1], listener);
            if (buttons.length >= 3)
                builder.setNeutralButton(buttons[2], listener);
        }

        AlertDialog dialog = builder.create();
        // The callback gets the built dialog before show(), so any changes it makes are already
        // applied when the dialog appears.
        if (callback != null) {
            callback.onBeforeShow(dialog);
        }
        dialog.show();
        // The handler swap happens after show(); the same dialog instance is returned either way.
        if (isDisableAutoDismiss) {
            return setNotAutoDismiss(dialog);

        } else {
            return dialog;
        }
    }

    @Override
    public Dialog showProgressDialog(Context context, String title, String message, String[] buttons, DialogInterface.OnClickListener listener, boolean isDisableAutoDismiss, BeforeShowCallback callback) {
        // ProgressDialog has no builder, so title, message and buttons are set directly, with
        // setButton taking the matching BUTTON_ constant. Because it is an AlertDialog,
        // setNotAutoDismiss accepts it below.
        ProgressDialog dialog = new ProgressDialog(context);
        if (title != null)
            dialog.setTitle(title);
        if (message != null)
            dialog.setMessage(message);
        if (buttons != null) {
            if (buttons.length >= 1)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttons[0], listener);
            if (buttons.length >= 2)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttons[1], listener);
            if (buttons.length >= 3)
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, buttons[2], listener);
        }
        if (callback != null) {
            callback.onBeforeShow(dialog);
        }
        dialog.show();
        if (isDisableAutoDismiss) {
            return setNotAutoDismiss(dialog);

        } else {
            return dialog;
        }
    }

    @Override
    public Dialog showViewDialog(Context context, String title, View view, String[] buttons, DialogInterface.OnClickListener listener, boolean isDisableAutoDismiss, BeforeShowCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        // A null view leaves the dialog with no custom content.
        if (view != null)
            builder.setView(view);
        if (buttons != null) {
            if (buttons.length >= 1)
                builder.setPositiveButton(buttons[0], listener);
            if (buttons.length >= 2)
                builder.setNegativeButton(buttons[1], listener);
            if (buttons.length >= 3)
                builder.setNeutralButton(buttons[2], listener);
        }

        AlertDialog dialog = builder.create();
        if (callback != null) {
            callback.onBeforeShow(dialog);
        }
        dialog.show();
        if (isDisableAutoDismiss) {
            return setNotAutoDismiss(dialog);

        } else {
            return dialog;
        }
    }
}
