/*
 * Dagger subcomponent that injects a PhotoListActivity using ActivityModule, with its Builder
 * taken from ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.PhotoListActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(ActivityModule::class)])
interface PhotoListSubcomponent : AndroidInjector<PhotoListActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<PhotoListActivity>()
}
