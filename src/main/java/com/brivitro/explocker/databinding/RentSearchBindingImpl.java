/*
 * Binds a search layout to a ViewClickWrapper model, so taps on the clear image reach that model,
 * and drives the included list layout alongside it. setModel and onChangeIncludeBaseRlv OR bits
 * into mDirtyFlags under a lock, while invalidateAll replaces them with the full-bind bit.
 * executeBindings takes the bits and, when the model changed or on a full bind, attaches or
 * detaches the clear image listener. It then rebinds the included layout. Pending state,
 * invalidation and the lifecycle owner are also passed on to the included binding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class RentSearchBindingImpl extends RentSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root is slot 0, and the include_base_rlv layout inside it goes into slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {2},
            new int[] {com.brivitro.explocker.R.layout.include_base_rlv});
        // Slots 3 to 5 come from view ids. Slot 1, the clear image, is found through its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_key_ll, 3);
        sViewsWithIds.put(R.id.edt_key_rl, 4);
        sViewsWithIds.put(R.id.clear_edt_key, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public ModelClickListener mOldClickHandlerOnClearImageAndModel;

    public RentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is kept for the included binding. The edit text and the two layout slots
        // go to the parent constructor, which stores only includeBaseRlv and clearImage.
        super(bindingComponent, root, 1
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Makes includeBaseRlv a child binding, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearImage.setTag(null);
        setRootTag(root);
        // First bind: the flags become 0x4 and a rebind is requested, so the listener gets
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x4 alone already covers every branch
                // of executeBindings.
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
        // Work still pending in the included layout also counts, so callers wait for both layouts.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the model, is accepted. Other ids leave the state untouched and return false.
        if (8 == variableId) {
            setModel((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brivitro.explocker.ViewClickWrapper Model) {
        // The model is stored before 0x2 is set, so the rebind sees this model.
        this.mModel = Model;
        synchronized(this) {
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
            // Only BR._all from the included binding marks it dirty. Returning true tells
            // ViewDataBinding that a rebind is needed.
            synchronized(this) {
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
            // Because the bits are taken and zeroed under the lock, a setModel that arrives during
            // binding sets 0x2 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelClickListener modelOnClick = null;
        com.brivitro.explocker.ViewClickWrapper model = mModel;

        // Example: setModel leaves 0x2, and 0x2 & 0x6 = 0x2, so the listener is refreshed. An
        // included-only change gives 0x1 & 0x6 = 0 and leaves the listener alone. One
        // ModelClickListener is cached, and only its value is swapped.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            modelOnClick = mOldClickHandlerOnClearImageAndModel;
            if (modelOnClick == null) {
                modelOnClick = new ModelClickListener();
                mOldClickHandlerOnClearImageAndModel = modelOnClick;
            }
            modelOnClick.value = model;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves modelOnClick null, which removes the clear image's click
            // listener.
            this.clearImage.setOnClickListener(modelOnClick);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(includeBaseRlv);
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        public com.brivitro.explocker.ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the listener is attached only after value is set
            // to a non-null model.
            this.value.onClick(arg0); 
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
