/*
 * Turns each upstream trigger into permission results as Booleans: the trigger passes through
 * BufferedPermissionTransformer for the stored helper and permissions, and every Permission that
 * comes out is reduced to its granted flag.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * PermissionHelper.requestEach: one answer for the whole request, granted only when every
 * permission asked is granted.
 */
public final class RequestEachComposer implements ObservableTransformer<Object, Boolean> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public RequestEachComposer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        // How many results each trigger yields is up to BufferedPermissionTransformer; the
        // permission names are dropped here.
        return upstream.compose(new BufferedPermissionTransformer(helper, permissions)).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }
}
