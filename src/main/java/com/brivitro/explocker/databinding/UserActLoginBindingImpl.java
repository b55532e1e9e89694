/*
 * Keeps the login screen's account and password inputs and its checkbox in step with a LoginBean
 * and a ViewClickWrapper. Setters and the bean's change notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the bean properties whose bits are set, and writes them into the inputs. Typing flows the other
 * way: the two inverse listeners copy input text back into the bean. Checkbox changes reach
 * onCheckedChanged, which passes them on to the handler's listener when that listener can take
 * them.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.CheckedChangeDispatcher;
import com.brivitro.explocker.ItemSelectionCallback;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.user.mvvm.bean.LoginBean;

public class UserActLoginBindingImpl extends UserActLoginBinding implements CheckedChangeDispatcher.CheckedChangeCallback {

    /**
     * Maps layout view ids to fixed slots in the array that mapBindings fills. Slots 0 to 3 hold
     * the root, the two inputs and the checkbox, as the constructor's casts show. The id entries
     * therefore start at 4 and end at 19, which is why the array is sized 20.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its callback. It is attached to the
     * checkbox only when the full-rebind bit 0x10 is set.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // binding listeners
    public InverseBindingListener mobileInverseListener = () -> {
        // Runs through the account input's text watcher, which executeBindings installs, and
        // writes the text into the bean's mobile. While no bean is set, the edit is kept only in
        // the view.
        String account = TextViewBindingAdapter.getTextString(accountInput);
        LoginBean loginBean = UserActLoginBindingImpl.this.loginBean;
        if (loginBean != null) loginBean.setMobile(account);
    };

    public InverseBindingListener passwordInverseListener = () -> {
        // Same as the account listener, but for the password input and the bean's password.
        String password = TextViewBindingAdapter.getTextString(passwordInput);
        LoginBean loginBean = UserActLoginBindingImpl.this.loginBean;
        if (loginBean != null) loginBean.setPassword(password);
    };

    /**
     * Pending-change bits: 0x1 bean replaced or bean field 0 changed, 0x2 handler replaced, 0x4
     * bean field 15 changed, 0x8 bean field 16 changed, 0x10 full rebind. The value starts as all
     * ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView, 4);
        viewIds.put(R.id.guideline_left, 5);
        viewIds.put(R.id.guideline_right, 6);
        viewIds.put(R.id.guideline_middle, 7);
        viewIds.put(R.id.img_account, 8);
        viewIds.put(R.id.img_pwd, 9);
        viewIds.put(R.id.linPwd, 10);
        viewIds.put(R.id.lin_protocol, 11);
        viewIds.put(R.id.checkboxProtocol, 12);
        viewIds.put(R.id.txt_settle_privacy, 13);
        viewIds.put(R.id.txt_privacy, 14);
        viewIds.put(R.id.textView_policy, 15);
        viewIds.put(R.id.btn_login, 16);
        viewIds.put(R.id.textView_forgotPwd, 17);
        viewIds.put(R.id.btn_register, 18);
        viewIds.put(R.id.version_tv, 19);
    }

    public UserActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 1 passed on by the next constructor gives one observation slot,
        // which setLoginBean uses for the bean.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private UserActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[16]
                , (TextView) bindings[18]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[12]
                , (ClearableEditText) bindings[1]
                , (ClearableEditText) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[19]
        );
        // view binding
        this.checkBox.setTag(null);
        // Views mapped through their layout tags have those tags cleared once mapped. setRootTag
        // then ties this binding to the root view so it can be found from it later.
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // callback
        checkedChangeListener = new CheckedChangeDispatcher(this, 1);
        // Marks everything dirty, so the first executeBindings installs the listeners and writes
        // the bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single bit 0x10.
            // Every mask tested in executeBindings includes 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and cleared the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 goes to the click handler and 14 to the bean. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (8 == variableId) {
            setClickHandler((ViewClickWrapper) variable);
        } else if (14 == variableId) {
            setLoginBean((LoginBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ViewClickWrapper clickHandler) {
        // The handler is not registered for observation, so changes inside it mark nothing dirty.
        // onCheckedChanged reads it fresh each time instead.
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is in none of the masks tested by executeBindings, so this rebind rewrites
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLoginBean(@Nullable LoginBean loginBean) {
        // Moves observation slot 0 to the new bean, so the bean's notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, loginBean);
        this.loginBean = loginBean;
        synchronized (this) {
            // Bit 0x1 is in both the mobile mask 0x15 and the password mask 0x19, so a new bean
            // rewrites both inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoginBean(fieldId);
        }
        return false;
    }

    public final boolean onChangeLoginBean(int fieldId) {
        // fieldId 0 sets 0x1 and refreshes both inputs. 15 sets 0x4, which only the mobile mask
        // 0x15 contains, and 16 sets 0x8, which only the password mask 0x19 contains. For example,
        // a notification with fieldId 16 leaves 0x8; since 0x8 & 0x15 is 0, only the password
        // input is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is reported as not handled and schedules nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step keeps a change flagged while the views
        // are being written for the next pass, instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String loginBeanPassword = null;
        // field values
        LoginBean value = loginBean;
        String loginBeanMobile = null;

        // 0x1d is the union of the two value masks, so the bean is not read at all when only the
        // handler bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no bean, both strings stay null and the inputs are set from null.
                if (value != null) {
                    loginBeanMobile = value.getMobile();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (value != null) {
                    loginBeanPassword = value.getPassword();
                }
            }
        }

        // view callback binding
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are installed only on a full rebind. The constructor's invalidateAll makes
            // sure the first pass is one.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, null);
            TextViewBindingAdapter.setTextWatcher(
                    this.accountInput, null, null, null, mobileInverseListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.passwordInput, null, null, null, passwordInverseListener);
        }

        // view binding
        if ((dirtyFlags & 0x15L) != 0) {
            // After the first pass, the text watcher is in place, so this write can flow through
            // mobileInverseListener back into the bean. TextViewBindingAdapter.setText leaves the
            // view alone when the text already matches.
            TextViewBindingAdapter.setText(this.accountInput, loginBeanMobile);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginBeanPassword);
        }
    }

    @Override
    public final void onCheckedChanged(int unused, CompoundButton buttonView, boolean checked) {
        // The handler is read at the moment of the change, so the most recently set handler is
        // used even if no rebind has run since.
        ViewClickWrapper clickHandler = this.clickHandler;
        if (clickHandler != null) {
            TypedMarker2 typedMarker2 = clickHandler.listener;
            // The change is dropped when there is no handler, when its listener is null, or when
            // the listener is not an ItemSelectionCallback.
            if (typedMarker2 != null && typedMarker2 instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) typedMarker2).setChecked2(buttonView, checked);
            }
        }
    }


}
