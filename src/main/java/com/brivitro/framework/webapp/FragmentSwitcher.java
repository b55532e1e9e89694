package com.brivitro.framework.webapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a screen's container, in place of the one there.
 */
public final class FragmentSwitcher {
    private FragmentSwitcher() {
    }

    public static void switchFragment(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
    }
}
