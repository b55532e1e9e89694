/*
 * Abstract binding base for a launcher layout whose only bindable value is a ViewClickWrapper
 * click handler. Subclasses implement the setter, and the getter returns whatever they last stored
 * in mClickHandler.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class SplashActLauncherBinding extends ViewDataBinding {

    @Nullable
    protected ViewClickWrapper mClickHandler;

    public SplashActLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(@Nullable ViewClickWrapper clickHandler);

    @Nullable
    public ViewClickWrapper getClickHandler() {
        return mClickHandler;
    }
}
