/*
 * Reads the EXIF orientation value from a TIFF-formatted stream of the given length, and returns 0
 * whenever the header, offset or entry is unusable. It checks the byte-order marker, reads the
 * first IFD offset and skips to it. It then walks the 12-byte entries looking for tag 274. The
 * value is read only when that entry has type 3 and count 1. A running byte count guards each read
 * against the stated length.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationReader {
    public static int readOrientation(InputStream is, int length) throws IOException {
        int orientation = 0;
        int bytesLeft;
        boolean littleEndian;
        int ifdOffset;
        if (length > 8) {
            int byteOrder = StringUtils.readInt(is, 4, false);
            bytesLeft = length - 4;
            // "II*\0" (Intel) or "MM\0*" (Motorola) TIFF header
            if (byteOrder == 1229531648 || byteOrder == 1296891946) {
                littleEndian = byteOrder == 1229531648;
                ifdOffset = StringUtils.readInt(is, 4, littleEndian);
                bytesLeft -= 4;
                // Offsets count from the header start, where 8 bytes are already consumed, so an
                // offset below 8 or past the remaining bytes is rejected.
                if (ifdOffset < 8 || ifdOffset - 8 > bytesLeft) {
                    LogUtil2.logError(ExifOrientationReader.class, "Invalid offset");
                    bytesLeft = 0;
                }
            } else {
                LogUtil2.logError(ExifOrientationReader.class, "Invalid TIFF header");
                bytesLeft = 0;
                littleEndian = false;
                ifdOffset = 0;
            }
        } else {
            bytesLeft = 0;
            littleEndian = false;
            ifdOffset = 0;
        }
        int skipBytes = ifdOffset - 8;
        if (bytesLeft != 0 && skipBytes <= bytesLeft) {
            is.skip(skipBytes);
            int remaining = bytesLeft - skipBytes;
            // scan the IFD entries for the orientation tag (274)
            search: {
                if (remaining >= 14) {
                    int entryCount = StringUtils.readInt(is, 2, littleEndian);
                    remaining -= 2;
                    // Each entry is 12 bytes: the tag is read here and the other 10 are skipped.
                    // For example, with 20 bytes left the first entry leaves 8, so the loop stops
                    // there.
                    while (entryCount-- > 0 && remaining >= 12) {
                        int tag = StringUtils.readInt(is, 2, littleEndian);
                        remaining -= 2;
                        if (tag == 274) {
                            break search;
                        }
                        is.skip(10L);
                        remaining -= 10;
                    }
                }
                // Reached only when the tag is not found, and it blocks the value read below.
                remaining = 0;
            }
            // entry must be a single SHORT value
            if (remaining >= 10 && StringUtils.readInt(is, 2, littleEndian) == 3 && StringUtils.readInt(is, 4, littleEndian) == 1) {
                orientation = StringUtils.readInt(is, 2, littleEndian);
                StringUtils.readInt(is, 2, littleEndian);
            }
        }
        return orientation;
    }
}
