/*
 * Holds the included list binding for the notice record list, exposed under two field names that
 * point at the same instance.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 消息记录 -- 列表
 */
public abstract class NoticeRecordFragBinding extends ViewDataBinding {
    @NonNull
    public final IncludeBaseRlvBinding baseRlv;
    /**
     * The name the screen reads the included list under.
     */
    @NonNull
    public final IncludeBaseRlvBinding inclRlv;

    /**
     * The alias is assigned after baseRlv, so both fields hold the binding passed in.
     */
    public NoticeRecordFragBinding(Object load, View view, int num, IncludeBaseRlvBinding baseRlv) {
        super(load, view, num);
        this.baseRlv = baseRlv;
        this.inclRlv = this.baseRlv;
    }
}
