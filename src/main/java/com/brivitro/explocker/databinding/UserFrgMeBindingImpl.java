/*
 * Binds the user profile page to a click presenter, an observable user bean and a balance bean.
 * Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits and refreshes only the dependent views: two balance texts, the presenter
 * listener shared by six action tabs, and the account and name texts with an authentication icon.
 * The user bean is also observed in slot 0, so an all-properties change on it sets the user bit
 * again. The two balance layouts click through onItemClick, which passes the current balance to
 * the presenter's target.
 */
package com.brivitro.explocker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivitro.explocker.ClickPresenter;
import com.brivitro.explocker.ClickTarget;
import com.brivitro.explocker.R;
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean;
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.KotlinIntrinsics;

public class UserFrgMeBindingImpl extends UserFrgMeBinding implements com.brivitro.explocker.PositionClickListener.OnItemClickListener {

    /**
     * Slots 13 to 24 hold views with ids but no binding expression. Slots 1 to 12 are the bound
     * views and slot 0 the root, matching the indices cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.sv, 14);
        sViewsWithIds.put(R.id.cl, 15);
        sViewsWithIds.put(R.id.img_top_bg, 16);
        sViewsWithIds.put(R.id.img_icon, 17);
        sViewsWithIds.put(R.id.tv_label_grid_balance, 18);
        sViewsWithIds.put(R.id.tv_label_sms_balance, 19);
        sViewsWithIds.put(R.id.txt_authenticate_sign, 20);
        sViewsWithIds.put(R.id.txt_salesman_sign, 21);
        sViewsWithIds.put(R.id.txt_service_phone, 22);
        sViewsWithIds.put(R.id.txt_qq_num, 23);
        sViewsWithIds.put(R.id.sp_bottom, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView gridBalanceText;
    @NonNull
    public final android.widget.TextView smsBalanceText;
    /**
     * Created the first time a non-null presenter is bound, then reused; later rebinds only swap
     * the presenter inside it.
     */
    public OnClickListenerImpl clickListener;
    /**
     * Fixed listeners for the two balance layouts. They are made once in the constructor and
     * attached only on a full rebind: callback1 on the grid balance layout, callback2 on the SMS
     * one.
     */
    @Nullable
    public final android.view.View.OnClickListener callback2;
    @Nullable
    public final android.view.View.OnClickListener callback1;

