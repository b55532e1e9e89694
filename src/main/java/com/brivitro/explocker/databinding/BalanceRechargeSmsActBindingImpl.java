/*
 * Binds the BalanceRechargeSmsAct screen's views and sends clicks on its action icon and action
 * text to a ViewClickWrapper presenter. The constructor maps the inflated tree into a 24-slot
 * array, hands the mapped views to the parent binding in a fixed order, then marks everything
 * dirty. setPresenter or setVariable stores the presenter, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the instance lock and attaches one reused
 * listener that forwards to the presenter. mDirtyFlags is the state every one of these methods
 * reads or writes.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class BalanceRechargeSmsActBindingImpl extends BalanceRechargeSmsActBinding  {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills. Slots 0 to 2 are not
     * listed, so those views are found through their tags, and the constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.label_ll, 6);
        sViewsWithIds.put(R.id.today_send_tv, 7);
        sViewsWithIds.put(R.id.today_success_tv, 8);
        sViewsWithIds.put(R.id.jinribuchang_tv, 9);
        sViewsWithIds.put(R.id.today_reback_tv, 10);
        sViewsWithIds.put(R.id.tv_label_sum, 11);
        sViewsWithIds.put(R.id.recView, 12);
        sViewsWithIds.put(R.id.check_box, 13);
        sViewsWithIds.put(R.id.tv_label_input_sum, 14);
        sViewsWithIds.put(R.id.rel_quantity, 15);
        sViewsWithIds.put(R.id.edit_count, 16);
        sViewsWithIds.put(R.id.tv_unit_tiao, 17);
        sViewsWithIds.put(R.id.rel_sum, 18);
        sViewsWithIds.put(R.id.tv_label_sum_of_money_hint, 19);
        sViewsWithIds.put(R.id.tv_label_sum_of_money, 20);
        sViewsWithIds.put(R.id.tv_sum_money, 21);
        sViewsWithIds.put(R.id.tv_unit_yuan, 22);
        sViewsWithIds.put(R.id.btn_pay, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public BalanceRechargeSmsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest index in sViewsWithIds, 23, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private BalanceRechargeSmsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable local fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root LinearLayout. Clearing these tags removes the markers mapBindings
        // used to find the views, and setRootTag then ties the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The field initializer on mDirtyFlags has already run by this point, so its all-ones
        // value is replaced by just the catch-all bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests 0x3, so this refreshes the
                // listeners just as a presenter change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so a set bit
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is known. Any other id is ignored and reported with false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setPresenter((ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ViewClickWrapper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in the bit rather than assigning it, so a pending catch-all bit is kept.
            // notifyPropertyChanged then tells observers about id 8, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched local fields, so there is never a field change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickWrapper presenter = mPresenter;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is rebuilt. A null presenter leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter::onClick
                    if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; only its value is repointed, so the views keep
                        // the same listener object across presenter changes.
                        mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
                    presenterOnClickAndroidViewViewOnClickListener.value = presenter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on both views. Passing null removes their click listeners,
            // which is what happens when the presenter is null.
            this.actionIcon.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick forwards to; executeBindings sets it before the listener is
         * handed to any view.
         */
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
