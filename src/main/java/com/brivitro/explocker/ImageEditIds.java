/*
 * Holds seventeen view ids of the image editor as static int constants, each copied from R.id; the
 * class has no methods and no other state.
 */
package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class ImageEditIds {

    /**
     * Passing this value or R.id.btn_clip to findViewById finds the same view, since the two ints
     * are equal.
     */
    public static final int btn_clip = R.id.btn_clip;
    public static final int btn_text = R.id.btn_text;
    public static final int btn_undo = R.id.btn_undo;
    public static final int cg_colors = R.id.cg_colors;
    public static final int ib_clip_cancel = R.id.ib_clip_cancel;
    public static final int ib_clip_done = R.id.ib_clip_done;
    public static final int ib_clip_rotate = R.id.ib_clip_rotate;
    /**
     * When a layout changes, R is generated again on the next build, and each value here follows
     * with no edit to this file.
     */
    public static final int image_canvas = R.id.image_canvas;
    public static final int layout_op_sub = R.id.layout_op_sub;
    public static final int rb_doodle = R.id.rb_doodle;
    public static final int rb_mosaic = R.id.rb_mosaic;
    public static final int rg_modes = R.id.rg_modes;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_clip_reset = R.id.tv_clip_reset;
    public static final int tv_done = R.id.tv_done;
    public static final int vs_op = R.id.vs_op;
    public static final int vs_op_sub = R.id.vs_op_sub;

}
