/*
 * Dagger subcomponent that injects TransferRecordDetailInfoActivity with ActivityModule bindings,
 * created through ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.TransferRecordDetailInfoActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface TransferRecordDetailSubcomponent : AndroidInjector<TransferRecordDetailInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<TransferRecordDetailInfoActivity>()
}
