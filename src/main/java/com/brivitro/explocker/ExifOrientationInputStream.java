package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Adds an EXIF header for the specified orientation to a jpeg in an {@link InputStream}.
 */
public final class ExifOrientationInputStream extends FilterInputStream {

    /*
     * JPEG starts with segment marker of 0xFF, 0xD8. The injected header is written right after
     * these first 2 bytes.
     */
    private static final int SEGMENT_START_POSITION = 2;

    public static final byte[] EXIF_HEADER = new byte[]{
            // APP1 marker
            (byte) 0xFF, (byte) 0xE1,
            // Segment length
            0x00, 0x1C,
            // EXIF identifier code
            'E', 'x', 'i', 'f', 0x00, 0x00,
            // Byte order
            'M', 'M',
            0x00, 0x2A,
            // Offset to first IFD
            0x00, 0x00, 0x00, 0x08,
            // Num directory entries
            0x00, 0x01,
            // Orientation tag
            0x01, 0x12,
            // Type (2)
            0x00, 0x02,
            // Num components
            0x00, 0x00, 0x00, 0x01,
            // First byte of the value; the orientation byte follows
            0x00
    };

    /**
     * The header is 29 bytes, so EXIF_SEGMENT_LENGTH is 31.
     */
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

    /* We need this extra 2 bytes for the segment length */
    public static final int EXIF_SEGMENT_LENGTH = EXIF_HEADER_LENGTH + 2;

    public int position;
    public final byte orientation;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8; anything else throws before any byte is read.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * Marking is refused because position is not saved, so a reset would leave it out of step with
     * the stream.
     */
    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;
        // Stream positions 0-1 come from the source, 2-30 from EXIF_HEADER, and 31 is the
        // orientation byte. From 32 on, the source resumes with its third byte.
        if (position >= SEGMENT_START_POSITION && position <= EXIF_SEGMENT_LENGTH) {
            if (position == EXIF_SEGMENT_LENGTH) {
                result = orientation;
            } else {
                // Masked so 0xFF and 0xE1 come back as 255 and 225, not negatives that could be
                // taken for -1, end of stream.
                result = EXIF_HEADER[position - SEGMENT_START_POSITION] & 0xFF;
            }
        } else {
            result = super.read();
        }
        // End of stream leaves position unchanged.
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int numRead;
        // Each call stays within one region, so callers may get fewer bytes than they asked for.
        // They get at most the 2 marker bytes, the rest of the header, or the lone orientation
        // byte.
        if (position > EXIF_SEGMENT_LENGTH) {
           numRead = super.read(buffer, offset, length);
        } else if (position == EXIF_SEGMENT_LENGTH) {
            buffer[offset] = orientation;
            numRead = 1;
        } else if (position < SEGMENT_START_POSITION) {
            numRead = super.read(buffer, offset, SEGMENT_START_POSITION - position);
        } else {
            numRead = Math.min(EXIF_SEGMENT_LENGTH - position, length);
            System.arraycopy(EXIF_HEADER, position - SEGMENT_START_POSITION, buffer, offset, numRead);
        }

        if (numRead > 0) {
            position += numRead;
        }

        return numRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += (int) skipped;
        }
        return skipped;
    }

}
