package evvirel.commons.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。同一时间只显示一条，新的提示替换正在显示的
 */
public class ToastManager {

    private static Toast sToast;

    public static void showShort(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showShort(Context context, int resId) {
        if (context == null) {
            return;
        }
        showShort(context, context.getText(resId));
    }
}
