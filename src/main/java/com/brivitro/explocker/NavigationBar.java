package com.brivitro.explocker;

import android.view.View;

/**
 * The title bar of a web container: title, theme and its back, close and more buttons.
 */
public interface NavigationBar {

    void setBackClickListener(View.OnClickListener listener);

    void setCloseClickListener(View.OnClickListener listener);

    void setMoreClickListener(View.OnClickListener listener);

    void setTheme(int theme);

    void setTitle(String text);

    void setTitleColor(int color);

    void setTitleSize(float size);
}
