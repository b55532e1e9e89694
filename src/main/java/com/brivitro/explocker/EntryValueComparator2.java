package com.brivitro.explocker;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 * 按val值排序的Comparator实现
 */
public class EntryValueComparator2 implements Serializable, Comparator<Map.Entry<String, Integer>> {

  public EntryValueComparator2(EntryComparatorConfig config) {
  }

  public EntryValueComparator2() {
  }

  /**
   * Compares the values of the two entries.
   *
   * @param from the first entry to compare.
   * @param to the second entry to compare.
   * @return the difference of the two values.
   */
  public int compareValues(Map.Entry<String, Integer> from, Map.Entry<String, Integer> to) {
    // Sorts entries by ascending value and never compares keys, so entries with equal values
    // compare as 0. A null value throws NullPointerException when unboxed.
    return from.getValue().intValue() - to.getValue().intValue();
  }

  @Override
  public int compare(Map.Entry<String, Integer> from, Map.Entry<String, Integer> to) {
    return compareValues(from, to);
  }
}
