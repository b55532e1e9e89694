/*
 * RxJava mapping function that turns a Permission into its name field; any other input type makes
 * the cast throw ClassCastException.
 */
package com.brivitro.explocker;

import io.reactivex.functions.Function;

public class FieldExtractFunction implements Function {

    public FieldExtractFunction(Permission permission) {
    }

    @Override
    public Object apply(Object permission) throws Exception {
        return ((Permission) permission).name;
    }

}
