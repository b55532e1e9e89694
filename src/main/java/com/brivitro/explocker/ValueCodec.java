/*
 * Contract for converting values of type T to and from strings and EncodedValue.
 */
package com.brivitro.explocker;

public interface ValueCodec<T> {
    T createDefault();

    T deserialize(EncodedValue obj);

    T normalize(T t);

    T parse(String str);

    String serialize(T t);

    T validate(String str);
}
