package evvirel.commons.util;

import android.content.Context;

public class CommonUtilities {

    /**
     * dp to pixels for this screen, rounded.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
