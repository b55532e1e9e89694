/*
 * One drawn stroke: a Path with its EditTool, color and width. The no-argument constructor gives a
 * red DOODLE stroke of width 72.
 */
package com.brivitro.explocker;

import android.graphics.Color;
import android.graphics.Path;

public class PathStroke {
    public Path path;
    public int color = Color.RED;
    public float strokeWidth = 72.0F;
    public EditTool tool = EditTool.DOODLE;

    public PathStroke(Path path, EditTool tool, int color, float strokeWidth) {
        this.path = path;
        this.tool = tool;
        this.color = color;
        this.strokeWidth = strokeWidth;

        // Mosaic strokes switch the passed Path itself to even-odd fill.
        if (tool == EditTool.MOSAIC) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }

    public PathStroke() {
        this(new Path(), EditTool.DOODLE, Color.RED, 72.0F);
    }
}
