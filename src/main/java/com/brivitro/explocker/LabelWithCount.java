/*
 * Pairs a label with a mutable count; toString gives "label:count", for example "hits:3".
 */
package com.brivitro.explocker;

public class LabelWithCount {
  public int count;
  public String label;

  public LabelWithCount(Class<?> clazz, String label, int count) {
    this.label = label;
    this.count = count;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(label).append(":").append(count);
    return buffer.toString();
  }
}
