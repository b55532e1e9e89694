/*
 * Abstract mapping function whose toString gives the simple class name, then '@', then
 * Args.hexAddress(this).
 */
package com.brivitro.explocker;

public abstract class ValueMapper2 {

    public abstract Object apply(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Args.hexAddress(this);
    }
}
