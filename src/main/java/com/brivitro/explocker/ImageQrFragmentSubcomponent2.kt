/*
 * Dagger subcomponent injecting ImageQrFragment with FragmentModule; its nested builder, from
 * FragmentInjectorBuilder, creates the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ImageQrFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface ImageQrFragmentSubcomponent2 : AndroidInjector<ImageQrFragment> {

    @Subcomponent.Builder
    abstract class ImageQrFragmentBuilder : FragmentInjectorBuilder<ImageQrFragment>()
}
