// Stand-in for Baidu face's usage statistics, com.baidu.aip.face.stat.Ast: counts the uses of each
// face feature on this device; nothing is reported anywhere.
package com.baidu.aip.face.stat;

import java.util.HashMap;
import java.util.Map;

public class Ast {
    private static final Ast INSTANCE = new Ast();

    private final Map<String, Integer> hits = new HashMap<>();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public synchronized void faceHit(String feature) {
        Integer count = hits.get(feature);
        hits.put(feature, count == null ? 1 : count + 1);
    }
}
