/*
 * Dagger subcomponent that injects TuiKuanShuoMingActivity using ActivityModule; unlike
 * PhotoListSubcomponent, its Builder extends ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(ActivityModule::class)])
interface RefundExplainSubcomponent : AndroidInjector<TuiKuanShuoMingActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder2<TuiKuanShuoMingActivity>()
}
