/*
 * Binds the retention list screen's controls to a ViewClickWrapper model. Both action texts
 * forward taps to model.onClick. The checkbox reports toggles to the model's listener, with a null
 * item, when that listener is an ItemSelectionCallback. Listeners are attached only on a full bind
 * and read mModel when an event arrives, so a later setModel changes where events go without
 * touching any view. The included list binding is a child that takes part in invalidation, pending
 * checks, the lifecycle owner and every rebind.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brivitro.explocker.CheckedChangeDispatcher;
import com.brivitro.explocker.ItemSelectionCallback;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;

public class RetentionListFragBindingImpl extends RetentionListFragBinding implements PositionClickListener.OnItemClickListener, CheckedChangeDispatcher.CheckedChangeCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is in 0, and the include_base_rlv layout is in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {4},
            new int[] {com.brivitro.explocker.R.layout.include_base_rlv});
        // Only lin_bottom is found by id, in slot 5. Slots 1 to 3 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public RetentionListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RetentionListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelDelivery.setTag(null);
        this.tvCancelDelivery1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.brivitro.explocker.PositionClickListener(this, 2);
        mCallback6 = new com.brivitro.explocker.PositionClickListener(this, 3);
        mCallback4 = new com.brivitro.explocker.CheckedChangeDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit is the only one executeBindings tests for attaching listeners.
                mDirtyFlags = 0x4L;
        }
        includeBaseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Only id 8 is handled. Other ids return false.
            setModel((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brivitro.explocker.ViewClickWrapper Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings does not test it, because the model is read at
            // event time. The rebind that follows only refreshes the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                IncludeBaseRlvBinding changedBinding = (IncludeBaseRlvBinding) object;
                return onChangeIncludeBaseRlv(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only BR._all from the included binding sets 0x1 and triggers a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes made during binding are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Only 0x4 matters here, so listeners are set on the first bind and after each
        // invalidateAll. Model-only (0x2) and included-only (0x1) changes skip this block. Passing
        // null as the inverse listener means the checkbox state is not written back anywhere.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback4, null);
            this.tvCancelDelivery.setOnClickListener(mCallback5);
            this.tvCancelDelivery1.setOnClickListener(mCallback6);
        }
        // Runs on every pass, so the included list rebinds whatever its own flags say.
        executeBindingsOn(includeBaseRlv);
    }
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        com.brivitro.explocker.ViewClickWrapper model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A toggle reaches ItemSelectionCallback with the checkbox, its new state and a null item.
        // A null model or a different listener type drops the toggle.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            TypedMarker2 listener = model.listener;
            if (listener instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) listener).onItemSelected(callbackArg_0, callbackArg_1, null);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both known ids pass the tapped view to the model's onClick, so the model can tell the
        // two texts apart only by that view. Any other id, or a null model, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.brivitro.explocker.ViewClickWrapper model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.brivitro.explocker.ViewClickWrapper model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBaseRlv
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
