package com.baidu.vis.ocrexpressreceipt;

/**
 * The failures of the express-receipt OCR SDK, one type each, so that callers can tell them apart.
 */
public final class SDKExceptions {
    private SDKExceptions() {
    }

    /** The licence for this algorithm is missing or refused. */
    public static class IlleagleLicense extends Exception {
    }

    /** A prediction was asked for before the model was loaded. */
    public static class NotInit extends Exception {
    }

    public static class NV21BytesLengthNotMatch extends Exception {
    }

    public static class RGBABytesLengthNotMatch extends Exception {
    }

    public static class MissingModleFileInAssetFolder extends Exception {
    }

    public static class IlleagleCpuArch extends Exception {
    }

    public static class NoSDCardPermission extends Exception {
    }

    public static class PathNotExist extends Exception {
    }

    public static class LoadNativeLibraryError extends Exception {
    }

    public static class LoadLicenseLibraryError extends Exception {
    }
}
