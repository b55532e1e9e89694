/*
 * Dagger subcomponent injecting MyStoreActivity with ActivityModule; its nested builder extends
 * ActivityInjectorBuilder for Dagger to build it.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.ui.MyStoreActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface MyStoreComponent : AndroidInjector<MyStoreActivity> {

    @Subcomponent.Builder
    abstract class MyStoreComponentBuilder : ActivityInjectorBuilder<MyStoreActivity>()
}
