/*
 * Dagger generates the implementation of both this subcomponent and its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for EmptyBoxSearchActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface EmptyBoxSearchActivitySubcomponent : AndroidInjector<EmptyBoxSearchActivity> {

    /**
     * Must stay abstract and annotated so that Dagger can generate the factory that creates this
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<EmptyBoxSearchActivity>()
}
