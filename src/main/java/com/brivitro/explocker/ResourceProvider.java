/*
 * Supplies a title and two drawable resource ids, an icon and a placeholder.
 */
package com.brivitro.explocker;

import androidx.annotation.DrawableRes;

public interface ResourceProvider {
    String getTitle();

    @DrawableRes int getIconResId();

    @DrawableRes int getPlaceholderResId();

}
