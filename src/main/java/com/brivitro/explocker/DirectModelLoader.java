/*
 * Passes a model through unchanged as its own loaded data. The factory always hands out the shared
 * INSTANCE. buildLoadData keys the load by the model itself and returns a fetcher that hands the
 * model straight to the callback, with no I/O and nothing to clean up or cancel.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

/**
 * 图片加载loader一般从网络或者缓存中加载
 * DirectModelLoader直接返回model到 DataFetcher 实现
 */
public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
  public static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

  /** Factory for producing single DirectModelLoader instances. */
  public static class DirectLoaderFactory<Model> implements Connector<Model, Model> {

    public static final DirectLoaderFactory<?> INSTANCE = new DirectLoaderFactory<>();

    @Deprecated
    public DirectLoaderFactory() {}

    @NonNull
    @Override
    public ModelLoader<Model, Model> open(ModelLoaderRegistry multiFactory) {
      // One shared raw instance serves every Model type; the loader keeps no state.
      return (ModelLoader<Model, Model>) DirectModelLoader.INSTANCE;
    }

    @Override
    public void close3() {
      // Do nothing.
    }
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    //key使用 ObjectKey model作为缓存的key
    //DirectFetcher 直接返回model作为图片数据返回
    return new ModelLoader.LoadData<>(new ObjectKey(model), new DirectFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts any model, so this loader matches whatever it is registered for.
    return true;
  }

  public static class DirectFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public DirectFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Calls back synchronously on the caller's thread, before loadData returns.
      callback.onDataReady(model);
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
    @SuppressWarnings("unchecked")
    @Override
    public Class<Model> getDataClass() {
      // Reports the model's runtime class; for example, a String model yields String.class
      // whatever the declared type.
      return (Class<Model>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  @Deprecated
  public DirectModelLoader() {}
}
