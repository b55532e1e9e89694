package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivitro.componentlib.app.ZtoApp;

/**
 * Injects every screen as it is created: an activity through the app's activity injector before
 * its own onCreate goes on, and its fragments through the injected fragment callbacks.
 */
public class LifecycleManager {
    public final Application application;

    public LifecycleComponent component;

    public FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleCallbacks;

    public final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only activities with injected fields have a builder in the app's injector.
            if (ZtoApp.instance.mActivityInjector != null) {
                ZtoApp.instance.mActivityInjector.maybeInject(activity);
            }
            if (activity instanceof FragmentActivity && mFragmentLifecycleCallbacks != null) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public LifecycleManager(Application application) {
        this.application = application;
    }
}
