/*
 * Binds the list screen: it inflates an included list layout, attaches a check-change listener to
 * the check box and a click listener to the action text, both acting on the current item. Dirty
 * bits track the included binding (0x1), the item (0x2) and a full invalidation (0x4). setItem and
 * invalidateAll set these bits and request a rebind; executeBindings reads and clears them in one
 * synchronized step before touching views. Invalidation, pending-binding checks and the lifecycle
 * owner are forwarded to the included binding, and executeBindings ends by running its pass.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brivitro.explocker.ItemSelectionCallback;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;

public class NoticeTodoListFragBindingImpl extends NoticeTodoListFragBinding implements com.brivitro.explocker.CheckedChangeDispatcher.CheckedChangeCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include_base_rlv layout sits under the root (slot 0) and its
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {3},
            new int[] { com.brivitro.explocker.R.layout.include_base_rlv});
        sViewsWithIds = new android.util.SparseIntArray();
        // lin_bottom is found by id and goes to slot 4; the check box and action text in slots 1
        // and 2 are found by their tags.
        sViewsWithIds.put(R.id.lin_bottom, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Created on the first pass that has a non-null item and reused afterwards; only its item
     * field is updated.
     */
    public ItemClickListener clickListener;

    public NoticeTodoListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoticeTodoListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included binding a registration slot, which onFieldChange
        // routes as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
                , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.checkBox.setTag(null);
        // Registers baseRlv as a contained binding so this binding can drive its passes.
        setContainedBinding(this.baseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the check box; onCheckedChanged does not read it.
        this.checkedListener = new com.brivitro.explocker.CheckedChangeDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every branch in executeBindings, including the one-time check-box
                // listener setup.
                mDirtyFlags = 0x4L;
        }
        baseRlv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brivitro.explocker.ViewClickWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects only the click-listener branch; notifyPropertyChanged(8) uses the
            // same id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseRlv.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onBaseRlvChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseRlvChanged(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.ViewClickWrapper item = mItem;
        ItemClickListener itemClickListener = null;

        // Runs for a new item (0x2) or a full pass (0x4). With a null item the local listener
        // stays null, so the action text loses its click listener while clickListener keeps its
        // last item.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // reuse the click listener and point it at the current item
                    itemClickListener = clickListener;
                    if (itemClickListener == null) {
                        itemClickListener = new ItemClickListener();
                        clickListener = itemClickListener;
                    }
                    itemClickListener.item = item;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The check-box listener is final, so it is attached once, on a full pass; the null
            // argument means no inverse-binding listener.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionText.setOnClickListener(itemClickListener);
        }
        // Runs the included binding's pending pass last, within the same pass.
        executeBindingsOn(baseRlv);
    }

    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads mItem at check time, so the current item is used rather than the one present at
        // bind time. If the item is null, or its listener isn't an ItemSelectionCallback, nothing
        // happens; otherwise the button and its new checked state are forwarded.
        com.brivitro.explocker.ViewClickWrapper item = mItem;

        boolean itemNotNull = (item) != (null);
        if (itemNotNull) {
            TypedMarker2 itemListener = item.listener;
            if (itemListener != null && itemListener instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) itemListener).onItemSelected(callbackArg_0, callbackArg_1, null);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to the item it holds; it is only attached as a listener after item was
     * given a non-null value.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public com.brivitro.explocker.ViewClickWrapper item;
        @Override
        public void onClick(android.view.View arg0)
        { 
            this.item.onClick(arg0);
        }
    }
}
