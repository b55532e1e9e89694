/*
 * Dagger injector builder base for activities: seeding an activity first supplies a new
 * ActivityModule built from it, then binds the activity itself.
 */
package com.brivitro.explocker;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public abstract class ActivityInjectorBuilder2<T extends Activity> extends AndroidInjector.Builder<T> {

  @Override public void seedInstance(T instance) {
    provideModule(new ActivityModule(instance));
    bindActivity(instance);
  }

  public abstract void provideModule(ActivityModule module);

  /**
   * Bound under the declared parameter type Activity rather than T, so dependents request the
   * plain Activity type.
   */
  @BindsInstance public abstract void bindActivity(Activity activity);

}
