/*
 * Dagger subcomponent that injects RetentionListFragment with FragmentModule bindings, and is
 * created through a builder extending FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.RetentionListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface RetentionListSubcomponent : AndroidInjector<RetentionListFragment> {
    @Subcomponent.Builder
    abstract class Builder: FragmentInjectorBuilder<RetentionListFragment>()
}
