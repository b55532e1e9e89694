/*
 * Page callback for a ViewPager2, holding an ImageViewerDialogFragment. Scroll events go straight
 * to the default handling, and selecting a page only checks that AppConfig3 returns an instance.
 */
package com.brivitro.explocker;

import androidx.viewpager2.widget.ViewPager2;

import com.brivitro.framework.imageviewer.ImageViewerDialogFragment;

import java.util.Objects;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ImageViewerDialogFragment fragment;

    public PageChangeListener(ImageViewerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Throws NullPointerException on page selection if AppConfig3.getInstance returns null.
        Objects.requireNonNull(AppConfig3.getInstance());
    }
}
