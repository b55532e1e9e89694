/*
 * Dagger subcomponent that injects TiXianDetailInfoActivity with ActivityModule bindings. It is
 * created through a Builder that extends ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.TiXianDetailInfoActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [ActivityModule::class]
)
interface TiXianDetailSubcomponent : AndroidInjector<TiXianDetailInfoActivity> {
  @Subcomponent.Builder
  abstract class Builder : ActivityInjectorBuilder2<TiXianDetailInfoActivity>()
}
