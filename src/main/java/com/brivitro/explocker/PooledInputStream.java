/*
 * Wraps another InputStream and forwards each call to it. read and skip turn an IOException into
 * an end-of-stream result and keep the exception for the caller. release clears the wrapper and
 * puts it on the shared queue.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class PooledInputStream extends InputStream {
  public static final Queue<PooledInputStream> POOL;

  public InputStream wrapped;
  /**
   * Last error from read or skip; a caller that gets -1 must check this to tell a failure from a
   * real end of stream.
   */
  public IOException exception;

  static {
    char[] hexChars = Utils.HEX_CHARS;
    POOL = new ArrayDeque<>(0);
  }


  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read(byte[] buffer) {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public long skip(long n) {
    try {
      return wrapped.skip(n);
    } catch (IOException e) {
      exception = e;
      return 0;
    }
  }

  @Override
  public int read() {
    try {
      return wrapped.read();
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  /**
   * Both fields are cleared before the offer, so a pooled instance holds no stream; the static
   * queue is locked because all instances share it.
   */
  public void release() {
    exception = null;
    wrapped = null;

    synchronized (POOL) {
      POOL.offer(this);
    }
  }
}
