/*
 * Indexed collection with removal by index and a settable qa3 selection.
 */
package com.brivitro.explocker;

public interface SelectionModel {
  qa3<?> getSelected();
  void removeAt(int index);
  int size();
  void setSelected(qa3<?> selected);
}
