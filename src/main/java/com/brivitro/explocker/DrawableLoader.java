/*
 * Loads a drawable by resource id. It prefers AppCompat's loader on a context wrapped with the
 * given theme, and falls back to ContextCompat or ResourcesCompat when AppCompat fails. Once
 * AppCompat classes prove absent, the shared useAppCompat flag turns that path off for every later
 * call.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    @Nullable
    public static Drawable getDrawable(Context context, Context themedContext,
                                       @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompat) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(themedContext, theme) : themedContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // Both contexts share a package, so the error is rethrown. A context from another
            // package instead falls back to ContextCompat, which ignores the theme.
            if (context.getPackageName().equals(themedContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(themedContext, resId);
        } catch (Resources.NotFoundException e) {
        }
        // Reached when AppCompat is off, its classes are missing, or the resource is not found.
        Resources.Theme resolvedTheme = theme == null ? themedContext.getTheme() : theme;
        return ResourcesCompat.getDrawable(themedContext.getResources(), resId, resolvedTheme);
    }

    /**
     * Volatile, so a switch-off made on one thread is seen by the others.
     */
    public static volatile boolean useAppCompat = true;
}
