// Stand-in for Huawei scan kit's com.huawei.hms.hmsscankit.ScanUtil: reads the codes in a picture.
// zxing does the reading.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads at most one code from a bitmap with zxing's MultiFormatReader, trying harder when options
 * are null or in photo mode; a null bitmap, no code, or a rejected kind gives an empty array.
 */
public class ScanUtil {

    /** The code read from the picture (one at most), or an empty array. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = decode(new RGBLuminanceSource(width, height, pixels), options == null || options.photoMode);
        if (result == null) {
            return new HmsScan[0];
        }
        int type = HmsScan.typeOf(result.getBarcodeFormat());
        if (options != null && !options.accepts(type)) {
            return new HmsScan[0];
        }
        return new HmsScan[]{new HmsScan(result.getText(), type, bitmap)};
    }

    static Result decode(LuminanceSource source, boolean tryHarder) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
