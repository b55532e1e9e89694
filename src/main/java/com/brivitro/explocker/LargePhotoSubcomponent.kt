/*
 * Dagger Android subcomponent that injects a LargePhotoActivity with ActivityModule bindings, and
 * is built by its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface LargePhotoSubcomponent : AndroidInjector<LargePhotoActivity> {

    @Subcomponent.Builder
    abstract class LargePhotoSubcomponentBuilder : ActivityInjectorBuilder<LargePhotoActivity>()
}
