package com.brivitro.explocker;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Builder of an activity's injector whose implementation takes the module through setModule and
 * the activity through setActivity.
 */
public abstract class ActivityInjectorBuilder<T extends Activity> extends AndroidInjector.Builder<T> {

    @Override
    public void seedInstance(T instance) {
        setModule(new ActivityModule(instance));
        setActivity(instance);
    }

    public abstract void setModule(ActivityModule module);

    @BindsInstance
    public abstract void setActivity(Activity activity);
}
