/*
 * Supplies int arrays to an array pool: size is measured in elements through length, the tag names
 * the pool and getCount returns a fixed 4.
 */
package com.brivitro.explocker;

public final class IntegerArrayPool implements ArrayFactory<int[]> {
  @Override
  public int[] newArray(int size) {
    return new int[size];
  }

  @Override
  public int sizeOf(int[] result) {
    return result.length;
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  @Override
  public int getCount() {
    return 4;
  }
}
