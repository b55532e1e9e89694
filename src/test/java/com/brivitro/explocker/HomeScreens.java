package com.brivitro.explocker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The started app's screens as a courier uses them: signed in as the data's first courier (13800000001). */
final class HomeScreens {
    static final String COURIER = "13800000001";

    /** Starts the app signed in, the permissions the splash asks for granted as a user grants them; the home screen. */
    static Activity home(StandInServer server) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_SETTINGS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A device has an Android id (BridgeUtil.getDeviceId, the home screen's upgrade check, reads it).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Activity screen = StartApp.launch(server, "", true);
        // The first start in a process may keep the splash longer than the runner's quiet time.
        for (int i = 0; i < 5 && screen instanceof com.brivitro.explocker.module.splash.ui.SplashActivity; i++) {
            screen = StartApp.follow(screen);
        }
        return screen;
    }

    /** Opens route with extras (key, value ...) from the current screen; the screen it lands on. */
    static Activity route(Activity from, String route, String... extras) throws Exception {
        Postcard postcard = Router2.getInstance().build(route);
        for (int i = 0; i < extras.length; i += 2) {
            postcard.bundle.putString(extras[i], extras[i + 1]);
        }
        postcard.navigate();
        return StartApp.follow(from);
    }

    static Activity click(Activity screen, View view) throws Exception {
        view.performClick();
        return StartApp.follow(screen);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The back arrow of the screen's title bar, which reads title. */
    static View backArrow(Activity screen, String title) {
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        org.junit.Assert.assertNotNull("no title bar", bar);
        org.junit.Assert.assertEquals(title, text(bar, R.id.txt_title));
        java.util.ArrayList<View> arrows = new java.util.ArrayList<>();
        bar.findViewsWithText(arrows, screen.getString(R.string.basic_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        org.junit.Assert.assertEquals(1, arrows.size());
        return arrows.get(0);
    }

    /** The first shown list under view, laid out so that its rows exist. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View row(Activity screen, int position) {
        return list(screen.getWindow().getDecorView()).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the shown view with that text (or its nearest clickable parent) on screen. */
    static Activity tap(Activity screen, String text) throws Exception {
        return tap(screen, screen.getWindow().getDecorView(), text);
    }

    static Activity tap(Activity screen, View root, String text) throws Exception {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + StartApp.texts(root, new java.util.ArrayList<>()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return click(screen, view);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands code to the shown scanner as its decoder does (the camera is a device). */
    static Activity scan(Activity screen, String code) throws Exception {
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.brivitro.framework.fastscan.LaserScannerView.ResultHandler) {
                ((com.brivitro.framework.fastscan.LaserScannerView.ResultHandler) fragment)
                        .handleResult(new java.util.ArrayList<>(java.util.Collections.singletonList(code)), null);
            }
        }
        return StartApp.follow(screen);
    }

    /** The screen's fragment of that type, also among the fragments' own children. */
    static <T extends androidx.fragment.app.Fragment> T fragment(Activity screen, Class<T> type) {
        return fragment(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Lets the next frames run (a pager lays out the page it moved to then), then follows what opened. */
    static Activity frame(Activity screen) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return StartApp.follow(screen);
    }

    /** The row (of the first list on screen that has one, laid out) that shows text. */
    static View rowWith(Activity screen, String text) {
        return rowWith(screen.getWindow().getDecorView(), text);
    }

    static View rowWith(View root, String text) {
        View row = rowIn(root, text);
        if (row == null) {
            throw new AssertionError("no row " + text + " in " + StartApp.texts(root, new java.util.ArrayList<>()));
        }
        return row;
    }

    private static View rowIn(View view, String text) {
        if (view instanceof RecyclerView && list(view) != null) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text) != null) {
                    return ((ViewGroup) view).getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The confirm button of the confirm dialog the screen shows (the app's dialog fragment, else its latest dialog). */
    static View confirmButton(Activity screen) {
        com.brivitro.componentlib.widget.dialog.CommonConfirmDialog dialog =
                fragment(screen, com.brivitro.componentlib.widget.dialog.CommonConfirmDialog.class);
        if (dialog != null && dialog.getView() != null) {
            return dialog.getView().findViewById(R.id.btnYes);
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
    }
}
