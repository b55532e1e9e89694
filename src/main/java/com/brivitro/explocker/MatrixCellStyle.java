/*
 * Mutable holder for a cell style, a row range whose ends start at -1, and bounds.
 */
package com.brivitro.explocker;

import android.graphics.Rect;

import com.bin.david.form.matrix.MatrixHelper;

public class MatrixCellStyle implements MatrixHelper.b {
    public Marker12 style;
    public int firstRow = -1;
    public int lastRow = -1;
    public Rect bounds = new Rect();
}
