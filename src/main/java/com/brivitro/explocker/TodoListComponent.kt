package com.brivitro.explocker

import com.brivitro.explocker.module.notice.ui.TodoListFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface TodoListComponent : AndroidInjector<TodoListFragment> {

    @Subcomponent.Builder
    abstract class TodoListComponentBuilder : FragmentInjectorBuilder<TodoListFragment>()
}
