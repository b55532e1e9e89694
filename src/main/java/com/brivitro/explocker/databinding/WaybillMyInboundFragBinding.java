/*
 * Declares the my-inbound fragment layout, whose only bound part is the included list layout held
 * as an IncludeBaseRlvBinding; the Impl subclass keeps that binding in step with this one.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WaybillMyInboundFragBinding extends ViewDataBinding {
    @NonNull
    public final IncludeBaseRlvBinding includeBaseRlv;

    public WaybillMyInboundFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeBaseRlvBinding includeBaseRlv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBaseRlv = includeBaseRlv;
    }
}
