/*
 * Checks and requests runtime permissions as RxJava streams through a RxPermissionsFragment
 * attached to an Activity without a view. request and requestEach start from one TRIGGER emission
 * composed with a transformer. ensure turns a trigger into a flatMap through RequestFlatMapper.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;

import java.util.Objects;

public class PermissionHelper {
    public static final Object TRIGGER = new Object();
    public RxPermissionsFragment fragment;

    public PermissionHelper(@NonNull Activity activity) {
        // Looking up the tag first lets several helpers on one Activity share a single fragment
        // instead of adding duplicates.
        RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new RxPermissionsFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(rxPermissionsFragment, "RxPermissions").commitAllowingStateLoss();
            // This forces the add to run now, so the fragment is attached before the constructor
            // returns.
            fragmentManager.executePendingTransactions();
        }

        this.fragment = rxPermissionsFragment;
    }

    public boolean isGranted(String permission) {
        // Below API 23 permissions are granted at install time, so they count as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

    }

    public Observable<Permission> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(new BufferedPermissionTransformer(this, permissions));
    }

    public Observable<Boolean> requestEach(String... permissions) {
        return Observable.just(TRIGGER).compose(new RequestEachComposer(this, permissions));
    }

    public static Observable ensure(PermissionHelper helper, Observable trigger, String[] permissions) {
        Objects.requireNonNull(helper);
        // A null or empty permissions array throws IllegalArgumentException.
        if (permissions != null && permissions.length != 0) {
            int length = permissions.length;
            Observable pendingTrigger;
            int i = 0;
            // Emits only once every permission already has a pending request.
            while (true) {
                if (i >= length) {
                    pendingTrigger = Observable.just(TRIGGER);
                    break;
                }
                String permission = permissions[i];
                // For example, with {A, B} where only A is a key of helper.fragment.a, the loop
                // stops at index 1 and pendingTrigger is empty.
                if (!helper.fragment.a.containsKey(permission)) {
                    pendingTrigger = Observable.empty();
                    break;
                }
                ++i;
            }

            Observable source;
            // Without a trigger, a single TRIGGER is used and pendingTrigger is ignored.
            if (trigger != null) {
                source = Observable.merge(trigger, pendingTrigger);
            } else {
                source = Observable.just(TRIGGER);
            }

            return source.flatMap(new RequestFlatMapper(helper, permissions));
        } else {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
    }
}
