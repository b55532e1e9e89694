/*
 * Declares the shared base for an operation-record row binding. It holds the root ConstraintLayout
 * and the date TextView, and exposes actionRecord as the bindable variable that the implementation
 * renders.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord;

/**
 * 运单详情中操作记录的介绍
 **/
public abstract class ItemWaybillDetailRecordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dateText;

    /**
     * Assigning this field directly skips the dirty marking that setVariable(18, ...) performs in
     * the implementation, so no rebind follows.
     */
    @Bindable
    public ActionRecord actionRecord;

    public ItemWaybillDetailRecordBinding(Object pComp, View pRoot, int pId, Guideline vg,
                                          ConstraintLayout rootLayout, TextView dateText) {
        super(pComp, pRoot, pId);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
    }
}
