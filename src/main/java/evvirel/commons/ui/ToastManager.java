/*
 * Shows short toasts one at a time: each call cancels the toast kept in the static field before
 * making and showing a new one.
 */
package evvirel.commons.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。同一时间只显示一条，新的提示替换正在显示的
 */
public class ToastManager {

    private static Toast sToast;

    public static Toast showShort(Context context, CharSequence text) {
        if (context == null || text == null) {
            return null;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context keeps the static toast from holding on to an activity.
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
        return sToast;
    }

    public static Toast showShort(Context context, int resId) {
        if (context == null) {
            return null;
        }
        return showShort(context, context.getText(resId));
    }
}
