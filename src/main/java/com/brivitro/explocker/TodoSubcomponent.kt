package com.brivitro.explocker

import com.brivitro.explocker.module.notice.ui.TodoActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface TodoSubcomponent : AndroidInjector<TodoActivity> {

    @Subcomponent.Builder
    abstract class TodoSubcomponentBuilder : ActivityInjectorBuilder<TodoActivity>()
}
