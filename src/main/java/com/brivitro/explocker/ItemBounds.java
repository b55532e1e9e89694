/*
 * Mutable holder pairing an item position with its rectangle bounds.
 */
package com.brivitro.explocker;

import android.graphics.Rect;

public class ItemBounds implements BoundsProvider {
    public Rect bounds = new Rect();
    public int position;
}
