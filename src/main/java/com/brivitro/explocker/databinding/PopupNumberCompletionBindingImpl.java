/*
 * Binds the number-entry popup to its view model in both directions. In the forward direction,
 * executeBindings copies viewModel.maxLength into the input's maximum length, viewModel.hintText
 * into the input's text, viewModel.codeText into the title, and the view model's two click
 * listeners onto the buttons. In the backward direction, inputListener writes each edit of the
 * input into viewModel.hintText. Each observable field has its own registration slot and dirty
 * bit, so a change to one re-runs only the views that read it. Setting a new view model (0x8) or
 * invalidating (0x10) re-runs them all.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;

public class PopupNumberCompletionBindingImpl extends PopupNumberCompletionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two divider views are found by id, at slots 5 and 6; the others are found by
        // tag in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_underLine, 5);
        sViewsWithIds.put(R.id.horizontal_line, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // writes the edited text back into viewModel.hintText
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberInput);
            com.brivitro.explocker.NumberCompletionDialog.NumberCompletionViewModel viewModel = mViewModel;

            // Edits made while no view model, or no hintText field, is set are not stored
            // anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHintText = viewModel.hintText;
                if (viewModelHintText != null) {
                    // Setting the field triggers onHintTextChanged, bit 0x4 and a rebind that
                    // writes the same text back. The text adapter leaves unchanged text alone, so
                    // this does not loop.
                    viewModelHintText.set(callbackArg_0);
                }
            }
        }
    };

    public PopupNumberCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and the two id-mapped dividers.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PopupNumberCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give one registration slot each to maxLength (0), codeText (1) and
        // hintText (2). Slots 6 and 5 are passed as horizontalLine and viewUnderLine to match the
        // superclass parameter order.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.numberInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass; it is the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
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
            this.mViewModel = (com.brivitro.explocker.NumberCompletionDialog.NumberCompletionViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is part of every branch mask in executeBindings except 0x10. A new view
                // model therefore re-reads all three fields and re-registers them, which drops the
                // listeners on the old view model's fields.
                mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onMaxLengthChanged(fieldId);
            case 1 :
                return onCodeTextChanged(fieldId);
            case 2 :
                return onHintTextChanged(fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its own change with field id 0. Any other id leaves the flags
     * untouched and returns false, and the same holds for the two methods below.
     */
    public final boolean onMaxLengthChanged(int fieldId) {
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
    public final boolean onCodeTextChanged(int fieldId) {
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
    public final boolean onHintTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelCodeTextGet = null;
        com.brivitro.explocker.NumberCompletionDialog.NumberCompletionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        java.lang.String viewModelHintTextGet = null;

        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        int viewModelMaxLengthGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;

        // 0x1f is the union of all five bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is maxLength (0x1) | view model (0x8) | full pass (0x10). For example,
            // after maxLength changes the flags are 0x1, so only this branch and the setMaxLength
            // write run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                    }
                    // Passing null unregisters slot 0, so a missing view model stops observation
                    // of any earlier maxLength field.
                    updateRegistration(0, viewModelMaxLength);


                    // safeUnbox turns a null Integer into 0, so a missing view model, field or
                    // value yields a maximum length of 0.
                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.get()
                        viewModelMaxLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxLength.get());
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClickListener
                        viewModelCancelClickListener = viewModel.cancelClickListener;
                        // read viewModel.confirmClickListener
                        viewModelConfirmClickListener = viewModel.confirmClickListener;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText = viewModel.codeText;
                    }
                    updateRegistration(1, viewModelCodeText);


                    if (viewModelCodeText != null) {
                        // read viewModel.codeText.get()
                        viewModelCodeTextGet = viewModelCodeText.get();
                    }
            }
            // Mask 0x1c covers hintText (0x4), the view model and a full pass; the value read here
            // feeds the input field, not the title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(2, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
        }
        // Listeners are replaced only when the view model changes or on a full pass; a null view
        // model clears both.
        if ((dirtyFlags & 0x18L) != 0) {

            this.confirmButton.setOnClickListener(viewModelConfirmClickListener);
            this.cancelButton.setOnClickListener(viewModelCancelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.numberInput, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only on a full pass. It reads mViewModel when it
            // fires, so changing the view model needs no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        // codeText goes to the title text, under mask 0x1a = codeText | view model | full pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCodeTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxLength
        flag 1 (0x2L): viewModel.codeText
        flag 2 (0x4L): viewModel.hintText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
