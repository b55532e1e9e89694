// Stand-in for Huawei scan kit's com.huawei.hms.ml.scan.HmsScan: one decoded code: its text, its
// kind and, when asked for, the picture it was read from.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

/**
 * Holds one decoded code's text, kind and optional picture; typeOf turns a zxing BarcodeFormat
 * into these kind numbers, and unlisted formats such as MAXICODE or RSS_14 become OTHER_SCAN_TYPE.
 */
public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int AZTEC_SCAN_TYPE = 2;
    public static final int DATAMATRIX_SCAN_TYPE = 3;
    public static final int PDF417_SCAN_TYPE = 4;
    public static final int CODE39_SCAN_TYPE = 5;
    public static final int CODE93_SCAN_TYPE = 6;
    public static final int CODE128_SCAN_TYPE = 7;
    public static final int EAN13_SCAN_TYPE = 8;
    public static final int EAN8_SCAN_TYPE = 9;
    public static final int ITF14_SCAN_TYPE = 10;
    public static final int UPCCODE_A_SCAN_TYPE = 11;
    public static final int UPCCODE_E_SCAN_TYPE = 12;
    public static final int CODABAR_SCAN_TYPE = 13;
    public static final int OTHER_SCAN_TYPE = 14;

    private final String originalValue;
    private final int scanType;
    private final Bitmap originalBitmap;

    public HmsScan(String originalValue, int scanType, Bitmap originalBitmap) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.originalBitmap = originalBitmap;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    /** The kind of a code that zxing read. */
    public static int typeOf(BarcodeFormat format) {
        switch (format) {
            case QR_CODE: return QRCODE_SCAN_TYPE;
            case AZTEC: return AZTEC_SCAN_TYPE;
            case DATA_MATRIX: return DATAMATRIX_SCAN_TYPE;
            case PDF_417: return PDF417_SCAN_TYPE;
            case CODE_39: return CODE39_SCAN_TYPE;
            case CODE_93: return CODE93_SCAN_TYPE;
            case CODE_128: return CODE128_SCAN_TYPE;
            case EAN_13: return EAN13_SCAN_TYPE;
            case EAN_8: return EAN8_SCAN_TYPE;
            case ITF: return ITF14_SCAN_TYPE;
            case UPC_A: return UPCCODE_A_SCAN_TYPE;
            case UPC_E: return UPCCODE_E_SCAN_TYPE;
            case CODABAR: return CODABAR_SCAN_TYPE;
            default: return OTHER_SCAN_TYPE;
        }
    }
}
