/*
 * Sets up Fresco: loads native libraries through SoLoader, stores an image-loading configuration,
 * initializes the image pipeline and installs a controller-builder supplier into SimpleDraweeView.
 * initialize must run before createControllerBuilder, which reads the stored supplier. Callers
 * reach the pipeline through ImageLoaderHolder.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.util.Objects;

public class FrescoInitializer {
    public static volatile boolean sInitialized = false;
    public static PipelineDraweeControllerBuilderSupplier sSupplier = null;

    public static PipelineDraweeControllerBuilder createControllerBuilder() {
        PipelineDraweeControllerBuilderSupplier supplier = sSupplier;
        // Throws NullPointerException if initialize has not yet stored a supplier.
        Objects.requireNonNull(supplier);
        return supplier.get();
    }

    public static ImageRequestPipeline getImagePipeline() {
        return ImageLoaderHolder.get().getPipeline();
    }

    public static void initialize(Context context, ConfigHolder config) {
        TraceUtil.isTracing();
        // A repeat call only logs a warning; every later step still runs again and replaces the
        // supplier.
        if (sInitialized) {
            LogUtil2.logWarn(
                    FrescoInitializer.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            // The flag is set before SoLoader loads, so it stays true even if that load throws.
            sInitialized = true;
        }

        try {
            TraceUtil.isTracing();
            SoLoader.init(context, 0);
            TraceUtil.isTracing();
        } catch (IOException ioe) {
            TraceUtil.isTracing();
            throw new RuntimeException("Could not initialize SoLoader", ioe);
        }

        Context appContext = context.getApplicationContext();
        // Without a config, a default one is built from the application context.
        if (config == null) {
            synchronized (ImageLoaderHolder.class) {
                TraceUtil.isTracing();
                ImageLoaderHolder.setConfig(new ConfigHolder.Builder(appContext, null).build());
                TraceUtil.isTracing();
            }
        } else {
            ImageLoaderHolder.setConfig(config);
        }

        TraceUtil.isTracing();
        // The supplier builds its controllers on Fresco's own pipeline, which is set up once.
        if (!ImagePipelineFactory.hasBeenInitialized()) {
            ImagePipelineFactory.initialize(appContext);
        }
        sSupplier = new PipelineDraweeControllerBuilderSupplier(appContext, null);
        SimpleDraweeView.initialize(sSupplier);
        TraceUtil.isTracing();
        TraceUtil.isTracing();
    }
}
