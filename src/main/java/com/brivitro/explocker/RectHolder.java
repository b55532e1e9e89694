/*
 * Holds three mutable Rect objects, each allocated once per holder.
 */
package com.brivitro.explocker;

import android.graphics.Rect;

public class RectHolder<T> {
    public Rect clipRect = new Rect();
    public Rect drawRect = new Rect();
    public Rect boundsRect = new Rect();
}
