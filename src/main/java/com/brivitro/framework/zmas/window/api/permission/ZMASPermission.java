/*
 * Attaches a ZMASPermissionFragment without a view to the given Activity under a fixed tag. check
 * and request on this object forward straight to that fragment. The constructor removes any
 * fragment already registered under the tag and adds a new one in the same transaction. It then
 * runs the transaction at once, so the fragment is attached before the constructor returns.
 */
package com.brivitro.framework.zmas.window.api.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.annotation.NonNull;

public class ZMASPermission {
    private final static String TAG = "ZMASPermission";
    private final ZMASPermissionFragment mPermissionFragment;

    public ZMASPermission(@NonNull Activity activity) {
        mPermissionFragment = getPermissionFragment(activity);
    }

    private ZMASPermissionFragment findPermissionsFragment(Activity activity) {
        return (ZMASPermissionFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    private ZMASPermissionFragment getPermissionFragment(Activity activity) {
        ZMASPermissionFragment permissionsFragment = new ZMASPermissionFragment();
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Only one permission fragment per activity is kept. A previous one is removed along with
        // any listener and settings state it still held.
        ZMASPermissionFragment fragment = findPermissionsFragment(activity);
        // Replace any existing fragment with a fresh one.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // commitAllowingStateLoss lets the add proceed even after the activity has saved its
        // state.
        fragmentTransaction.add(permissionsFragment, TAG).commitAllowingStateLoss();
        // Running pending transactions now attaches the fragment synchronously, so getActivity
        // inside it is set when check or request is called right after construction.
        fragmentManager.executePendingTransactions();
        return permissionsFragment;
    }

    public boolean check(String... permissions) {
        return mPermissionFragment.check(permissions);
    }

    public void request(String[] permissions, PermissionListener listener) {
        mPermissionFragment.request(permissions, listener);
    }

    public void request(PermissionListener listener, String... permissions) {
        mPermissionFragment.request(permissions, listener);
    }
}
