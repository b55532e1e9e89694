/*
 * Emits one value with a Continuation2 for completion and returns an Object result.
 */
package com.brivitro.explocker;

public interface Emitter<T>{
    Object emit(T value, Continuation2<? super Unit> completion);
}
