/*
 * Wraps a native express-receipt OCR library behind a process-wide singleton that checks the
 * license, loads a model, runs recognition and releases the model. Callers authenticate with
 * authFromFile, then call initModelFromAssets or initModelFromSDCard, then any predict method, and
 * finally modelRelease. Each predict and release path throws IlleagleLicense when the license
 * status is not SUCCESS, and NotInit before a successful init. Bitmap input goes straight to
 * nativePredict. Byte input passes through predictBytes, which checks the buffer length against
 * mBytesType and maps the orientation enum to a code. Raw Response arrays are split into code and
 * text lists to build an ExpressReceiptResult, and the stream methods keep per-instance state to
 * pick the best result over several camera frames.
 */
package com.baidu.vis.ocrexpressreceipt;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.baidu.vis.ocrexpressreceipt.SDKExceptions.IlleagleCpuArch;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.IlleagleLicense;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.LoadLicenseLibraryError;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.LoadNativeLibraryError;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.MissingModleFileInAssetFolder;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NV21BytesLengthNotMatch;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NoSDCardPermission;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NotInit;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.RGBABytesLengthNotMatch;
import com.baidu.vis.unified.license.AndroidLicenser;
import com.brivitro.explocker.StringUtils;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public class Predictor {
    private static final String TAG = Predictor.class.getSimpleName();
    /**
     * Volatile so that the unsynchronized read in getInstance sees a fully constructed object once
     * the reference is set.
     */
    private static volatile Predictor mInstance = null;
    /**
     * Static, so the loaded state belongs to the class, not to one instance. Only a native init or
     * release call that returns 0 changes it.
     */
    private static boolean isInited = false;
    /**
     * Passed as usingBarcode to nativeModelInit, and as data_type to nativePredict for byte input
     * and for the Rect-crop predict. It is 1 after enableUsingBarcode and 0 by default or after
     * disableUsingBarcode. Set it before init, since init reads it.
     */
    private int mUsingBarcode = 0;
    public BarCodeRecognizer barCodeRecognizer = null;

    // Use for camera Stream.
    // The number of frames per minimum filter
    private final int maxFrames = 3;
    // Discard the results below the score
    private final float minFiliterScore = (float) 0.2;
    // Minimum display score
    private final float minShowScore = (float) 1.0;
    // Direct return score
    private final float directShowScore = (float) 1.5;


    /**
     * Best result seen in the current stream window. Its score is kept in clearQualityScore and
     * the window's frame count in whichFrame. Both predictStreamNV21 overloads share all three
     * fields.
     */
    private ExpressReceiptResult clearExpressReceiptResult = null;
    private float clearQualityScore = 0;
    private int whichFrame = 0;

    static {
        // This runs when the class is first used. A load failure is logged and recorded in
        // loadNativeLibraryError; native methods then throw UnsatisfiedLinkError when called.
        try {
            System.loadLibrary("ocrexpressreceipt_2_0_0");
            loadNativeLibraryError = null;
        } catch (Throwable e) {
            Log.e(TAG, "loadNativeLibrary Error ocrexpressreceipt_1_3_0");
            e.printStackTrace();
            loadNativeLibraryError = new LoadNativeLibraryError();
        }
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private Predictor() {
    }

    /**
     * 加载so库的错误
     */
    public static LoadNativeLibraryError loadNativeLibraryError;

    /**
     * 加载证书库的错误
     */
    public static LoadLicenseLibraryError loadLicenseLibraryError = null;

    /**
     * Every license call passes this id to AndroidLicenser, so auth and status checks all refer to
     * the same algorithm.
     */
    public static int getAlgorithmId() {
        return nativeGetAlgorithmId();
    }

    /**
     * Splits the native responses by type: entries with type 1 go to codeResponses and all others
     * to textResponses. For example, one barcode and two text lines give lists of one and two. An
     * empty array gives two empty lists, which are still passed to fromExpressReponse with a null
     * second argument.
     */
    private ExpressReceiptResult getExpressReceiptResult(Response[] inputs) {
        ExpressResponse response = new ExpressResponse();
        for (Response input : inputs) {
            if (input.type == 1) {
                response.codeResponses.add(input);
            } else {
                response.textResponses.add(input);
            }
        }
        return ExpressReceiptResult.
                fromExpressReponse(response, null);
    }

    /**
     * Double-checked locking: the outer null test avoids taking the class lock after creation. The
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static Predictor getInstance() {
        if (mInstance == null) {
            synchronized (Predictor.class) {
                if (mInstance == null) {
                    mInstance = new Predictor();
                }
            }
        }
        return mInstance;
    }

    // 四个顶点的外接矩形
    private Rect getRect(Response result) {
        // Takes left from points 1 and 4, right from points 2 and 3, top from points 1 and 2, and
        // bottom from points 3 and 4, so the points are read clockwise from the top-left. y1 goes
        // through an int cast while the other coordinates are rounded, so 10.6 becomes 10 for y1
        // but 11 for y2.
        int left = Math.min(Math.round(result.x1), Math.round(result.x4));
        int right = java.lang.StrictMath.max(Math.round(result.x2), Math.round(result.x3));
        int top = Math.min((int) result.y1, Math.round(result.y2));
        int bottom = StrictMath.max(Math.round(result.y3), Math.round(result.y4));

        return new Rect(left, top, right, bottom);
    }


    /**
     * Holds the fair lock while AndroidLicenser authenticates for this algorithm id. It logs the
     * licenser's error message for any code other than SUCCESS and returns the code either way, so
     * the caller decides how to react.
     */
    public AndroidLicenser.ErrorCode authFromFile(Context context, String apiKey,
                                                  String secretKey, boolean appiKeySafe) {
        lock.lock();
        AndroidLicenser.ErrorCode code = AndroidLicenser.getInstance().
                authFromFile(context, apiKey, secretKey,
                        appiKeySafe, getAlgorithmId());

        if (code != AndroidLicenser.ErrorCode.SUCCESS) {
            Log.e(TAG, StringUtils.startBuilder("ErrorMsg :" ).
                    append(AndroidLicenser.getInstance().getErrorMsg(getAlgorithmId())).
                    toString());
        }
        lock.unlock();
        return code;
    }

    /**
     * Copies each non-empty name listed under modelPath in the assets into internal storage. It
     * then hands nativeModelInit a path built from the app files directory, "/", modelPath and
     * "_", together with the thread count and mUsingBarcode. A return of 0 marks the model as
     * loaded; any other value is returned and leaves isInited unchanged.
     */
    public synchronized int initModelFromAssets(Context context,
                                   String modelPath, int number_of_threads) throws IlleagleLicense, MissingModleFileInAssetFolder, IlleagleCpuArch, NoSDCardPermission {
        lock.lock();
        try {
            if (AndroidLicenser.getInstance().getAuthStatus(nativeGetAlgorithmId()) !=
                    AndroidLicenser.ErrorCode.SUCCESS) {
                AndroidLicenser.getInstance().
                        getAuthStatus(nativeGetAlgorithmId()).ordinal();
                throw new IlleagleLicense();
            }

            try {
                // 1.获取assets资源管理器
                AssetManager assetManager = context.getResources().getAssets();
                // 2.列出模型目录下的文件并复制到内部存储
                String file_names[] = assetManager.list(modelPath);
                for (int i = 0; i < file_names.length; i++) {
                    if (file_names[i].length() != 0) {
                        // The flag set by isReWriteIfExist is passed to the copy helper for every
                        // file. An IOException in this block is reported as
                        // MissingModleFileInAssetFolder.
                        Util.copyAssetsToInternalStorage(context, modelPath, file_names[i], rewriteIfExist);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new MissingModleFileInAssetFolder();
            }

            String realmodelPath = StringUtils.concatFour(context.getFilesDir().getAbsolutePath(),
                    "/", modelPath, "_");
            int init = nativeModelInit(realmodelPath, number_of_threads, mUsingBarcode);
            if (init == 0) {
                isInited = true;
            }

            return init;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Uses the same license check and native init as initModelFromAssets, but modelPath reaches
     * nativeModelInit as given. Nothing is copied and the fair lock is not taken.
     */
    public synchronized int initModelFromSDCard(String modelPath, int number_of_threads) throws IlleagleLicense {

        if (AndroidLicenser.getInstance().getAuthStatus(nativeGetAlgorithmId()) !=
                AndroidLicenser.ErrorCode.SUCCESS) {
            AndroidLicenser.getInstance().
                    getAuthStatus(nativeGetAlgorithmId()).ordinal();
            throw new IlleagleLicense();
        }

        int init = nativeModelInit(modelPath, number_of_threads, mUsingBarcode);
        if (init == 0) {
            isInited = true;
        }
        return init;
    }

    /**
     * 开启条形码识别的功能，默认不开启
     */
    public synchronized void enableUsingBarcode() {
        this.mUsingBarcode = 1;
    }

    public synchronized void disableUsingBarcode() {
        this.mUsingBarcode = 0;
    }


    /**
     * Read only by initModelFromAssets, so it must be set before that call to have any effect.
     */
    private boolean rewriteIfExist = false;

    public synchronized void isReWriteIfExist(boolean rewriteIfExist) {
        this.rewriteIfExist = rewriteIfExist;
    }

    /**
     * Needs a valid license and a loaded model. When nativeRelease returns 0, isInited is cleared
     * and predict calls throw NotInit until the next init. Any other return value leaves the model
     * marked as loaded.
     */
    public synchronized int modelRelease() throws IlleagleLicense, NotInit {

        if (AndroidLicenser.getInstance().getAuthStatus(nativeGetAlgorithmId()) !=
                AndroidLicenser.ErrorCode.SUCCESS) {
            AndroidLicenser.getInstance().
                    getAuthStatus(nativeGetAlgorithmId()).ordinal();
            throw new IlleagleLicense();
        }

        if (!isInited) {
            throw new NotInit();
        }

        int release = nativeRelease();
        if (release == 0) {
            isInited = false;
        }
        return release;
    }

    /**
     * This fair lock guards only authFromFile and initModelFromAssets. initModelFromAssets and the
     * other instance methods also synchronize on this object.
     */
    private ReentrantLock lock = new ReentrantLock(true);

    /**
     * Layout of byte input, passed to nativePredict as byteType. predictBytes expects
     * width*height*3/2 bytes for values 1 to 3 and width*height*4 for value 4. It checks no length
     * for any other value.
     */
    private int mBytesType = 1;

    // 数据检查
    public synchronized Response[] predict(Bitmap bitmap, int barcodeMode, boolean sortResult)
            throws IlleagleLicense, NotInit {

        if (AndroidLicenser.getInstance().getAuthStatus(nativeGetAlgorithmId()) !=
                AndroidLicenser.ErrorCode.SUCCESS) {
            AndroidLicenser.getInstance().
                    getAuthStatus(nativeGetAlgorithmId()).ordinal();
            throw new IlleagleLicense();
        }

        if (!isInited) {
            throw new NotInit();
        }
        // Null bitmaps, and images one pixel or less in width or height, return null before any
        // native call.
        if (bitmap == null || bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) {
            return null;
        }

        Response[] out = null;
        // The bitmap goes in originalImage with no byte buffer and a zero size and region.
        // barcodeMode fills the data_type slot that byte input fills with mUsingBarcode.
        out = nativePredict(bitmap, "", 0, null, mBytesType,
                0, 0, 0, 0,
                0, 0, 0, barcodeMode, sortResult);
        // An empty native result becomes null, so callers of this overload test only for null.
        if (out == null || out.length == 0) {
            return null;
        }
        return out;
    }

    public synchronized Response[] predict(byte[] bytes, int imageWidth,
                                           int imageHeight, UIImageOrientation orientation, boolean sortResult)
            throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {

        // Whole-frame form: the region starts at (0, 0), with width imageWidth and height
        // imageHeight.
        return predictBytes(bytes, imageWidth, imageHeight, 0, 0,
                imageWidth, imageHeight, orientation, sortResult);

    }

    public synchronized Response[] predict(byte[] bytes, int imageWidth, int imageHeight,
                                           int x, int y, int w, int h, UIImageOrientation orientation,
                                           boolean sortResult) throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {

        // x, y, w and h are passed through predictBytes to nativePredict without any bounds check.
        return predictBytes(bytes, imageWidth, imageHeight, x, y, w, h, orientation, sortResult);
    }

    /**
     * Shared path for all byte input: license check, init check, length check against mBytesType,
     * orientation mapping, then one nativePredict call. Its result is returned as is, so an empty
     * array is not turned into null here.
     */
    private Response[] predictBytes(byte[] bytes,
                                    int imageWidth, int imageHeight,
                                    int x, int y, int w, int h,
                                    UIImageOrientation orientation,
                                    boolean sortResult) throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {
        AndroidLicenser.ErrorCode authStatus = AndroidLicenser.getInstance().
                getAuthStatus(nativeGetAlgorithmId());

        if (authStatus != AndroidLicenser.ErrorCode.SUCCESS) {
            AndroidLicenser.getInstance()
                    .getAuthStatus(nativeGetAlgorithmId())
                    .ordinal();
            throw new IlleagleLicense();
        }

        if (!isInited) {
            throw new NotInit();
        }

        // For NV21 types 1 to 3, a 640x480 frame must be 640*480*3/2 = 460800 bytes. A null bytes
        // array throws NullPointerException at this check.
        if ((bytes.length != (imageWidth * imageHeight * 3 / 2)) && mBytesType == 1) {
            throw new NV21BytesLengthNotMatch();
        }
        if ((bytes.length != (imageWidth * imageHeight * 3 / 2)) && mBytesType == 2) {
            throw new NV21BytesLengthNotMatch();
        }
        if ((bytes.length != (imageWidth * imageHeight * 3 / 2)) && mBytesType == 3) {
            throw new NV21BytesLengthNotMatch();
        }
        // RGBA type 4 needs four bytes per pixel: 640*480*4 = 1228800 for a 640x480 frame.
        if ((bytes.length != (imageWidth * imageHeight * 4)) && mBytesType == 4) {
            throw new RGBABytesLengthNotMatch();
        }

        // image orientation
        int orientationCode = 0;
        // Maps Up to 0, Down to 1, Left to 2 and Right to 3, the same values as the enum ordinals.
        // A null orientation throws NullPointerException at the switch.
        switch (orientation) {
            case UIImageOrientationDown:
                orientationCode = 1;
                break;
            case UIImageOrientationLeft:
                orientationCode = 2;
                break;
            case UIImageOrientationRight:
                orientationCode = 3;
                break;
            case UIImageOrientationUp:
            default:
                orientationCode = 0;
                break;
        }

        Response[] out = nativePredict(null, "", 0, bytes, mBytesType,
                imageWidth, imageHeight, x, y, w, h, orientationCode,
                mUsingBarcode,
                sortResult);
        return out;
    }

    /**
     * Each flag setter locks the Predictor class rather than the instance, so it does not wait for
     * a running predict call. It forwards the flag straight to the native library.
     */
    public static synchronized void setAutoExpressNumberFlag(boolean val) {
        nativeSetAutoExpressNumberFlag(val);
    }

    public static synchronized void setAutoLandlineNumberFlag(boolean val) {
        nativeSetAutoLandlineNumberFlag(val);
    }

    public static synchronized void setAutoOutlineDetectFlag(boolean val) {
        nativeSetAutoOutlineDetectFlag(val);
    }

    public static synchronized void setAutoRecipientAddressFlag(boolean val) {
        nativeSetAutoRecipientAddressFlag(val);
    }

    public static synchronized void setAutoRecipientNameFlag(boolean val) {
        nativeSetAutoRecipientNameFlag(val);
    }

    public static synchronized void setAutoRecipientPhoneNumberFlag(boolean val) {
        nativeSetAutoRecipientPhoneNumberFlag(val);
    }

    public static synchronized void setAutoSenderAddressFlag(boolean val) {
        nativeSetAutoSenderAddressFlag(val);
    }

    public static synchronized void setAutoSenderNameFlag(boolean val) {
        nativeSetAutoSenderNameFlag(val);
    }

    public static synchronized void setAutoSenderPhoneNumberFlag(boolean val) {
        nativeSetAutoSenderPhoneNumberFlag(val);
    }

    public static synchronized void setAutoThreeSegmentCodeFlag(boolean val) {
        nativeSetAutoThreeSegmentCodeFlag(val);
    }

    public static synchronized void setAutoVirtualfaceSingleDetectFlag(boolean val) {
        nativeSetAutoVirtualfaceSingleDetectFlag(val);
    }

    public static synchronized void setCharsProbFlag(boolean val) {
        nativeSetCharsProbFlag(val);
    }

    private static native void nativeSetAutoOutlineDetectFlag(boolean val);

    private static native void nativeSetAutoExpressNumberFlag(boolean val);

    private static native void nativeSetAutoLandlineNumberFlag(boolean val);

    private static native void nativeSetAutoSenderNameFlag(boolean val);

    private static native void nativeSetAutoSenderPhoneNumberFlag(boolean val);

    private static native void nativeSetAutoSenderAddressFlag(boolean val);

    private static native void nativeSetAutoRecipientPhoneNumberFlag(boolean val);

    private static native void nativeSetAutoRecipientNameFlag(boolean val);

    private static native void nativeSetAutoRecipientAddressFlag(boolean val);

    private static native void nativeSetAutoThreeSegmentCodeFlag(boolean val);

    private static native void nativeSetAutoVirtualfaceSingleDetectFlag(boolean val);

    private static native void nativeSetCharsProbFlag(boolean val);

    /**
     * 对外接口 使用流式图像得到最终结果
     */
    public synchronized ExpressReceiptResult
    predictStreamNV21(Context context,
                      byte[] bytes,
                      int imageWidth, int imageHeight,
                      UIImageOrientation orientation,
                      boolean sortResult)
            throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {
        // Runs one frame through predictWithNV21 and reads that frame's quality from the static
        // ExpressReceiptResult.quality_score. It then returns the frame now, keeps it in the
        // window, or drops it.
        ExpressReceiptResult res = predictWithNV21(context, bytes, imageWidth, imageHeight,
                orientation, sortResult);
        if (res != null) {
            float quality_score = ExpressReceiptResult.quality_score;
            // Scores at or below 0.2 drop the frame and restart the count. The kept best result is
            // not cleared by this reset and can still be returned later.
            if (quality_score <= minFiliterScore) {
                whichFrame = 0;
                return null;
            } else {
                // A score above 1.5 returns the frame at once and empties the window.
                if (quality_score > directShowScore) {
                    whichFrame = 0;
                    clearExpressReceiptResult = null;
                    return res;
                }

                // A score between the two limits counts the frame, which replaces the kept one
                // only if it scores strictly higher.
                whichFrame += 1;
                if (clearExpressReceiptResult == null) {
                    clearExpressReceiptResult = res;
                    clearQualityScore = quality_score;
                } else if (quality_score > clearQualityScore) {
                    clearExpressReceiptResult = res;
                    clearQualityScore = quality_score;
                }

                // After three counted frames, the best is released only when the current frame
                // scores at least 1.0. For scores 0.8, 1.2 and 0.9, the third frame returns null,
                // and a fourth at 1.1 returns the 1.2 frame. The returned result always scores at
                // least 1.0, because the kept best is never below the current frame.
                if (whichFrame >= maxFrames) {
                    ExpressReceiptResult returnResult = clearExpressReceiptResult;
                    if (quality_score >= minShowScore) {
                        clearExpressReceiptResult = null;
                        whichFrame = 0;
                        return returnResult;
                    }
                }
                // Null means nothing is ready yet. whichFrame keeps growing past three until some
                // frame reaches 1.0.
                return null;
            }
        } else {
            // A frame with no response at all also restarts the count.
            whichFrame = 0;
            return null;
        }
    }

    /**
     * 对外接口 使用流式图像的指定区域得到结果
     */
    public synchronized ExpressReceiptResult predictStreamNV21(Context context, byte[] bytes, int imageWidth, int imageHeight, int x, int y, int w, int h, UIImageOrientation orientation,
                                                               boolean sortResult) throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {
        // Uses the same scoring and window state as the whole-frame overload, but predicts only
        // the region x, y, w, h.
        ExpressReceiptResult res = predictWithNV21(context, bytes, imageWidth, imageHeight,
                x, y, w, h, orientation, sortResult);
        if (res != null) {
            float quality_score = ExpressReceiptResult.quality_score;
            if (quality_score <= minFiliterScore) {
                whichFrame = 0;
                return null;
            } else {
                if (quality_score > directShowScore) {
                    whichFrame = 0;
                    clearExpressReceiptResult = null;
                    return res;
                }

                whichFrame += 1;
                if (clearExpressReceiptResult == null) {
                    clearExpressReceiptResult = res;
                    clearQualityScore = quality_score;
                } else if (quality_score > clearQualityScore) {
                    clearExpressReceiptResult = res;
                    clearQualityScore = quality_score;
                }

                if (whichFrame >= maxFrames) {
                    ExpressReceiptResult returnResult = clearExpressReceiptResult;
                    if (quality_score >= minShowScore) {
                        clearExpressReceiptResult = null;
                        whichFrame = 0;
                        return returnResult;
                    }
                }
                // Unlike the whole-frame overload, a frame that is counted but not yet released
                // returns its own result here rather than null.
                return res;
            }
        } else {
            whichFrame = 0;
            return null;
        }
    }

    /**
     * 识别接口 仅接受NV21 Byte 不做其余操作,得到最终结果
     */
    public synchronized ExpressReceiptResult
    predictWithNV21(Context context, byte[] bytes, int imgWidth, int imgHeight,
                    UIImageOrientation orientation, boolean sortResult)
            throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {
        // Skips the stream filtering and returns null only when predictBytes does. An empty
        // response array still yields a result built from two empty lists.
        Response[] out = predictBytes(bytes, imgWidth, imgHeight, 0, 0, imgWidth,
                imgHeight, orientation, sortResult);
        if (out == null)
            return null;
        return getExpressReceiptResult(out);
    }

    /**
     * 识别接口 仅接受NV21 Byte 不做其余操作,得到最终结果
     */
    public synchronized ExpressReceiptResult
    predictWithNV21(Context context, byte[] bytes, int imgWidth,
                    int imgHeight, int x, int y, int w, int h,
                    UIImageOrientation orientation, boolean sortResult)
            throws IlleagleLicense, NotInit, RGBABytesLengthNotMatch, NV21BytesLengthNotMatch {
        // Region form of the call above; x, y, w and h reach nativePredict unchanged.
        Response[] out = predictBytes(bytes, imgWidth, imgHeight, x, y, w,
                h, orientation, sortResult);
        if (out == null)
            return null;
        return getExpressReceiptResult(out);
    }

    /**
     * 对外接口 使用原图 得到最终结果
     */
    public synchronized ExpressReceiptResult
    predict(Context context, Bitmap origin, Rect rect, final int
            isNeedCrop, boolean sortResult)
            throws IlleagleLicense, NotInit {
        if (AndroidLicenser.getInstance().getAuthStatus(nativeGetAlgorithmId()) !=
                AndroidLicenser.ErrorCode.SUCCESS) {
            AndroidLicenser.getInstance().
                    getAuthStatus(nativeGetAlgorithmId()).ordinal();
            throw new IlleagleLicense();
        }

        if (!isInited) {
            throw new NotInit();
        }
        if (origin == null || origin.getWidth() <= 1 || origin.getHeight() <= 1) {
            return null;
        }

        // detect roi picture
        Bitmap faceMat = origin;
        int xMin = rect.left;
        int yMin = rect.top;
        int xMax = rect.right;
        int yMax = rect.bottom;
        // The crop is applied only when isNeedCrop is nonzero and the rect lies inside the bitmap;
        // otherwise the whole bitmap is used. A rect inside the bounds but with zero or negative width or height
        // reaches createBitmap, which throws IllegalArgumentException, and a null rect throws
        // NullPointerException.
        if (isNeedCrop != 0 && xMin >= 0 && yMin >= 0 && xMax <= origin.getWidth() &&
                yMax <= origin.getHeight()) {
            faceMat = Bitmap.
                    createBitmap(origin, xMin, yMin, xMax - xMin, yMax - yMin, null, false);
        }
        // The cropped or whole bitmap is predicted with mUsingBarcode as its barcode mode. A null
        // from that call is passed on unchanged.
        Response[] out = predict(faceMat, mUsingBarcode, sortResult);
        if (out == null)
            return null;
        return getExpressReceiptResult(out);
    }

    private static native int nativeGetAlgorithmId();

    /**
     * Must match the layout of the byte input that follows; see mBytesType for the length each
     * value requires.
     */
    public synchronized void setmBytesType(int bytesType) {
        mBytesType = bytesType;
    }

    // 开始
    private static native int nativeModelInit(String mode_path,
                                              int thread_num,
                                              int usingBarcode);

    // 释放
    private static native int nativeRelease();

    // 预测
    private static native Response[] nativePredict(Object originalImage,
                                                   String yuvImage,
                                                   long nativeYuvImage,
                                                   byte[] imageData,
                                                   int byteType,
                                                   int imageWidth,
                                                   int imageHeight,
                                                   int x, int y, int w, int h,
                                                   int bytesOrientation,
                                                   int data_type,
                                                   boolean sortResult);

    public enum UIImageOrientation {
        UIImageOrientationUp, //四个方向的
        UIImageOrientationDown,
        UIImageOrientationLeft,
        UIImageOrientationRight
    }

}
