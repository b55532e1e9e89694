/*
 * Holds three fixed groups of ZXing barcode formats as EnumSets, so a caller can pass one group,
 * or a union of several, wherever a set of formats is taken.
 */
package com.brivitro.explocker;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * The groups of barcode formats ScanFragment lets the decoder look for.
 */
public final class BarcodeFormats {
    /**
     * Eleven linear (one-dimensional) formats: the UPC and EAN retail codes, both RSS variants,
     * Code 39/93/128, ITF and Codabar.
     */
    public static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
}
