package com.brivitro.explocker;

import io.reactivex.functions.Predicate;

/**
 * Keeps the permissions whose request rationale should be shown; the constructor argument is
 * ignored.
 */
public class RationaleChecker implements Predicate<Permission> {
    public RationaleChecker(Permission permission) {}

    @Override public boolean test(Permission permission) {
        return permission.shouldShowRequestPermissionRationale;
    }
}
