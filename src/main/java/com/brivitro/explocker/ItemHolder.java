/*
 * Mutable holder for a single ApiRepository item, given as non-null at construction.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

public class ItemHolder {
    public ApiRepository item;

    public ItemHolder(@NonNull ApiRepository item) {
        this.item = item;
    }
}
