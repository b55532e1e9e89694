/*
 * Moves model files and images between the app's bundled assets, its file storage and memory for a
 * receipt-recognition SDK. Bitmaps round-trip through raw pixel byte arrays, and model assets are
 * streamed in 1024-byte chunks to external or internal storage. Failures are turned into
 * SDKExceptions types so callers can tell a missing asset from an unsupported CPU. Every method is
 * static, and the class holds no state beyond the log tag.
 */
package com.baidu.vis.ocrexpressreceipt;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.brivitro.explocker.ExplockerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class Util {
    private static final String TAG = "Predictor";

    /**
     * The array holds only the bitmap's raw pixels in its own Config, with no width, height or
     * format header, so the caller must keep those to rebuild the image. For example, 640x480 in
     * ARGB_8888 gives 640*480*4 = 1,228,800 bytes.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteBuffer buffer = ByteBuffer.allocate(bm.getByteCount());
        bm.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Parameters come as height then width, but createBitmap takes width then height, so they are
     * passed swapped on purpose. The bytes must match the layout bitmap2Bytes produces for the
     * same config, and copyPixelsFromBuffer fails if the array is too short.
     */
    public static Bitmap bytes2Bitmap(byte[] bytes, int height, int width, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
        return bitmap;
    }

    /**
     * Throws PathNotExist when ExplockerUtils.fileExists returns false for the path, and otherwise
     * returns without doing anything.
     */
    public static void checkFile(String path) throws SDKExceptions.PathNotExist {
        if (!ExplockerUtils.fileExists(path)) {
            throw new SDKExceptions.PathNotExist();
        }
    }


    public static void copyAssets(Context context, String modelPath, String modelName)throws SDKExceptions.MissingModleFileInAssetFolder, SDKExceptions.IlleagleCpuArch{

        // Only ABI strings containing "v7a" or "v8a" are accepted, and every other ABI gets
        // IlleagleCpuArch before any file is touched.
        if (Build.CPU_ABI.contains("v7a") || Build.CPU_ABI.contains("v8a")) {

            InputStream in = null;
            OutputStream out = null;
            {
                // The modelPath directory is created under the external files directory, but the
                // model below is written to the root of that directory under modelName, not inside
                // modelPath.
                File destinationDir = new File(context.getExternalFilesDir(null), modelPath);

                if (destinationDir.exists() == false){
                    destinationDir.mkdirs();
                }

                File model = new File(context.getExternalFilesDir(null), modelName);

                // Any existing copy is removed first, so each call rewrites the model from the
                // asset.
                if (model.exists() == true){
                    model.delete();
                }

                // The asset is looked up by modelName alone, and an open or copy failure is
                // reported as MissingModleFileInAssetFolder.
                try {
                    in = context.getAssets().open(modelName);
                    out = new FileOutputStream(model);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    Log.e("copy=>", "copy file error.");
                    throw new SDKExceptions.MissingModleFileInAssetFolder();
                }
                finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
        else{
            throw new SDKExceptions.IlleagleCpuArch();
        }
    }

    /**
     * Returns true after a fresh copy, and false when the target already exists and forceCopy is
     * false, or when the empty target file cannot be created.
     */
    public static boolean copyAssetsToInternalStorage(Context context, String modePath,String modeName,boolean forceCopy)throws SDKExceptions.MissingModleFileInAssetFolder{
        String dst = ExplockerUtils.concatThree(modePath,"_",modeName);
        String src = ExplockerUtils.concatThree(modePath,"/",modeName);
        AssetManager assetManager = context.getAssets();
        InputStream probeStream;
        try {
            // This probe open only checks that the asset exists, so a missing asset throws before
            // any file in internal storage is changed.
            probeStream = assetManager.open(src);
        } catch (IOException e) {
            e.printStackTrace();
            //文件不存在，需要退出
            throw new SDKExceptions.MissingModleFileInAssetFolder();
        }
        if (probeStream != null) {
            try {
                probeStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // getFileStreamPath resolves dst inside the app's private files directory.
        File outFile = context.getFileStreamPath(dst);
        //判断文件是否存在
        if (outFile.exists()) {
            // With forceCopy the old file is deleted so the copy below always starts from an empty
            // file.
            if (forceCopy) {
                outFile.delete();
            } else {
                return false;
            }
        }

        // This check still sees the file when delete above failed, and then the copy overwrites it
        // through FileOutputStream.
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "copyAssetsToInternalStorage createNewFile error");
                e.printStackTrace();
                return false;
            }
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            is = assetManager.open(src);
            os = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int length = -1;
            while((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        }catch(IOException e){
            // A copy error drops the partial file and fails the copy, so no partial model is loaded.
            Log.e(TAG, "Failed to copy assets file: " + modeName, e);
            outFile.delete();
            throw new SDKExceptions.MissingModleFileInAssetFolder();
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened or decoded, so callers must
     * check for null.
     */
    public static Bitmap getBitmap(Context context,String name) {
        InputStream assetsFile = null;
        Bitmap bitmap = null;
        try {
            assetsFile = context.getResources().getAssets().open(name);
            // decodeStream itself returns null for data it cannot decode, and that null is
            // returned as well.
            bitmap = BitmapFactory.decodeStream(assetsFile);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally {
            if (assetsFile != null) {
                try {
                    assetsFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
