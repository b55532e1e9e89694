/*
 * Holds ItemBinder instances keyed by int in a SparseArrayCompat.
 */
package com.brivitro.explocker;

import androidx.collection.SparseArrayCompat;

public class SparseCache<T> {
    public final SparseArrayCompat<ItemBinder<T>> values = new SparseArrayCompat<>();

}
