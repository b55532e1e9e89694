/*
 * Filters permission results, letting through only those whose granted flag is set; the
 * constructor argument is not kept.
 */
package com.brivitro.explocker;

import io.reactivex.functions.Predicate;

public class FlagPredicate implements Predicate<Permission> {
    public FlagPredicate(Permission permission) {}

    @Override public boolean test(Permission permission) throws Exception {
        return permission.granted;
    }
}
