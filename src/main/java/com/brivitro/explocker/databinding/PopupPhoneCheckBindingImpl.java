/*
 * Binds the phone-check popup to its view model in one direction. executeBindings turns
 * viewModel.phoneNumber into the scan result text and viewModel.verifyCode into the API result
 * text, each prefixed with a fixed label through ExplockerUtils.concatStrings. It also assigns
 * onSendCodeClick to the positive button and cancelClickListener to the negative button. The two
 * observable fields sit in registration slots 0 and 1 with dirty bits 0x1 and 0x2. A new view
 * model sets 0x4 and invalidateAll sets 0x8, and either one re-runs every branch.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class PopupPhoneCheckBindingImpl extends PopupPhoneCheckBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id; slots 1 to 4 hold the two result texts and the two
        // buttons, located by tag.
        sViewsWithIds.put(R.id.horizontal_line, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The two result text views are declared only in this class, not in the superclass.
     */
    @NonNull
    public final android.widget.TextView scanResultText;
    @NonNull
    public final android.widget.TextView apiResultText;

    public PopupPhoneCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PopupPhoneCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes verifyCode and slot 1 observes phoneNumber, matching
        // the onFieldChange cases below.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.view.View) bindings[5]
                );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanResultText = (android.widget.TextView) bindings[1];
        this.scanResultText.setTag(null);
        this.apiResultText = (android.widget.TextView) bindings[2];
        this.apiResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            this.mViewModel = (com.brivitro.explocker.PhoneCheckDialog.PhoneCheckViewModel) variable;
            synchronized(this) {
                // 0x4 appears in every branch mask of executeBindings, so a new view model
                // refreshes both texts, both buttons and both registrations.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds verifyCode, whose text goes to apiResultText, hence onApiResultChanged;
        // slot 1 holds phoneNumber, which is shown in scanResultText.
        switch (localFieldId) {
            case 0 :
                return onApiResultChanged(fieldId);
            case 1 :
                return onScanResultChanged(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-field change an ObservableField reports. It sets bit 0x1, and
     * returning true asks the base class to schedule a rebind.
     */
    public final boolean onApiResultChanged(int fieldId) {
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
    public final boolean onScanResultChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.brivitro.explocker.PhoneCheckDialog.PhoneCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;

        java.lang.String apiResultString = null;

        java.lang.String scanResultString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        android.view.View.OnClickListener viewModelOnSendCodeClick = null;

        // 0xf means any dirty bit; with none set, no field is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is verifyCode (0x1) | view model (0x4) | full pass (0x8). For example, a
            // new verifyCode value gives flags 0x1, so only this branch and the apiResultText
            // write run, leaving the buttons and the scan text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Registering null when there is no view model stops observation of the
                    // previous view model's field.
                    updateRegistration(0, viewModelVerifyCode);


                    // The label is concatenated even when the view model or value is missing, in
                    // which case the value passed is null.
                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
                        // read ("接口返回结果：") + (viewModel.verifyCode.get())
                        apiResultString = com.brivitro.explocker.ExplockerUtils.concatStrings("接口返回结果：", viewModelVerifyCodeGet);
            }
            // Mask 0xc: the listeners are plain fields rather than observables, so they are
            // re-read only when the view model changes or on a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClickListener
                        viewModelCancelClickListener = viewModel.cancelClickListener;
                        // read viewModel.onSendCodeClick
                        viewModelOnSendCodeClick = viewModel.onSendCodeClick;
                    }
            }
            // Mask 0xe is phoneNumber (0x2) | view model | full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
                        // read ("扫描结果：") + (viewModel.phoneNumber.get())
                        scanResultString = com.brivitro.explocker.ExplockerUtils.concatStrings("扫描结果：", viewModelPhoneNumberGet);
            }
        }
        // A null view model leaves both listener variables null, which clears the buttons' click
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.positiveButton.setOnClickListener(viewModelOnSendCodeClick);
            this.negativeButton.setOnClickListener(viewModelCancelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanResultText, scanResultString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiResultText, apiResultString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
