/*
 * Dagger subcomponent that injects a SearchWbFragment through FragmentModule, built with the
 * shared FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.SearchWbFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface SearchWbSubcomponent : AndroidInjector<SearchWbFragment> {
  @Subcomponent.Builder
  abstract class Builder : FragmentInjectorBuilder<SearchWbFragment>()
}
