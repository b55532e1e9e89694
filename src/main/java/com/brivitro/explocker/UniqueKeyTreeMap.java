/*
 * A TreeMap that refuses to put a key that is already present. Instead it throws a
 * RuntimeException whose message is tipText formatted with the key, so put never replaces a value.
 */
package com.brivitro.explocker;

import java.util.TreeMap;

public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    private String tipText;

    public UniqueKeyTreeMap(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public V put(K key, V value) {
        // containsKey uses the map's ordering, so a key that compares equal to an existing one
        // counts as a duplicate.
        if (containsKey(key)) {
            throw new RuntimeException(String.format(tipText, key));
        }

        return super.put(key, value);
    }
}
