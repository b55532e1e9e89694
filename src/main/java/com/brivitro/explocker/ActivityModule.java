package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.Module;

/**
 * Bindings of an injected activity: the activity as its context, as the lifecycle owner of its
 * view models and as the lifecycle provider (Transformer2) that binds its requests to its lifecycle.
 */
@Module
public class ActivityModule {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final Transformer2 transformer;

    public ActivityModule(Activity activity) {
        context = activity;
        lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        transformer = activity instanceof Transformer2 ? (Transformer2) activity : null;
    }
}
