// Stand-in for Huawei scan kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions: which kinds of code
// to read (HmsScan.ALL_SCAN_TYPE for all) and whether the picture is a photo (read harder).
package com.huawei.hms.ml.scan;

import java.util.HashSet;
import java.util.Set;

public class HmsScanAnalyzerOptions {
    public final Set<Integer> scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        this.scanTypes = creator.scanTypes;
        this.photoMode = creator.photoMode;
    }

    /** Whether a code of this kind is to be read. */
    public boolean accepts(int scanType) {
        return scanTypes.isEmpty() || scanTypes.contains(HmsScan.ALL_SCAN_TYPE) || scanTypes.contains(scanType);
    }

    public static class Creator {
        private final Set<Integer> scanTypes = new HashSet<>();
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes.add(type);
            for (int t : moreTypes) {
                scanTypes.add(t);
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
