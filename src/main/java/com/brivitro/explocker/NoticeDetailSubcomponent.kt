package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 通知详情ui
 */
@Subcomponent(modules = [ActivityModule::class])
interface NoticeDetailSubcomponent : AndroidInjector<NoticeDetailActivity> {

    /**
     * Dagger builder creating the injector for NoticeDetailActivity with ActivityModule bindings.
     */
    @Subcomponent.Builder
    abstract class NoticeDetailSubcomponentBuilder: ActivityInjectorBuilder2<NoticeDetailActivity>()

}
