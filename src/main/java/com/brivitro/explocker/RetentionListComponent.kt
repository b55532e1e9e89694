/*
 * Dagger subcomponent injecting RetentionListActivity with ActivityModule; its nested builder
 * extends ActivityInjectorBuilder so Dagger can build it.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface RetentionListComponent : AndroidInjector<RetentionListActivity> {

    @Subcomponent.Builder
    abstract class RetentionListComponentBuilder : ActivityInjectorBuilder<RetentionListActivity>()
}
