package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registers a screen with its view model: the answers of the view model's requests go to callback,
 * and stop going there once the screen (when it has a lifecycle) is destroyed.
 */
public class ApiRequester implements DefaultLifecycleObserver {
    public final BaseViewModel2 viewModel;
    public final Object screen;
    public final ApiCallback callback;

    public ApiRequester(BaseViewModel2 viewModel, Object screen, ApiCallback callback) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.callback = callback;
    }

    public void start() {
        viewModel.callback = callback;
        if (screen instanceof LifecycleOwner) {
            ((LifecycleOwner) screen).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (viewModel.callback == callback) {
            viewModel.callback = null;
        }
    }
}
