package com.brivitro.explocker;

import java.util.Comparator;
import java.util.Map;

public class MapValueComparator implements Comparator {

    public final Map map;

    public MapValueComparator(ChartDataSet categoryDS, Map data) {
        this.map = data;
    }

    @Override
    public int compare(Object k1, Object k2) {
        double d1 = ChartDataSet.toDouble(map, k1);
        double d2 = ChartDataSet.toDouble(map, k2);
        // Double.compare puts NaN above every number and -0.0 below 0.0.
        return Double.compare(d1, d2);
    }
}
