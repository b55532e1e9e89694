/*
 * Dagger subcomponent injecting ImportantUserDetailActivity with ActivityModule; its nested
 * builder extends ActivityInjectorBuilder, which Dagger uses to create the component.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface ImportantUserDetailComponent : AndroidInjector<ImportantUserDetailActivity> {

    @Subcomponent.Builder
    abstract class ImportantUserDetailComponentBuilder : ActivityInjectorBuilder<ImportantUserDetailActivity>()
}
