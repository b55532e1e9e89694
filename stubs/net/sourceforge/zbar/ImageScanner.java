// Stand-in for ZBar's net.sourceforge.zbar.ImageScanner: decodes the enabled symbologies in a
// frame's luminance plane, here through ZXing (com.google.zxing), and keeps what it found.
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    private static final Map<Integer, BarcodeFormat> FORMATS = new HashMap<>();

    static {
        // Only these nine are mapped, so ISBN10 and ZBar's other symbologies can never be enabled
        // or found here.
        FORMATS.put(Symbol.EAN8, BarcodeFormat.EAN_8);
        FORMATS.put(Symbol.UPCE, BarcodeFormat.UPC_E);
        FORMATS.put(Symbol.UPCA, BarcodeFormat.UPC_A);
        FORMATS.put(Symbol.EAN13, BarcodeFormat.EAN_13);
        FORMATS.put(Symbol.I25, BarcodeFormat.ITF);
        FORMATS.put(Symbol.CODE39, BarcodeFormat.CODE_39);
        FORMATS.put(Symbol.QRCODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Symbol.CODE93, BarcodeFormat.CODE_93);
        FORMATS.put(Symbol.CODE128, BarcodeFormat.CODE_128);
    }

    /** Enabled symbologies; 0 as the symbology sets all of them. */
    private final Map<Integer, Boolean> enabled = new HashMap<>();
    private SymbolSet results = new SymbolSet();

    public ImageScanner() {
        for (Integer symbology : FORMATS.keySet()) {
            enabled.put(symbology, true);
        }
    }

    public void setConfig(int symbology, int config, int value) {
        // The X_DENSITY and Y_DENSITY settings, which in ZBar set how densely it scans, are
        // ignored here.
        if (config != Config.ENABLE) {
            return;
        }
        if (symbology == 0) {
            for (Integer s : FORMATS.keySet()) {
                enabled.put(s, value != 0);
            }
        } else if (FORMATS.containsKey(symbology)) {
            enabled.put(symbology, value != 0);
        }
    }

    /** Scans the image's crop; returns how many codes it found (0 when none). */
    public int scanImage(Image image) {
        results = new SymbolSet();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> e : enabled.entrySet()) {
            if (e.getValue()) {
                formats.add(FORMATS.get(e.getKey()));
            }
        }
        if (image.data == null || formats.isEmpty() || image.cropWidth <= 0 || image.cropHeight <= 0) {
            return 0;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                    image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
            // One decode reports at most one code per frame, whereas ZBar's scanner reports every
            // code it finds in the image.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            results.symbols.add(new Symbol(symbologyOf(result.getBarcodeFormat()), result.getText().getBytes(StandardCharsets.UTF_8)));
        } catch (NotFoundException | IllegalArgumentException e) {
            return 0;
        }
        return results.size();
    }

    private static int symbologyOf(BarcodeFormat format) {
        for (Map.Entry<Integer, BarcodeFormat> e : FORMATS.entrySet()) {
            if (e.getValue() == format) {
                return e.getKey();
            }
        }
        return 0;
    }

    public SymbolSet getResults() {
        return results;
    }
}
