package com.lib.imageCompress;

import android.graphics.Bitmap;

/**
 * 压缩方式，输入 bitmap
 * 输出根据 path 来区分
 */
public class NativeCompress {
    public NativeCompress() {

    }

    //加载c库
    static {
        System.loadLibrary("picture-compress");
    }

    /**
     * 根据width 和 height 对bitmap进行等比例缩放
     * @param bitmap 要缩放的图片
     * @param maxWidth 最大的宽度
     * @param maxHeight 最大的高度
     * @param quality 截取图片质量
     */
    public static native int nativeCompressBitmapWithWidthAndHeight(Bitmap bitmap, int maxWidth, int maxHeight, int quality, String outFilePath, boolean optimizeHuffman);

    /**
     * 按质量压缩bitmap并写入文件
     * @param bitmap 要压缩的图片
     * @param quality 截取图片质量
     */
    public static native int nativeCompressBitmap(Bitmap bitmap, int quality, String outFilePath, boolean optimizeHuffman);
}
