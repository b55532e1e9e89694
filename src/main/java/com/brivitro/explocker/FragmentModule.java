package com.brivitro.explocker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.Module;

/**
 * Bindings of an injected fragment: the fragment as the lifecycle owner of its view models and as
 * the lifecycle provider (Transformer2) that binds its requests to its lifecycle.
 */
@Module
public class FragmentModule {
    public final LifecycleOwner lifecycleOwner;
    public final Transformer2 transformer;

    public FragmentModule(Fragment fragment) {
        lifecycleOwner = fragment;
        transformer = fragment instanceof Transformer2 ? (Transformer2) fragment : null;
    }
}
