/*
 * Dagger subcomponent injecting HomePageNoticeFragment with FragmentModule; the nested builder
 * comes from FragmentInjectorBuilder and yields the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 通知模块
 */
@Subcomponent(modules = [FragmentModule::class])
interface HomePageNoticeFragmentSubcomponent : AndroidInjector<HomePageNoticeFragment> {

    @Subcomponent.Builder
    abstract class HomePageNoticeFragmentBuilder : FragmentInjectorBuilder<HomePageNoticeFragment>()
}
