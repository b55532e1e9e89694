/*
 * Lists JPEG, PNG and WebP types, with a matching three-placeholder mime_type selection.
 */
package com.brivitro.explocker;

public class ImageMimeTypes {
    public static final String[] IMAGE_MIME_TYPES = new String[]{"image/jpeg", "image/png", "image/webp"};
    public static final String IMAGE_MIME_SELECTION = String.format("%s=? or %s=? or %s=?", "mime_type", "mime_type", "mime_type");
}
