/*
 * Wraps a headless fragment that does the permission work for an activity. The constructor
 * attaches a fresh ZMASPermissionFragment under a fixed tag, replacing any earlier one. check and
 * request simply forward to that fragment.
 */
package com.brivitro.framework.zmas.scan.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.annotation.NonNull;

public class ZMASPermission {
    
    private final static String TAG = "ZMASPermission";
    
    private final ZMASPermissionFragment mPermissionFragment;
    
    public ZMASPermission(@NonNull Activity activity) {
        // 在Activity中添加不可见的Fragment
        mPermissionFragment = getPermissionFragment(activity);
    }
    
    private ZMASPermissionFragment findPermissionsFragment(Activity activity) {
        return (ZMASPermissionFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }
    
    /**
     * The removal and the add run in one transaction, and executePendingTransactions applies it at
     * once. This way the fragment is attached to the activity before check or request is called.
     * commitAllowingStateLoss lets this run even after the activity's state has been saved.
     */
    private ZMASPermissionFragment getPermissionFragment(Activity activity) {
        ZMASPermissionFragment permissionsFragment = new ZMASPermissionFragment();
        FragmentManager fragmentManager = activity.getFragmentManager();
        // 判断是否在Activity中已添加
        ZMASPermissionFragment existedPermissionsFragment = findPermissionsFragment(activity);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (existedPermissionsFragment != null) {
            fragmentTransaction.remove(existedPermissionsFragment);
        }
        fragmentTransaction.add(permissionsFragment, TAG).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        return permissionsFragment;
    }
    
    public boolean check(final String... permissions) {
        return mPermissionFragment.check(permissions);
    }
    
    public void request(String[] permissions, PermissionListener listener) {
        mPermissionFragment.request(permissions, listener);
    }
}
