/*
 * Binds the nearby-locker layout: it places the layout's views into numbered slots, holds one
 * click-wrapper variable, and re-attaches the title text's click listener when that variable
 * changes. The two static tables tell mapBindings where the included base layout and the id-only
 * views land in the bindings array. The constructor hands those slots to the superclass and asks
 * for a first bind through invalidateAll. setPresenter and onChangePresenter OR bits into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits in one locked
 * step, applies only what they mark, and then runs the included binding.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class LockerNearbyLockeActBindingImpl extends LockerNearbyLockeActBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Sized 6 to match the 6-slot bindings array; slot 0 (the root) carries include_base_rlv,
        // whose binding lands in slot 2.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[]{"include_base_rlv"},
            new int[]{2},
            new int[]{R.layout.include_base_rlv});
        // Views that have ids but no expressions go into slots 3 to 5, which the private
        // constructor reads as the edit text, the location row and the location text.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edt_key, 3);
        viewIds.put(R.id.lin_location, 4);
        viewIds.put(R.id.tv_location, 5);
    }
    /**
     * Reused listener: executeBindings creates it the first time it runs with a non-null
     * presenter, and after that only swaps its value.
     */
    @Nullable
    public NearbyPresenterClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LockerNearbyLockeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array using the two static tables; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private LockerNearbyLockeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which onFieldChange handles as case
        // 0; the views must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.brivitro.explocker.module.locker.view.ScannerEditText) bindings[3]
            , (com.brivitro.explocker.databinding.IncludeBaseRlvBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.includeBaseRlv);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the title listener would not be attached until
        // a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 comes from a field change, 0x2 from setPresenter and 0x4 from
                // a full refresh; assigning 0x4 replaces any pending bits, and 0x4 is inside
                // executeBindings' 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The include is refreshed as well, so a full refresh reaches both layouts.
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
        // Bindings are pending if either this binding or the included one has dirty bits.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (8 == variableId) {
            setPresenter((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brivitro.explocker.ViewClickWrapper Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-attach the title listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe one lifecycle.
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change; 0x1 lies outside executeBindings' 0x6 mask,
     * so this bit alone does not re-attach the title listener.
     */
    public final boolean onChangePresenter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: bits set by another thread while the views update
        // stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyPresenterClickListener presenterClickListener = null;
        com.brivitro.explocker.ViewClickWrapper presenter = this.presenter;
        long presenterFlags = dirtyFlags & 0x6L;

        if (presenterFlags != 0 && presenter != null) {
            presenterClickListener = clickListener;
            if (presenterClickListener == null) {
                presenterClickListener = new NearbyPresenterClickListener();
                clickListener = presenterClickListener;
            }
            presenterClickListener.value = presenter;
        }
        if (presenterFlags != 0) {
            this.titleText.setOnClickListener(presenterClickListener);
        }
        // The included layout binds after this one.
        executeBindingsOn(includeBaseRlv);
    }

    // Listener Stub Implementations
    public static class NearbyPresenterClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings sets this before attaching the listener, and onClick forwards each click
         * to it.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
