/*
 * Static helpers that write integers and signed fixed-point numbers into a ByteBuffer in
 * big-endian order, one byte at a time at the buffer's current position.
 */
package com.brivitro.explocker;

import java.nio.ByteBuffer;

public final class ByteBufferWriter {

  public static void putByte(ByteBuffer buffer, int value) {
    buffer.put((byte) (value & 0xFF));
  }

  /**
   * Keeps the low 24 bits, writes the top 16 through putShort and the low byte last, so 0x123456
   * gives 12 34 56.
   */
  public static void putInt24(ByteBuffer buffer, int value) {
    value = value & 0xFFFFFF;
    putShort(buffer, value >> 8);
    buffer.put((byte) (value & 0xFF));
  }

  public static void putShort(ByteBuffer buffer, int value) {
    value = value & 0xFFFF;
    buffer.put((byte) ((value >> 8) & 0xFF));
    buffer.put((byte) ((value) & 0xFF & 0xFF));
  }

  public static void putFixed88(ByteBuffer buffer, double value) {
    // Scales by 256 and truncates toward zero, so 1.5 becomes 384 and is written as 01 80.
    short fixed88Val = (short) (value * 256);
    buffer.put((byte) ((fixed88Val & 0xFF00) >> 8));
    buffer.put((byte) (fixed88Val & 0xFF));
  }

  public static void putFixed1616(ByteBuffer buffer, double value) {
    // The scale is 65536, so 1.5 becomes 0x00018000.
    int fixed1616Val = (int) (value * 65536);
    buffer.put((byte) ((fixed1616Val & 0xFF000000) >> 24));
    buffer.put((byte) ((fixed1616Val & 0xFF0000) >> 16));
    buffer.put((byte) ((fixed1616Val & 0xFF00) >> 8));
    buffer.put((byte) (fixed1616Val & 0xFF));
  }

  public static void putFixed230(ByteBuffer buffer, double value) {
    // The scale is 2^30, which leaves two integer bits, so 0.5 becomes 0x20000000.
    int fixed230Val = (int) (value * 1073741824);
    buffer.put((byte) ((fixed230Val & 0xFF000000) >> 24));
    buffer.put((byte) ((fixed230Val & 0xFF0000) >> 16));
    buffer.put((byte) ((fixed230Val & 0xFF00) >> 8));
    buffer.put((byte) (fixed230Val & 0xFF));
  }
}
