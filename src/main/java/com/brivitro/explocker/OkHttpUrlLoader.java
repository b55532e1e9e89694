package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Default to using {@link OkHttpClient}.
 */
public class OkHttpUrlLoader implements ModelLoader{
    public final Call.Factory callFactory;

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        UrlModel urlModel = (UrlModel) model;
        return new LoadData<>(urlModel, new OkHttpFetcher(callFactory, urlModel));
    }

    @Override
    public boolean handles(@NonNull Object o) {
        // Accepts every model. buildLoadData then casts to UrlModel, so other models throw
        // ClassCastException.
        return true;
    }


    /**
     * Fetches {@link InputStream}s for {@link UrlModel}s using {@link OkHttpClient}.
     */
    public static class OkHttpUrlLoaderFactory implements Connector<UrlModel, InputStream> {

        public final Call.Factory factory;

        public static volatile Call.Factory internalFactory;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public OkHttpUrlLoaderFactory() {
            // Double-checked locking: the volatile field plus a second check under the class lock
            // give every default factory one shared OkHttpClient.
            if (internalFactory == null) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    if (internalFactory == null) {
                        internalFactory = new OkHttpClient();
                    }
                }
            }
            // The client is copied into factory, so this instance keeps it even if internalFactory
            // is later reassigned.
            factory = internalFactory;
        }

        /**
         * Constructor for a new Factory that runs requests using the given client.
         */
        public OkHttpUrlLoaderFactory(@NonNull Call.Factory client) {
            this.factory = client;
        }

        @NonNull
        @Override
        public ModelLoader<UrlModel, InputStream> open(ModelLoaderRegistry registry) {
            // Each open makes a new loader around the same call factory.
            return new OkHttpUrlLoader(factory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
