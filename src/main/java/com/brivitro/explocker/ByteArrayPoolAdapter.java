/*
 * Adapts plain byte arrays to an array pool: it allocates arrays of the requested length, reports
 * an array's size as its length and supplies a fixed tag.
 */
package com.brivitro.explocker;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int getArrayLength(byte[] value) {
        return value.length;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int getCount() {
        return 1;
    }

}
