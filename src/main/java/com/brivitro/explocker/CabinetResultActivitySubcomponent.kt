/*
 * Part of the Dagger graph that fills CabinetResultActivity's injected fields.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.CabinetResultActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for CabinetResultActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CabinetResultActivitySubcomponent : AndroidInjector<CabinetResultActivity> {

    /**
     * Dagger implements this builder, and the parent component uses it to create the subcomponent
     * when the activity is injected.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<CabinetResultActivity>()
}
