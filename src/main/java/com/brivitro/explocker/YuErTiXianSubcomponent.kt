/*
 * Lets dagger-android inject YuErTiXianActivity with the bindings from ActivityModule.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for YuErTiXianActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface YuErTiXianSubcomponent : AndroidInjector<YuErTiXianActivity> {

    /**
     * Dagger implements this builder; ActivityInjectorBuilder2 gives its shape.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder2<YuErTiXianActivity>()
}
