/*
 * Static checks on a Uri's scheme or string prefix. getScheme maps a null Uri to a null scheme, so
 * the scheme checks return false for null.
 */
package com.brivitro.explocker;

import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

public class UriUtil {

    /**
     * Base Uri for contact display photos, built from the contacts authority.
     */
    public static final Uri DISPLAY_PHOTO_URI = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");

    public static boolean isHttp(Uri uri) {
        String scheme = UriUtil.getScheme(uri);
        return "https".equals(scheme) || "http".equals(scheme);
    }

    public static boolean isFile(Uri uri) {
        return "file".equals(UriUtil.getScheme(uri));
    }

    public static boolean isContent(Uri uri) {
        return "content".equals(UriUtil.getScheme(uri));
    }

    /**
     * Compares string prefixes against the external and internal image collections. Unlike the
     * scheme checks, a null uri throws here.
     */
    public static boolean isMediaStore(Uri uri) {
        String uriString = uri.toString();
        return uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) || uriString.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString());
    }

    public static String getScheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }
}
