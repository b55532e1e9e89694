package com.brivitro.explocker;

import android.net.Uri;
import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where the files of a cached H5 package live. A package is served from
 * {@code <host>/<appKey>/<path>}; its files are kept under {@code <h5 cache dir>/<appKey>/<path>}.
 * The app key is the package's cache bucket.
 */
public final class CachePathUtil {

    /** The file types the cache serves, by extension (with its dot). */
    public static final Map<String, String> mime = new HashMap<>();

    static {
        mime.put(".html", "text/html");
        mime.put(".htm", "text/html");
        mime.put(".js", "application/javascript");
        mime.put(".css", "text/css");
        mime.put(".json", "application/json");
        mime.put(".png", "image/png");
        mime.put(".jpg", "image/jpeg");
        mime.put(".jpeg", "image/jpeg");
        mime.put(".gif", "image/gif");
        mime.put(".svg", "image/svg+xml");
        mime.put(".ico", "image/x-icon");
        mime.put(".woff", "font/woff");
        mime.put(".ttf", "font/ttf");
    }

    private CachePathUtil() {
    }

    /** The cache bucket (the package's app key) of a package URL: its first path segment, or "". */
    public static String getBucket(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        // Packages are served from a host; a local file is no package.
        if (TextUtils.isEmpty(uri.getHost())) {
            return "";
        }
        List<String> segments = uri.getPathSegments();
        // A bucket needs a file below it: "<appKey>/<file>".
        if (segments == null || segments.size() < 2) {
            return "";
        }
        return segments.get(0);
    }

    /** The app key of a page URL, the bucket its package is cached under. */
    public static String getAppKey(String url) {
        return getBucket(url);
    }

    /** The file's path inside its bucket, e.g. "static/main.js" for "https://host/app/static/main.js?v=1". */
    public static String getRelativePath(String url) {
        Uri uri = Uri.parse(url);
        // Packages are served from a host; a local file is no package.
        if (TextUtils.isEmpty(uri.getHost())) {
            return "";
        }
        List<String> segments = uri.getPathSegments();
        return TextUtils.join("/", segments.subList(1, segments.size()));
    }

    public static String getAbsolutePath(String bucket, String relativePath) {
        return getFilePath(bucket, relativePath);
    }

    public static String getFilePath(String bucket, String relativePath) {
        return BridgeUtil.getH5CacheDir() + bucket + File.separator + relativePath;
    }

    /** The mime type by the URL's file extension; unknown types are served as binary data. */
    public static String getMimeType(String url) {
        String last = Uri.parse(url).getLastPathSegment();
        int dot = last == null ? -1 : last.lastIndexOf('.');
        String type = dot < 0 ? null : mime.get(last.substring(dot).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }
}
