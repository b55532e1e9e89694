/*
 * Scans a byte stream one byte at a time for marker bytes, and keeps its position between calls so
 * each call resumes where the last one stopped. readImage opens the source, skips the bytesRead
 * already consumed and hands the rest to scanStream. scanStream is a state machine whose state,
 * bytesRead, lastByteRead and segment counters persist across calls. State 6 is terminal: once it
 * is reached, readImage returns false without reading. A call returns true only when it counted a
 * new segment and did not end in state 6.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class JpegMarkerParser {
   public final ByteArrayCallback byteArrayPool;
   /**
    * Number of source bytes consumed so far, including skipped segment bodies, which readImage
    * skips on reopen.
    */
   public int bytesRead = 0;
   /**
    * Previous byte; state 5 uses it as the high byte of a two-byte segment length.
    */
   public int lastByteRead = 0;
   /**
    * Counts bytes 218 and 217 that follow a 255 byte; segmentStart records the stream offset of
    * that 255 for every count after the first.
    */
   public int segmentCount = 0;
   public int segmentStart = 0;
   /**
    * Zero-based index of the last counted segment; scanStream compares it with its value on entry
    * to decide its result.
    */
   public int currentSegment = 0;
   /**
    * 0 and 1 check the two leading bytes, 2 waits for 255, 3 reads the byte after 255, 4 and 5
    * read a length, and 6 stops everything.
    */
   public int state = 0;
   /**
    * Set after byte 217; the next byte read moves to state 6 and makes scanStream return false.
    */
   public boolean endMarkerRead;

   public JpegMarkerParser(ByteArrayCallback buf) {
      Objects.requireNonNull(buf);
      this.byteArrayPool = buf;
   }

   public boolean readImage(ByteSource2 source) {
      if (this.state == 6) {
         return false;
      } else if (source.size() > this.bytesRead) {
         boolean foundModifiedScan = false;
         BufferedInput in = new BufferedInput(source.openStream(), this.byteArrayPool.get(16384), this.byteArrayPool);

         try {
            Preconditions2.skipFully(in, this.bytesRead);
            foundModifiedScan = this.scanStream(in);
            return foundModifiedScan;
         } catch (IOException e) {
            Logger2.log(e);
            throw new RuntimeException(e);
         } finally {
            StreamUtils.closeQuietly(in);
         }
      } else {
         return false;
      }
   }

   public final boolean scanStream(InputStream inputStream) {
      int initialEntries = this.currentSegment;

      try {
         while (this.state != 6) {
            int nextByte = inputStream.read();
            if (nextByte == -1) {
               break;
            }

            ++this.bytesRead;

            if (this.endMarkerRead) {
               this.state = 6;
               this.endMarkerRead = false;
               return false;
            }

            switch (this.state) {
               // The stream must start with 255 then 216; any other first or second byte moves
               // straight to state 6.
               case 0:
                  if (nextByte == 255) {
                     this.state = 1;
                  } else {
                     this.state = 6;
                  }
                  break;
               case 1:
                  if (nextByte == 216) {
                     this.state = 2;
                  } else {
                     this.state = 6;
                  }
                  break;
               case 2:
                  if (nextByte == 255) {
                     this.state = 3;
                  }
                  break;
               // Repeated 255 bytes keep waiting here, and 0 after 255 is treated as plain data,
               // returning to state 2.
               case 3:
                  if (nextByte == 255) {
                     this.state = 3;
                  } else if (nextByte == 0) {
                     this.state = 2;
                  } else if (nextByte == 217) {
                     this.endMarkerRead = true;
                     // bytesRead already counts the current byte, so minus 2 is the offset of the
                     // preceding 255: if 255 sits at offset 10, bytesRead is 12 after reading 217,
                     // giving 10.
                     int segmentStart = this.bytesRead - 2;
                     // The first counted segment leaves segmentStart at 0; later ones overwrite
                     // it.
                     if (this.segmentCount++ > 0) {
                        this.segmentStart = segmentStart;
                     }

                     this.currentSegment = this.segmentCount - 1;
                     this.state = 2;
                  } else {
                     if (nextByte == 218) {
                        int segmentStart = this.bytesRead - 2;
                        if (this.segmentCount++ > 0) {
                           this.segmentStart = segmentStart;
                        }

                        this.currentSegment = this.segmentCount - 1;
                     }

                     // Bytes 1, 208 to 215, 216 and 217 carry no length and go back to state 2;
                     // every other byte after 255, 218 included, is followed by a two-byte length.
                     if (nextByte != 1 && (nextByte < 208 || nextByte > 215) && nextByte != 217 && nextByte != 216) {
                        this.state = 4;
                     } else {
                        this.state = 2;
                     }
                  }
                  break;
               case 4:
                  this.state = 5;
                  break;
               case 5:
                  // The length includes its own two bytes, so bytes 0x00 0x10 give 16 and 14 more
                  // bytes are skipped; bytesRead grows by the same amount so a later resume stays
                  // aligned.
                  int segmentLength = (this.lastByteRead << 8) + nextByte;
                  Preconditions2.skipFully(inputStream, segmentLength - 2);
                  this.bytesRead += segmentLength - 2;
                  this.state = 2;
                  break;
               default:
                  Preconditions2.checkState(false);
            }

            // Storing each byte here is what gives state 5 the high length byte read in state 4.
            this.lastByteRead = nextByte;
         }
      } catch (IOException e) {
         Logger2.log(e);
         throw new RuntimeException(e);
      }

      return this.state != 6 && this.currentSegment != initialEntries;
   }
}
