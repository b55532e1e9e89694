/*
 * Dagger Android subcomponent that performs member injection on a BalanceTransferActivity with
 * ActivityModule bindings, and is built by the nested builder class.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface BalanceTransferSubcomponent : AndroidInjector<BalanceTransferActivity> {

    @Subcomponent.Builder
    abstract class BalanceTransferSubcomponentBuilder : ActivityInjectorBuilder<BalanceTransferActivity>()
}
