/*
 * Binds the registration layout, which has no bound values. The id map places the 25 form views in
 * slots 1 to 25, and the root LinearLayoutCompat is slot 0. setVariable returns true for id 8
 * without storing the value, so nothing raises flag 0x1; invalidateAll sets 0x2 and requests a
 * rebind, and executeBindings only clears the flags. hasPendingBindings stays true from
 * construction until the first executeBindings.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class UserFrgRegisterBindingImpl extends UserFrgRegisterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view of the form is located by id, from img_account in slot 1 to txt_go_login in
        // slot 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_account, 1);
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.img_pwd, 4);
        sViewsWithIds.put(R.id.label_pwd, 5);
        sViewsWithIds.put(R.id.edt_pwd, 6);
        sViewsWithIds.put(R.id.checkBox_login_eye, 7);
        sViewsWithIds.put(R.id.icon_graph_code, 8);
        sViewsWithIds.put(R.id.label_graph_code, 9);
        sViewsWithIds.put(R.id.edt_graph_code, 10);
        sViewsWithIds.put(R.id.img_graph_code, 11);
        sViewsWithIds.put(R.id.icon_phone_ver_code, 12);
        sViewsWithIds.put(R.id.label_verify_code, 13);
        sViewsWithIds.put(R.id.edt_phone_ver_code, 14);
        sViewsWithIds.put(R.id.txt_phone_ver_code, 15);
        sViewsWithIds.put(R.id.rela_enterprise_name, 16);
        sViewsWithIds.put(R.id.imgEnterprise, 17);
        sViewsWithIds.put(R.id.textViewEnterpriseName, 18);
        sViewsWithIds.put(R.id.edt_enterprise, 19);
        sViewsWithIds.put(R.id.chk, 20);
        sViewsWithIds.put(R.id.txt_settle_privacy, 21);
        sViewsWithIds.put(R.id.txt_privacy, 22);
        sViewsWithIds.put(R.id.textView_policy, 23);
        sViewsWithIds.put(R.id.txt_register, 24);
        sViewsWithIds.put(R.id.txt_go_login, 25);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootViewId;

    public UserFrgRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root plus the 25 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private UserFrgRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: the first argument is slot 7 and
        // the second is slot 20.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[20]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[19]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[10]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[3]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[14]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.rootViewId = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root's tag is reset here; every other view is located by id.
        this.rootViewId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. It is the only bit set anywhere in this class.
                mDirtyFlags = 0x2L;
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
        // Id 8 returns true, but the cast value is not kept, so no rebind is requested.
        if (8 == variableId) {
            // the handler is accepted but not used by this layout
            ViewClickWrapper handler = (ViewClickWrapper) variable;
        }
        else {
            // Ids other than 8 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
