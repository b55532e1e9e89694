/*
 * RxJava predicate that passes an item when item.equals(value); a null item throws
 * NullPointerException.
 */
package com.brivitro.explocker;

import io.reactivex.functions.Predicate;

public final class EqualsPredicate implements Predicate {

    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object object) throws Exception {
        return object.equals(value);
    }
}
