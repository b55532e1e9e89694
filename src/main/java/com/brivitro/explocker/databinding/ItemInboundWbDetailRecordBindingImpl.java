/*
 * Displays one ActionRecord in a row. setVariable stores the record under variable id 18, raises
 * dirty bit 0x1 and asks for a rebind. executeBindings then copies and clears the dirty bits under
 * the object lock, reads the message and action date once, and writes both views. invalidateAll
 * raises bit 0x2 instead, so the first pass after construction writes both views even before any
 * record is set, using a null message and a date of 0.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;

/**
 * Binds one ActionRecord into a row. The message goes to bindings[2] and the action date goes
 * through ExpressBindingAdapters.bindSendTime into mTextView.
 */
public class ItemInboundWbDetailRecordBindingImpl extends ItemInboundWbDetailRecordBinding  {

    /**
     * Views that carry an id but no binding expression are found by id; the guideline lands in
     * slot 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemInboundWbDetailRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3: the root, the two text views and the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemInboundWbDetailRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 2, not slot 1, holds the message view; slot 1 goes to the superclass as mTextView
        // and receives the date.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mRoot.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x2 alone is enough,
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false and leaves the state unchanged.
        if (18 == variableId) {
            this.mActionRecord = (com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked block, so bits that a concurrent setVariable
        // raises during the pass carry over to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long actionRecordActionDate = 0;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord actionRecord = mActionRecord;
        java.lang.String actionRecordMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the defaults stay: the message view gets null and
                // bindSendTime gets 0.
                if (actionRecord != null) {
                    // read actionRecord.actionDate
                    actionRecordActionDate = actionRecord.getActionDate();
                    // read actionRecord.message
                    actionRecordMessage = actionRecord.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actionRecordMessage);
            com.brivitro.explocker.ExpressBindingAdapters.bindSendTime(this.mTextView, actionRecordActionDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
