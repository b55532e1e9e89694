/*
 * Base class for view managers that need to know, before loading content, whether the page owning
 * a view is gone. It resolves the Activity from the view's context and treats a context with no
 * Activity as destroyed.
 */
package com.brivitro.framework.zrn.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.SimpleViewManager;

/**
 * ZRN原生组件ViewManager的基类：提供页面是否已销毁的判断，已销毁时组件不再加载内容
 */
public abstract class LegoRNViewManager<T extends View> extends SimpleViewManager<T> {

    /**
     * @return true 当context对应的Activity已结束或已销毁（或取不到Activity）
     */
    public boolean checkActivityDestroyed(Context context) {
        Activity activity = null;
        if (context instanceof ReactContext) {
            activity = ((ReactContext) context).getCurrentActivity();
        } else {
            Context c = context;
            // Unwraps nested ContextWrapper layers until it reaches an Activity or a context that
            // is not a wrapper; an application context ends with no Activity, so the check returns
            // true.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                activity = (Activity) c;
            }
        }
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
