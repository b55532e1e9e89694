/*
 * Declares the Dagger subcomponent that injects RentSearchActivity through ActivityModule. Its
 * Builder derives from ActivityInjectorBuilder for that activity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.RentSearchActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface RentSearchInjector : AndroidInjector<RentSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<RentSearchActivity>()
}
