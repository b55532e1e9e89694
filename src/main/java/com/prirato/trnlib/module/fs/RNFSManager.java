/*
 * Gives JavaScript, as module RNFSManager, the app's files and cache directory paths as constants.
 * It also offers promise calls to test whether a path exists and to delete a path recursively.
 */
package com.prirato.trnlib.module.fs;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面的本地文件访问：应用目录路径，文件是否存在、删除
 */
public class RNFSManager extends ReactContextBaseJavaModule {

    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "RNFSManager";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("RNFSDocumentDirectoryPath", getReactApplicationContext().getFilesDir().getAbsolutePath());
        constants.put("RNFSCachesDirectoryPath", getReactApplicationContext().getCacheDir().getAbsolutePath());
        return constants;
    }

    @ReactMethod
    public void exists(String path, Promise promise) {
        // A null path resolves false instead of throwing.
        promise.resolve(path != null && new File(path).exists());
    }

    /**
     * Deletes a file, or a folder with all it holds; rejects when the path does not exist.
     */
    @ReactMethod
    public void unlink(String path, Promise promise) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            // A null or missing path rejects with code ENOENT.
            promise.reject("ENOENT", "文件不存在: " + path);
            return;
        }
        delete(file);
        promise.resolve(null);
    }

    /**
     * Works depth first, removing children before their folder, since File.delete cannot remove a
     * non-empty directory. listFiles gives null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
