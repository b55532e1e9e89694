/*
 * Dagger module that keeps the Application given to its constructor in a public final field.
 */
package com.brivitro.explocker;

import android.app.Application;

import dagger.Module;

@Module
public class AppModule2 {
    public final Application application;

    public AppModule2(Application application) {
        this.application = application;
    }
}
