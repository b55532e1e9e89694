/*
 * Dagger subcomponent that injects a FaceLivenessFrag through FragmentModule, built with the
 * shared FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.face.ui.FaceLivenessFrag
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface FaceLivenessSubcomponent : AndroidInjector<FaceLivenessFrag> {
  @Subcomponent.Builder
  abstract class Builder : FragmentInjectorBuilder<FaceLivenessFrag>()
}
