/*
 * Binds ObjectPool3 to byte[] and adds no members of its own.
 */
package com.brivitro.explocker;

public interface ByteArrayCallback extends ObjectPool3<byte[]> {

}
