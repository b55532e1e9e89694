/*
 * Binds the enter-locker fragment layout to a ViewClickWrapper presenter and keeps its included
 * list binding in step. Dirty bits are 0x1 for a change in the included binding, 0x2 for a new
 * presenter and 0x4 for a full pass. executeBindings forwards TextView clicks through a cached
 * OnClickListenerImpl, installs the CheckBox listener on full passes only, and then runs the
 * included binding's own pass. Check changes reach onCheckedChanged through a
 * CheckedChangeDispatcher and go on to the presenter's listener when it is an
 * ItemSelectionCallback.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brivitro.explocker.R;
import com.brivitro.explocker.CheckedChangeDispatcher;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ItemSelectionCallback;
import com.brivitro.explocker.TypedMarker2;

public class WaybillEnterLockerFragBindingImpl extends WaybillEnterLockerFragBinding implements CheckedChangeDispatcher.CheckedChangeCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots: root at 0, CheckBox at 1, TextView at 2, the included layout
        // at 3 and lin_bottom at 4. The include is attached to slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_rlv"},
            new int[] {3},
            new int[] {R.layout.include_base_rlv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 4);
    }
    public OnClickListenerImpl mPresenterProxyOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback2;

    public WaybillEnterLockerFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaybillEnterLockerFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (IncludeBaseRlvBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        setContainedBinding(this.includeBaseRlv);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The dispatcher is built once with source id 1 and calls back into onCheckedChanged.
        // Because it never changes, it only needs to be installed on a full pass.
        mCallback2 = new CheckedChangeDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass also invalidates the included binding, so both are rebound from
                // scratch.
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
        // Pending work in the included binding also counts, so callers see this binding as pending
        // until both are bound.
        if (includeBaseRlv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner.
        includeBaseRlv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 on its own reattaches the TextView listener but leaves the CheckBox listener
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBaseRlv(fieldId);
    }
    public final boolean onChangeIncludeBaseRlv(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false, so no rebind is requested. Bit
        // 0x1 alone matches neither mask 0x6 nor 0x4, so that pass only runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        ViewClickWrapper presenter = mPresenter;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Example: after setPresenter the flags are 0x2, which matches mask 0x6, so the TextView
        // gets a listener aimed at the new presenter. Flags of 0x1 match no mask and leave both
        // listeners as they are.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            androidViewViewOnClickListener = mPresenterProxyOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mPresenterProxyOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.value = presenter;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs the included layout's pass after this layout's own, on every pass.
        executeBindingsOn(includeBaseRlv);
    }

    // Forwards clicks to the bound presenter.
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set by executeBindings. The same instance is kept and repointed when the presenter
         * changes.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // Reads the presenter at event time, so a new presenter takes effect before the next
        // rebind. With no presenter, or with a listener of another type, the change is dropped.
        // The third argument passed on is always null.
        ViewClickWrapper presenter = mPresenter;
        if (presenter != null) {
            TypedMarker2 callback = presenter.listener;
            if (callback instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) callback).onItemSelected(button, checked, null);
            }
        }
    }
}
