package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * PermissionHelper.requestEach: one answer (granted or not) per permission, in the order asked.
 */
public final class RequestEachComposer implements ObservableTransformer<Object, Boolean> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public RequestEachComposer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return PermissionHelper.ensure(helper, upstream, permissions).map(new Function<Object, Boolean>() {
            @Override
            public Boolean apply(Object permission) {
                return ((Permission) permission).granted;
            }
        });
    }
}
