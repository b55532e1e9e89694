/*
 * Dagger subcomponent that injects NearbyLockerActivity with ActivityModule bindings, built
 * through the nested NearbyLockerBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface NearbyLockerSubcomponent : AndroidInjector<NearbyLockerActivity> {
    @Subcomponent.Builder
    abstract class NearbyLockerBuilder : ActivityInjectorBuilder<NearbyLockerActivity>()
}
