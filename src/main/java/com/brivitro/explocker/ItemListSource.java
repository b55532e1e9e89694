/*
 * Supplies a set of selected history items and two item lists.
 */
package com.brivitro.explocker;

import java.util.List;
import java.util.Set;

public interface ItemListSource {
    Set<HistoryItem> getSelected();
    List<HistoryItem> getItems();
    List<HistoryItem> getPending();
}
