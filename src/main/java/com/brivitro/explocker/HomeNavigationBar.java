package com.brivitro.explocker;

import android.view.View;

/**
 * A web container's title bar with a home button (mini app and pop-up pages).
 */
public interface HomeNavigationBar extends NavigationBar {

    void setHomeClickListener(View.OnClickListener listener);

    void setHomeVisibility(int visibility);
}
