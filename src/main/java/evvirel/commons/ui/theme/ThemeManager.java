/*
 * Keeps a per-Context theme flag in a synchronized WeakHashMap, so entries go once the Context is
 * collected; a missing flag reads as true.
 */
package evvirel.commons.ui.theme;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 每个界面是否套用应用主题（弹窗显示前可临时关闭）。未设置时为套用
 */
public class ThemeManager {

    private static final Map<Context, Boolean> APPLY = new WeakHashMap<>();

    public static synchronized boolean getApplyTheme(Context context) {
        Boolean apply = APPLY.get(context);
        return apply == null || apply;
    }

    public static synchronized void setApplyTheme(Context context, boolean apply) {
        APPLY.put(context, apply);
    }
}
