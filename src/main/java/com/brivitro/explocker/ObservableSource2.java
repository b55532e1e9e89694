/*
 * Source of values of type T that observers subscribe to.
 */
package com.brivitro.explocker;

public interface ObservableSource2<T> {

    void subscribe(SourceObserver<? super T> observer);
}
