/*
 * Mutable holder of drawing settings, whose fields start at -1, null and false.
 */
package com.brivitro.explocker;

import android.graphics.ColorFilter;

public class DrawingState {
    public int alpha = -1;
    public ColorFilter colorFilter = null;
    public int tintMode = -1;
    public int tintColor = -1;
    public boolean autoMirror = false;
}
