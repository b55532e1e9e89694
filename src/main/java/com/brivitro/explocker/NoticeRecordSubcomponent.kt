/*
 * Dagger Android subcomponent that injects a NoticeRecordFragment using FragmentModule bindings,
 * and is created through its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface NoticeRecordSubcomponent : AndroidInjector<NoticeRecordFragment> {

    @Subcomponent.Builder
    abstract class NoticeRecordSubcomponentBuilder : FragmentInjectorBuilder<NoticeRecordFragment>()
}
