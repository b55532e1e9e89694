package com.brivitro.explocker;

public interface Transformer2<E> {
    <T> TypedResult<T> transform(E e);
}
