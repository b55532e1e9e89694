/*
 * Computes a downsampling factor, from 1 to 8, for an encoded image so that its oriented size
 * covers the requested size without passing the maximum bitmap size. Rotation comes from
 * getRotationDegrees and, for mirrored EXIF orientations, from getFlippedRotation. Together they
 * decide whether width and height swap before the larger target ratio is taken.
 */
package com.brivitro.explocker;

import android.media.ExifInterface;

public class ImageSampler {
    /**
     * getFlippedRotation moves through this list one place per 90 degrees, wrapping after the
     * fourth entry.
     */
    public static final ReadOnlyList<Integer> INVERTED_EXIF_ORIENTATIONS =
            ReadOnlyList.of(
                    new Integer[] {
                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
                        ExifInterface.ORIENTATION_TRANSVERSE,
                        ExifInterface.ORIENTATION_FLIP_VERTICAL,
                        ExifInterface.ORIENTATION_TRANSPOSE
                    });

    public static int calculateInSampleSize(
            ImageRotation imageRotation,
            ResizeOptions resizeOptions,
            EncodedImageSource encodedImage,
            boolean useSampling) {
        // With sampling off or no resize options, the upper bound 8 is returned directly, the same
        // value the clamp gives for a ratio of 1 or more.
        if (!useSampling) {
            return 8;
        }
        if (resizeOptions == null) {
            return 8;
        }

        int rotationAngle = getRotationDegrees(imageRotation, encodedImage);

        int flippedOrientation = 0;
        encodedImage.parseMetadataIfNeeded();
        if (INVERTED_EXIF_ORIENTATIONS.contains(encodedImage.exifOrientation)) {
            flippedOrientation = getFlippedRotation(imageRotation, encodedImage);
        }

        // Quarter turns, and the transpose and transverse orientations, exchange the axes, so the
        // source height is then matched against the requested width.
        boolean swapDimensions =
                rotationAngle == 90
                        || rotationAngle == 270
                        || flippedOrientation == ExifInterface.ORIENTATION_TRANSPOSE
                        || flippedOrientation == ExifInterface.ORIENTATION_TRANSVERSE;

        final int widthAccordingToOrientation;
        if (swapDimensions) {
            encodedImage.parseMetadataIfNeeded();
            widthAccordingToOrientation = encodedImage.height;
        } else {
            encodedImage.parseMetadataIfNeeded();
            widthAccordingToOrientation = encodedImage.width;
        }

        final int heightAccordingToOrientation;
        if (swapDimensions) {
            encodedImage.parseMetadataIfNeeded();
            heightAccordingToOrientation = encodedImage.width;
        } else {
            encodedImage.parseMetadataIfNeeded();
            heightAccordingToOrientation = encodedImage.height;
        }
        // The larger ratio keeps both sides at or above the request: 400x300 from 1600x1600 gives
        // max(0.25, 0.1875) = 0.25.
        float ratio =
                Math.max(
                        (float) resizeOptions.width / (float) widthAccordingToOrientation,
                        (float) resizeOptions.height / (float) heightAccordingToOrientation);
        float maxBitmapSize = (float) resizeOptions.maxBitmapSize;
        // A side that would exceed maxBitmapSize lowers the ratio so that side fits exactly; the
        // height check sees any ratio already lowered for width.
        if (widthAccordingToOrientation * ratio > maxBitmapSize) {
            ratio = maxBitmapSize / widthAccordingToOrientation;
        }
        if (heightAccordingToOrientation * ratio > maxBitmapSize) {
            ratio = maxBitmapSize / heightAccordingToOrientation;
        }
        // Ratio 0.25 with roundUpFraction 0.5 gives (int) 2.5 = 2, which is then clamped into 1 to
        // 8.
        int inSampleSize =
                (int)
                        ((float) 8 * ratio
                                + resizeOptions.roundUpFraction);
        if (inSampleSize > 8) {
            inSampleSize = 8;
        } else if (inSampleSize < 1) {
            inSampleSize = 1;
        }
        return inSampleSize;
    }

    public static int getFlippedRotation(
            ImageRotation imageRotation, EncodedImageSource encodedImage) {
        encodedImage.parseMetadataIfNeeded();
        int orientationIndex = INVERTED_EXIF_ORIENTATIONS.indexOf(encodedImage.exifOrientation);
        if (orientationIndex < 0) {
            throw new IllegalArgumentException("Only accepts inverted exif orientations");
        }
        int degree = 0;
        if (!imageRotation.isExif()) {
            degree = imageRotation.getDegrees();
        }
        // Example: TRANSVERSE at index 1 with 270 requested degrees gives (1 + 3) % 4 = 0,
        // FLIP_HORIZONTAL; an EXIF rotation adds no steps.
        int index =
                (orientationIndex
                        + (degree / 90))
                        % INVERTED_EXIF_ORIENTATIONS.size();
        return INVERTED_EXIF_ORIENTATIONS.get(index);
    }

    public static int getRotationDegrees(ImageRotation imageRotation, EncodedImageSource encodedImage) {
        if (!imageRotation.isSpecified()) {
            return 0;
        }

        int rotationAngle = 0;
        encodedImage.parseMetadataIfNeeded();
        int metadataAngle = encodedImage.rotationAngle;

        // We can only handle 0, 90, 180 and 270.
        if (metadataAngle == 90
                || metadataAngle == 180
                || metadataAngle == 270) {
            encodedImage.parseMetadataIfNeeded();
            rotationAngle = encodedImage.rotationAngle;
        }

        // Metadata angles other than 90, 180 and 270 count as 0; a non-EXIF request adds its own
        // degrees modulo 360, so metadata 90 plus 270 requested gives 0.
        if (!imageRotation.isExif()) {
            return (rotationAngle + imageRotation.getDegrees()) % 360;
        } else {
            return rotationAngle;
        }
    }
}