    public UserFrgMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private UserFrgMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, which setUser uses for the user
        // bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[7]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[10]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[11]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[9]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[12]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // These two text views are fields of this class and receive the balance strings in
        // executeBindings.
        this.gridBalanceText = (android.widget.TextView) bindings[4];
        this.gridBalanceText.setTag(null);
        this.smsBalanceText = (android.widget.TextView) bindings[6];
        this.smsBalanceText.setTag(null);
        this.gridBalanceLayout.setTag(null);
        this.smsBalanceLayout.setTag(null);
        this.firstActionTab.setTag(null);
        this.fourthActionTab.setTag(null);
        this.fifthActionTab.setTag(null);
        this.thirdActionTab.setTag(null);
        this.sixthActionTab.setTag(null);
        this.secondActionTab.setTag(null);
        this.accountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Each is built with this binding and a number, and onItemClick switches on the same
        // numbers 1 and 2. They are created before invalidateAll so they already exist when the
        // first full pass attaches them.
        callback2 = new PositionClickListener(this, 2);
        callback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // fieldId 0 is BR._all
    public final boolean onUserBeanChanged(int fieldId) {
        // Only an all-properties change sets the user bit; a notification for a single property
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind flag, and it appears in every mask of executeBindings.
                // That makes it the only way the fixed balance-layout callbacks get attached.
                mDirtyFlags = 0x8L;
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

    // variable ids: 9 is the presenter, 3 the user, 2 the balance
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (3 == variableId) {
            setUser((UserBean) variable);
        }
        else if (2 == variableId) {
            setBalance((BalanceBean) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean user) {
        // Moves observation slot 0 to the new user before storing it, so later changes to this
        // bean reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable BalanceBean balance) {
        // The balance is not observed, so only a new call to this setter refreshes the balance
        // texts.
        this.mBalance = balance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the user bean, is the only registered slot; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onUserBeanChanged(fieldId);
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
        com.brivitro.explocker.ClickPresenter presenter = mPresenter;
        com.brivitro.explocker.module.user.mvvm.bean.result.UserBean user = mUser;
        double balanceBoxRemainingCharge = 0.0;
        OnClickListenerImpl presenterOnClickListener = null;
        com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean balance = mBalance;
        int balanceSmsRemainingCharge = 0;
        java.lang.String balanceBoxRemainingChargeJavaLangString = null;
        java.lang.String balanceSmsRemainingChargeJavaLangString = null;

        // Mask 0xa means the presenter changed or a full rebind was requested. A null presenter
        // leaves the listener null, which clears the tabs' click listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (presenter != null) {
                    // read presenter::onClick(android.view.View)
                    presenterOnClickListener = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    presenterOnClickListener.presenter = presenter;
                }
        }
        // Mask 0xc means the balance changed or a full rebind was requested. For example, a
        // boxRemainingCharge of 12.5 becomes "12.5" and a smsRemainingCharge of 3 becomes "3".
        // With a null balance the texts read "0.0" and "0", because the double and int defaults
        // are converted.
        if ((dirtyFlags & 0xcL) != 0) {



                if (balance != null) {
                    // read balance.boxRemainingCharge
                    balanceBoxRemainingCharge = balance.getBoxRemainingCharge();
                    // read balance.smsRemainingCharge
                    balanceSmsRemainingCharge = balance.getSmsRemainingCharge();
                }


                // read String.valueOf(balance.boxRemainingCharge)
                balanceBoxRemainingChargeJavaLangString = java.lang.String.valueOf(balanceBoxRemainingCharge);
                // read String.valueOf(balance.smsRemainingCharge)
                balanceSmsRemainingChargeJavaLangString = java.lang.String.valueOf(balanceSmsRemainingCharge);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridBalanceText, balanceBoxRemainingChargeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsBalanceText, balanceSmsRemainingChargeJavaLangString);
        }
        // Only a full rebind attaches the balance layout callbacks, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.gridBalanceLayout.setOnClickListener(callback1);
            this.smsBalanceLayout.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstActionTab.setOnClickListener(presenterOnClickListener);
            this.fourthActionTab.setOnClickListener(presenterOnClickListener);
            this.fifthActionTab.setOnClickListener(presenterOnClickListener);
            this.thirdActionTab.setOnClickListener(presenterOnClickListener);
            this.sixthActionTab.setOnClickListener(presenterOnClickListener);
            this.secondActionTab.setOnClickListener(presenterOnClickListener);
        }
        // Mask 0x9 means the user changed or a full rebind was requested. A user change alone
        // touches neither the balance texts nor the tab listeners.
        if ((dirtyFlags & 0x9L) != 0) {

            TextView accountText = this.accountText;
            KotlinIntrinsics.checkParameterNotNull(accountText, "txt");
            java.lang.String account = (user != null) ? user.getAccount() : null;
            // A null user or a null account fills the format with an empty string, so the hint
            // text still shows.
            accountText.setText(accountText.getContext().getString(R.string.user_user_mobile_hint, account == null ? "" : account));
            TextView nameText = this.nameText;
            KotlinIntrinsics.checkParameterNotNull(nameText, "txt");
            Context context = nameText.getContext();
            KotlinIntrinsics.checkExpressionValueNotNull(context, "txt.context");
            // auth status 0 shows the "not authenticated" icon
            Drawable drawable;
            // Any status other than 0, and also a null user, gets the authenticated icon.
            if (user != null && user.getAuthStatus() == 0) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.user_ic_un_authenticate);
            } else {
                drawable = ContextCompat.getDrawable(context, R.mipmap.user_ic_authenticate);
            }
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without them the icon would have empty bounds and not
                // show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            java.lang.String name = (user != null) ? user.getName() : null;
            nameText.setText(name == null ? "" : name);
            // Places the icon to the right of the name text, in left, top, right, bottom order.
            nameText.setCompoundDrawables(null, null, drawable, null);
        }
    }
    @Override
    public final void onItemClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // balance
        com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean balance = mBalance;
        // presenter
        com.brivitro.explocker.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Cases 1 and 2 do the same thing: they pass the clicked view and the current balance,
        // which may be null, to the presenter's target. A null presenter, a null target or any
        // other number makes the click do nothing.
        switch(_internalCallbackNum) {
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    ClickTarget presenterTarget = presenter.target;
                    if (presenterTarget != null) {
                        presenterTarget.onBalanceClick(callbackArg_0, balance);
                    }
                }
                break;
            }
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    ClickTarget presenterTarget = presenter.target;
                    if (presenterTarget != null) {
                        presenterTarget.onBalanceClick(callbackArg_0, balance);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): balance
        flag 3 (0x8L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        public ClickPresenter presenter;

        @Override
        public void onClick(View view) {
            // This listener is attached only while it holds a non-null presenter, which
            // executeBindings sets.
            presenter.onClick(view);
        }
    }
}
