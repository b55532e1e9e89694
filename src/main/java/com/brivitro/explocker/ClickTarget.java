package com.brivitro.explocker;

import android.view.View;

/**
 * A screen that takes the clicks of its bound layout through a ClickPresenter: plain view clicks,
 * and the balance rows of the "me" page with the balance they show (other screens have none).
 */
public interface ClickTarget {
    void onViewClick(View view);

    default void onBalanceClick(View view, Object balance) {
    }
}
