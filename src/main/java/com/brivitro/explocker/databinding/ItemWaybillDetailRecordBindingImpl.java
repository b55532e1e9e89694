/*
 * Renders one ActionRecord as a row: an icon chosen by getIconVisibility, the message text, and
 * the action date passed to ExpressBindingAdapters.bindSendTime. setVariable(18, ...) stores the
 * record and sets bit 1 of offsetX, and invalidateAll sets bit 2. executeBindings clears the bits
 * and refreshes the icon, message and date whenever either bit was set.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.R;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord;

/**
 * item_waybill_detail_record 中的绑定
 **/
public class ItemWaybillDetailRecordBindingImpl extends ItemWaybillDetailRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Holds the dirty bits: 1 for a new actionRecord and 2 for a full invalidation. The value -1
     * keeps the binding pending until the constructor's invalidateAll runs.
     */
    public long offsetX = -1L;

    static {
        // guide_left has no binding tag, so mapBindings finds it by id and stores it in slot 4 of
        // the 5-slot array.
        viewIdIndexes.put(R.id.guide_left, 4);
    }

    public ItemWaybillDetailRecordBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 5, null, viewIdIndexes));
    }

    private ItemWaybillDetailRecordBindingImpl(DataBindingComponent comp, View view, Object[] args) {
        // Slot 4 is the guideline, slot 0 the root layout and slot 2 the date text; slots 1 and 3
        // become the icon and message fields below.
        super(comp, view, 0, (androidx.constraintlayout.widget.Guideline) args[4],
                (androidx.constraintlayout.widget.ConstraintLayout) args[0],
                (android.widget.TextView) args[2] /*dateText*/);
        this.iconImage = (android.widget.ImageView) args[1];
        this.iconImage.setTag(null);
        this.messageText = (android.widget.TextView) args[3];
        this.messageText.setTag(null);
        rootLayout.setTag(null);
        dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyVal;
        synchronized (this) {
            dirtyVal = offsetX;
            offsetX = 0L;
        }
        ActionRecord bean = actionRecord;
        String message = null;
        long changed = dirtyVal & 3L;
        long actionDate;
        // When the record is null, both values fall back: actionDate becomes 0 and message stays
        // null, and both are still written below.
        if (changed != 0L && bean != null) {
            actionDate = bean.getActionDate();
            message = bean.getMessage();
        } else {
            actionDate = 0L;
        }

        if (changed != 0L) {
            // 左边的图标
            ImageView imageView = this.iconImage;
            // With no actionRecord, the plain record icon is shown.
            if (bean != null && bean.getIconVisibility()) {
                // Only this branch changes the size, setting width and height to WRAP_CONTENT; the
                // other branch only swaps the image.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // WRAP_CONTENT
                layoutParams.width = -2;
                layoutParams.height = -2;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.wb_ic_inbound_op_first);
            } else {
                imageView.setImageResource(R.mipmap.wb_ic_record);
            }
            TextViewBindingAdapter.setText(messageText, message);
            ExpressBindingAdapters.bindSendTime(dateText, actionDate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means bindings are pending.
            if (offsetX != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright, since bit 2 alone makes executeBindings refresh every view.
            offsetX = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (18 == variableId) {
            this.actionRecord = (ActionRecord) value;
            synchronized (this) {
                this.offsetX |= 1L;
            }

            this.notifyPropertyChanged(18);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        boolean changed = false;
        return changed;
    }
}
