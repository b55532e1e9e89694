/*
 * Loads a WebFragment into a scan activity's custom container. It gives the fragment the activity
 * URL plus the finder view's framing-rect margins as query parameters. run sets the arguments
 * before the transaction, so the fragment holds them when it is attached. It then hides any
 * visible fragment in the container and adds and shows the new one in a single transaction.
 */
package com.brivitro.explocker;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.scan.ZWAScanActivity;

public final class ScanFragmentRunnable implements Runnable {
    public final ZWAScanActivity activity;
    public final WebFragment fragment;

    public ScanFragmentRunnable(ZWAScanActivity activity, WebFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ZWAScanActivity activity = this.activity;
        WebFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        // If the finder view has no size yet, a width or height of 0 makes the float divisions
        // below give NaN or Infinity instead of throwing.
        int width = activity.finderView.getWidth();
        int height = activity.finderView.getHeight();
        // Example: with width 1000 and a rect from left 100 to right 900, both left and right come
        // out as 0.1.
        Rect framingRect = activity.finderView.getFramingRect();
        // framing rect margins as fractions of the finder view size
        String params = StringHelper.newBuilder("left=")
                .append((framingRect.left + 0.0f) / width)
                .append("&top=")
                .append((framingRect.top + 0.0f) / height)
                .append("&right=")
                .append((width - framingRect.right + 0.0f) / width)
                .append("&bottom=")
                .append((height - framingRect.bottom + 0.0f) / height)
                .toString();
        // Joins with '&' when the URL already has a query and with '?' otherwise, so a URL ending
        // in ?a=1 becomes ?a=1&left=....
        bundle.putString("url", activity.url.contains("?")
                ? StringHelper.appendThreeStrings(new StringBuilder(), activity.url, "&", params)
                : StringHelper.appendThreeStrings(new StringBuilder(), activity.url, "?", params));
        fragment.setArguments(bundle);

        FragmentManager manager = activity.getSupportFragmentManager();
        int containerId = IdRes2.fl_custom_scan;

        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment current = manager.findFragmentById(containerId);
            // The old fragment is hidden, not removed, so it stays in the manager under the new
            // one.
            if (current != null && current.isVisible()) {
                transaction.hide(current);
            }

            transaction.add(containerId, fragment);
            transaction.show(fragment);
            // Allowing state loss lets this commit after the activity has saved its state, though
            // the change can then be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
