/*
 * Binds the itemised SMS bill screen: it shows a BillingDetailAmounBean's in and out amounts in
 * two text views and sends clicks on the action text to a ViewClickWrapper presenter. Each setter
 * stores its variable, ORs in its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock, then updates only the views tied to the bits that are set:
 * 0x1 for the bill, 0x2 for the presenter, and 0x4 as the catch-all that refreshes both.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean;

public class BalanceSmsBillItemisedActBindingImpl extends BalanceSmsBillItemisedActBinding  {

    /**
     * Ids for views reached by id. Slots 0 to 3 are found through tags instead, matching the four
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.conLayout_card, 4);
        sViewsWithIds.put(R.id.guideline_middle, 5);
        sViewsWithIds.put(R.id.tv_label_money, 6);
        sViewsWithIds.put(R.id.tv_label_consume, 7);
        sViewsWithIds.put(R.id.slidingTabLayout, 8);
        sViewsWithIds.put(R.id.viewPageContainer, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public BalanceSmsBillItemisedActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest index in sViewsWithIds, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BalanceSmsBillItemisedActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor. The 0 means no observable local
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, and
        // setRootTag links the root view back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOutAmount.setTag(null);
        this.actionText.setTag(null);
        this.tvInAmount.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so only 0x4 is left set for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, 0x5 and 0x6, so every bound
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 1 carries the bill and id 8 the presenter. A value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (1 == variableId) {
            setBillingDetail((com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean) variable);
        }
        else if (8 == variableId) {
            setPresenter((com.brivitro.explocker.ViewClickWrapper) variable);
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
            // ORs in 0x2 so that other pending bits survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBillingDetail(@Nullable com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean BillingDetail) {
        this.mBillingDetail = BillingDetail;
        synchronized(this) {
            // Example: with only this bit set, 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the
            // two amounts are rewritten and the click listener is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both amounts stay null when the bill is null, so setting a null bill writes null to the
        // two text views instead of keeping the old amounts.
        java.lang.String billingDetailInAmount = null;
        ViewClickWrapper presenter = mPresenter;
        java.lang.String billingDetailOutAmount = null;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        BillingDetailAmounBean billingDetail = mBillingDetail;

        if ((dirtyFlags & 0x5L) != 0) {



                // Both getters are read in the same pass, so the two views always show amounts
                // from one bean.
                if (billingDetail != null) {
                    // read billingDetail.inAmount
                    billingDetailInAmount = billingDetail.getInAmount();
                    // read billingDetail.outAmount
                    billingDetailOutAmount = billingDetail.getOutAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter leaves the local listener null, and the attach step below then
                // removes the action text's click listener.
                if (presenter != null) {
                    // read presenter::onClick
                    if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                        // Created on first use and reused afterwards; only its value is repointed
                        // on later presenter changes.
                        mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
                    presenterOnClickAndroidViewViewOnClickListener.value = presenter;
                }
        }
        // Text is written only when the bill bit or the catch-all bit is set. A presenter change
        // alone leaves the amounts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutAmount, billingDetailOutAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInAmount, billingDetailInAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a presenter change or a full refresh. A null listener detaches clicks.
            this.actionText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ViewClickWrapper value;
        @Override
        public void onClick(android.view.View view) {
            // Every click on the action text is passed to the presenter that value currently
            // holds.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billingDetail
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
