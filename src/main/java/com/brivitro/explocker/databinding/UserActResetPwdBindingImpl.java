/*
 * Binds the reset-password screen to a ResetPwdRequ and a ViewClickWrapper. The setters record
 * which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings then does
 * three things: when the handler changed, it puts one shared click listener on the send-code,
 * show-password and submit views; when the request changed, it copies the four request strings
 * into the inputs; on a full rebind, it installs four inverse listeners. Each inverse listener
 * writes its input's text back into the current request. The request object itself is not
 * observed, so changes made inside it reach the views only through another setRequest or a full
 * rebind.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.user.mvvm.bean.ResetPwdRequ;

// 重置密码
public class UserActResetPwdBindingImpl extends UserActResetPwdBinding  {

    /**
     * Slot 0 is the root and slots 1 to 7 are the tagged inputs and buttons, so the id-mapped
     * views start at 8. The last one is at 23, which is why mapBindings is sized 24.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Created on first need and then reused. Its handler is replaced on each rebind that has a
     * handler.
     */
    public ResetPwdClickListener clickListener;
    /**
     * Installed on mobileInput by a full rebind. It copies the typed text into the request's
     * mobile, and does nothing with it while no request is set.
     */
    public InverseBindingListener mobileInverseListener = () -> {
        String mobile = TextViewBindingAdapter.getTextString(mobileInput);
        ResetPwdRequ request = UserActResetPwdBindingImpl.this.mRequest;
        if (request != null) request.setMobile(mobile);
    };

    /**
     * Same pattern for the SMS code input and the request's SMS code.
     */
    public InverseBindingListener smsCodeInverseListener = () -> {
        String smsCode = TextViewBindingAdapter.getTextString(smsCodeInput);
        ResetPwdRequ request = UserActResetPwdBindingImpl.this.mRequest;
        if (request != null) request.setSmsCode(smsCode);
    };
    /**
     * Same pattern for the confirm-password input.
     */
    public InverseBindingListener confirmPwdInverseListener = () -> {
        String confirmPwd = TextViewBindingAdapter.getTextString(confirmPwdInput);
        ResetPwdRequ request = UserActResetPwdBindingImpl.this.mRequest;
        if (request != null) request.setConfirmPwd(confirmPwd);
    };
    /**
     * Same pattern for the new-password input, which feeds setNewPassword.
     */
    public InverseBindingListener newPwdInverseListener = () -> {
        String newPwd = TextViewBindingAdapter.getTextString(newPwdInput);
        ResetPwdRequ request = UserActResetPwdBindingImpl.this.mRequest;
        if (request != null) request.setNewPassword(newPwd);
    };
    /**
     * Bits: 0x1 handler replaced, 0x2 request replaced, 0x4 full rebind. The value starts as all
     * ones until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sv, 8);
        viewIds.put(R.id.img_account, 9);
        viewIds.put(R.id.textView11, 10);
        viewIds.put(R.id.line_phone, 11);
        viewIds.put(R.id.img_newpwd, 12);
        viewIds.put(R.id.checkBox_login_newpwd_eye, 13);
        viewIds.put(R.id.line_newpwd, 14);
        viewIds.put(R.id.img_confirmpwd, 15);
        viewIds.put(R.id.checkBox_login_confirmPwd_eye, 16);
        viewIds.put(R.id.line_confirmPwd, 17);
        viewIds.put(R.id.icon_graph_code, 18);
        viewIds.put(R.id.edt_graph_code, 19);
        viewIds.put(R.id.line_graph_code, 20);
        viewIds.put(R.id.icon_phone_ver_code, 21);
        viewIds.put(R.id.line_h_div, 22);
        viewIds.put(R.id.line_phone_ver_code, 23);
    }

    public UserActResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private UserActResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed objects, which is why onFieldChange never has anything to handle. The
        // cast order must match the parent's parameter order: slot 1 lands in mobileInput, 5 in
        // smsCodeInput, 3 in confirmPwdInput, 2 in newPwdInput, 4 in showPwdButton, 7 in
        // sendCodeButton and 6 in submitButton.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[13]
                , (ClearableEditText) bindings[1]
                , (ClearableEditText) bindings[5]
                , (ClearableEditText) bindings[19]
                , (ImageView) bindings[18]
                , (ImageView) bindings[21]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[12]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[22]
                , (View) bindings[14]
                , (View) bindings[11]
                , (View) bindings[23]
                , (ScrollView) bindings[8]
                , (TextView) bindings[10]
                , (ClearableEditText) bindings[3]
                , (ClearableEditText) bindings[2]
                , (AppCompatTextView) bindings[6]
        );
        // The eight views found through their layout tags (slots 0 to 7) have those tags cleared.
        // setRootTag then attaches this binding to the root.
        this.sendCodeButton.setTag(null);
        this.mobileInput.setTag(null);
        this.smsCodeInput.setTag(null);
        this.showPwdButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPwdInput.setTag(null);
        this.newPwdInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. Both the click mask 0x5 and the request mask 0x6
            // contain 0x4, so a full rebind rewires clicks, rewrites the text and installs the
            // watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 selects the handler and 2 the request. Any other id returns false.
        if (8 == variableId) {
            setHandler((ViewClickWrapper) variable);
        } else if (2 == variableId) {
            setRequest((ResetPwdRequ) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setRequest(@Nullable ResetPwdRequ request) {
        // There is no observation registration here. The inputs pick up edits made inside the
        // request only when a request is set again or everything is invalidated.
        this.mRequest = request;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ViewClickWrapper handler = this.mHandler;
        ResetPwdRequ request = this.mRequest;

        // Non-zero when the handler was replaced (0x1) or on a full rebind (0x4). For example,
        // setHandler alone leaves 0x1: 0x1 & 0x5 is 1, so clicks are rewired, while 0x1 & 0x6 is
        // 0, so the text is skipped.
        long dirtyFlag1 = dirtyFlags & 0x5L;
        ResetPwdClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        if (dirtyFlag1 != 0) {
            // With no handler, the local listener stays null and the three views get a null click
            // listener. clickListener keeps its last handler but is no longer attached.
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new ResetPwdClickListener();
                }
                clickListener.handler = handler;
                handlerOnClickAndroidViewViewOnClickListener = clickListener;
            }
        }

        String requestNewPassword = null;
        String requestSmsCode = null;
        String requestMobile = null;
        String requestConfirmPwd = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (request != null) {
                requestNewPassword = request.getNewPassword();
                requestSmsCode = request.getSmsCode();
                requestMobile = request.getMobile();
                requestConfirmPwd = request.getConfirmPwd();
            }
        }

        // dirtyFlag1 already holds only bits of 0x5, so this is the same test as the one above.
        if ((dirtyFlag1 & 0x5L) != 0) {
            this.sendCodeButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.showPwdButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // All four inputs are rewritten together, each from null when no request is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, requestMobile);
            TextViewBindingAdapter.setText(this.smsCodeInput, requestSmsCode);
            TextViewBindingAdapter.setText(this.confirmPwdInput, requestConfirmPwd);
            TextViewBindingAdapter.setText(this.newPwdInput, requestNewPassword);
        }
        // On the first pass the text above is written before any watcher exists, so those writes
        // do not flow back into the request.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, null, null, null, smsCodeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdInput, null, null, null, confirmPwdInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.newPwdInput, null, null, null, newPwdInverseListener);
        }
    }


    /**
     * Forwards each click on the three wired views to the handler assigned during the last rebind
     * that had one.
     */
    public static class ResetPwdClickListener implements View.OnClickListener {
        public ViewClickWrapper handler;

        @Override
        public void onClick(View arg0) {
            // Reached through the wired views only after executeBindings has assigned a non-null
            // handler, because the listener is attached only in that case.
            this.handler.onClick(arg0);
        }
    }

}
