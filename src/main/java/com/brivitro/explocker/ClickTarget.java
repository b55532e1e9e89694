package com.brivitro.explocker;

import android.view.View;

/**
 * A screen that takes the clicks of its bound layout through a ClickPresenter: plain view clicks,
 * and the balance rows of the "me" page with the balance they show.
 */
public interface ClickTarget {
    void onViewClick(View view);

    void onBalanceClick(View view, Object balance);
}
