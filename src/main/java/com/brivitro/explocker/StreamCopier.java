/*
 * Copies an input stream to an output stream through a 16384-byte buffer taken from a pool,
 * returns the buffer to the pool afterwards, and reports the number of bytes copied.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {
    public final ByteArrayCallback bufferPool;
    public final int bufferSize;

    public long copy(InputStream source, OutputStream sink) throws IOException {
        byte[] byteArray = this.bufferPool.get(this.bufferSize);
        long total = 0L;

        try {
            while(true) {
                int read = source.read(byteArray, 0, this.bufferSize);
                // Only -1 ends the loop; a read of 0 writes nothing and reads again.
                if (read == -1) {
                    return total;
                }

                sink.write(byteArray, 0, read);
                total += (long)read;
            }
        } finally {
            // The buffer goes back even when read or write throws; neither stream is closed here,
            // so the caller owns both.
            this.bufferPool.release(byteArray);
        }
    }

    public StreamCopier(ByteArrayCallback bufferPool) {
        ActivityPresenter.checkArgument(true);
        this.bufferSize = 16384;
        this.bufferPool = bufferPool;
    }
}
