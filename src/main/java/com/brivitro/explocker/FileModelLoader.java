/*
 * Loader that turns any File model into a ByteBuffer holding the file's contents, keyed by the
 * file itself. The fetcher reads the whole file on loadData and reports success or failure through
 * the callback; the factory hands out a new loader on each open.
 */
package com.brivitro.explocker;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Loads files as {@link ByteBuffer}s.
 */
public class FileModelLoader implements ModelLoader<File, ByteBuffer> {

  @Override
  public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
    // Width, height and options do not affect the result; the key and fetcher depend only on the
    // file.
    return new LoadData<>(new FileKey(model), new ByteBufferFetcher(model));
  }

  @Override
  public boolean canHandle(@NonNull File model) {
    // Every file is accepted; read errors surface later through onLoadFailed.
    return true;
  }


  public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = ByteBufferUtils.fromFile(file);
      } catch (IOException e) {
        Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
        callback.onLoadFailed(e);
        // Returning here keeps onDataReady from also being called after a failure.
        return;
      }

      callback.onDataReady(result);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }


  public static class ByteBufferFactory implements Connector<File, ByteBuffer> {

    @Override
    @NonNull
    public ModelLoader<File, ByteBuffer> open(@NonNull ModelLoaderRegistry multiFactory) {
      return new FileModelLoader();
    }

    @Override
    public void close3() {
      // Do nothing.
    }
  }
}
