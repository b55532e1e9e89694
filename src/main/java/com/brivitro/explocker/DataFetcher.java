/*
 * Contract for a typed data source: loadData reports its result or failure through DataCallback,
 * while cleanup and cancel release or abort the work.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataFetcher<T> {

  interface DataCallback<T> {

    void onDataReady(@Nullable T data);

    void onLoadFailed(@NonNull Exception e);
  }

  public void loadData(@NonNull n9 priority, @NonNull DataCallback<? super T> callback);

  public void cleanup();

  @NonNull
  public Class<T> getDataClass();

  @NonNull
  public da getDataSource();

  public void cancel();

}
