/*
 * Tracks a pointer position with scratch geometry objects for a target; only setPosition has
 * behaviour.
 */
package com.brivitro.explocker;

import android.graphics.PointF;
import android.graphics.Rect;

public class PointerTracker<T> implements Positionable {
    public Viewable target;
    public PointF lastPoint = new PointF();

    public Mover mover = new Mover<>();
    /**
     * Starts at (-1, -1) until setPosition is called; setPosition writes into this same PointF, so
     * held references see each update.
     */
    public PointF position = new PointF(-1, -1);//现在点的位置
    public Rect bounds = new Rect();
    public Rect visibleBounds = new Rect();
    public MatrixCellStyle transform = new MatrixCellStyle();
    public Holder<T> layout = new Holder<>();

    @Override
    public void setPosition(float x, float y) {
        this.position.x = x;
        this.position.y = y;
    }
}
