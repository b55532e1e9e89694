/*
 * Base binding for the personal authentication layout. It keeps four SettingActionTab rows and a
 * bindable CertificationInfo. Subclasses set the bean through the abstract setter, and callers
 * read it back with getCertificationInfo.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo;

public abstract class UserFrgPersonalAuthBinding extends ViewDataBinding {


    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbAddress;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbArea;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbIdNumber;
    @NonNull
    public final com.brivitro.componentlib.widget.SettingActionTab stbName;
    /**
     * Bean last passed to setCertificationInfo. It is null until a subclass stores one.
     */
    @Bindable
    public CertificationInfo mCertificationInfo;

    /**
     * stbArea comes before stbAddress in the parameter list, and the subclass constructor passes
     * its slots in exactly this order.
     */
    public UserFrgPersonalAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivitro.componentlib.widget.SettingActionTab stbArea, com.brivitro.componentlib.widget.SettingActionTab stbAddress
        , com.brivitro.componentlib.widget.SettingActionTab stbIdNumber, com.brivitro.componentlib.widget.SettingActionTab stbName
        , android.widget.ScrollView sv, android.widget.TextView txtHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stbAddress = stbAddress;
        this.stbArea = stbArea;
        this.stbIdNumber = stbIdNumber;
        this.stbName = stbName;
    }
    /**
     * UserFrgPersonalAuthBindingImpl stores the bean, raises flag 0x1 and schedules a rebind.
     */
    public abstract void setCertificationInfo(@Nullable CertificationInfo certificationInfo);

    @Nullable
    public CertificationInfo getCertificationInfo() {
        return mCertificationInfo;
    }
}
