package com.brivitro.explocker;

import io.reactivex.functions.BiConsumer;

/**
 * Joins permission names into one, separated by ", "; the constructor argument is ignored.
 */
public class NameJoiner implements BiConsumer<StringBuilder, Object> {
    public NameJoiner(Permission permission) {}

    @Override public void accept(StringBuilder names, Object name) {
        if (names.length() > 0) {
            names.append(", ");
        }
        names.append(name);
    }
}
