/*
 * Dagger subcomponent that injects ImportantUserListFragment with FragmentModule bindings, and is
 * created through a builder extending FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface ImportantUserListSubcomponent : AndroidInjector<ImportantUserListFragment> {
    @Subcomponent.Builder
    abstract class Builder: FragmentInjectorBuilder<ImportantUserListFragment>()
}
