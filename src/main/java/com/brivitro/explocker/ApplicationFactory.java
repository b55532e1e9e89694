/*
 * Dagger factory that returns the Application stored in the given AppModule2; get throws
 * NullPointerException with the given message when the module holds no application.
 */
package com.brivitro.explocker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory {
    public final AppModule2 module;

    public ApplicationFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (Application) Preconditions.checkNotNull(this.module.application, "Cannot return null from a non-@Nullable @Provides method");
    }

}
