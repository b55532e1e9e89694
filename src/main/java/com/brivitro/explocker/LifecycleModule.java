package com.brivitro.explocker;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivitro.componentlib.app.ZtoApp;

import dagger.Module;

/**
 * Bindings of the lifecycle component: the application, and the fragment callbacks that inject
 * each fragment of a screen before it attaches.
 */
@Module
public class LifecycleModule {
    public final Application application;

    public LifecycleModule(Application application) {
        this.application = application;
    }

    public FragmentManager.FragmentLifecycleCallbacks provideFragmentLifecycleCallbacks() {
        return new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                // The app's fragment injector holds a builder for each fragment with injected
                // fields; any other fragment is left as it is.
                if (ZtoApp.instance.mFragmentInjector != null) {
                    ZtoApp.instance.mFragmentInjector.maybeInject(f);
                }
            }
        };
    }
}
