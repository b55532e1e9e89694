/*
 * Comparator ordering items by the number that ChartDataSet.readValue extracts using the owner's
 * valueKey, largest first.
 */
package com.brivitro.explocker;

import java.util.Comparator;

// 按数值从大到小排序
public class ValueComparator implements Comparator {
    public final ChartDataSet owner;

    public ValueComparator(ChartDataSet owner) {
        this.owner = owner;
    }

    public int compare(Object lhs, Object rhs) {
        // The arguments are swapped to reverse the order; e.g. lhs 3 and rhs 7 give a positive
        // result, so 7 sorts first.
        return Double.compare(ChartDataSet.readValue(owner.valueKey, rhs), ChartDataSet.readValue(owner.valueKey, lhs));
    }
}
