/*
 * Declares two small interfaces for enums that convert to and from an integer number, plus a
 * shared zero-length byte array.
 */
package com.brivitro.explocker;

import java.nio.ByteBuffer;

public class EnumSupport {
    public static final byte[] emptyBytes = new byte[0];

    public interface EnumFactory<T extends NumberedEnum> {
        T forNumber(int i);
    }

    public interface NumberedEnum {
        int getNumber();
    }

    static {
        ByteBuffer.wrap(emptyBytes);
    }

    public EnumSupport() {
    }
}
