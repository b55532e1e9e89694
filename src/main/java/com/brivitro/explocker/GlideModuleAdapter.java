/*
 * Adapts a custom Glide module to the image loader setup. It supplies an engine factory and
 * excludes no classes. It keeps manifest parsing on and registers the default module's components
 * before the custom module's on the same registry.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brivitro.image.library.core.glide.CustomAppGlideModule;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class GlideModuleAdapter extends BaseGlideModule {

    public final CustomAppGlideModule customModule = new CustomAppGlideModule();

    public GlideModuleAdapter() {
        Log.isLoggable("Glide", 3);
    }

    @NonNull
    @Override
    public ManagerRetriever.Factory getEngineFactory() {
        return new EngineFactory();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedClasses() {
        return Collections.emptySet();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideConfigBuilder builder) {
        // Only checks that customModule is present; no builder options are changed here.
        Objects.requireNonNull(this.customModule);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Manifest parsing is always reported as enabled.
        Objects.requireNonNull(this.customModule);
        return true;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader3 loader, @NonNull LoaderExceptions registry) {
        // Defaults go in first, then the custom module's registrations are added after them on the
        // same loader and registry.
        new DefaultGlideModule().registerComponents(context, loader, registry);
        this.customModule.registerComponents(context, loader, registry);
    }
}
