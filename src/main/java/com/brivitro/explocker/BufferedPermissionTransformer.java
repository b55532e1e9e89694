/*
 * Turns each upstream emission into combined permission results: PermissionHelper.ensure checks
 * the stored permission names, and the results it emits are collected into groups and merged into
 * one Permission per group.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;

public class BufferedPermissionTransformer implements ObservableTransformer<Object, Permission> {
  public final String[] permissions;
  public final PermissionHelper source;

  public BufferedPermissionTransformer(PermissionHelper source, String[] permissions) {
    this.source = source;
    this.permissions = permissions;
  }

  @Override public ObservableSource<Permission> apply(Observable<Object> o) {
    // Buffering by permissions.length groups results by count, so with three names every run of
    // three results becomes one list and then one Permission.
    return PermissionHelper.ensure(source, o, permissions)
        .buffer(permissions.length)
        .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
          @Override public ObservableSource<Permission> apply(final List<Permission> permissions) {
            // An empty buffered list emits nothing instead of a combined Permission.
            if (permissions.isEmpty()) {
              return Observable.empty();
            }
            return Observable.just(new Permission(permissions));
          }
        });
  }
}
