/*
 * Binds a CertificationInfo to the personal authentication layout. setCertificationInfo, or
 * setVariable with id 2, stores the bean, raises flag 0x1 and asks for a rebind, and invalidateAll
 * raises 0x2. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * writes the bean's address, id number and name to their rows and builds the area row text from
 * province, city and county. A null bean gives null for the three text values and an empty area
 * string.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.componentlib.widget.SettingActionTab;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.SettingActionTabBindings;

public class UserFrgPersonalAuthBindingImpl extends UserFrgPersonalAuthBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ScrollView (slot 5) and the hint text (slot 6) are found by id. Slots 1 to 4
        // are the four rows.
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.txt_hint, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewId;

    public UserFrgPersonalAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four rows, the ScrollView and the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserFrgPersonalAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to row mapping: 3 is area, 4 is address, 2 is id number and 1 is name, passed in
        // base parameter order.
        super(bindingComponent, root, 0
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[3]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[4]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[2]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootViewId = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootViewId.setTag(null);
        this.stbAddress.setTag(null);
        this.stbArea.setTag(null);
        this.stbIdNumber.setTag(null);
        this.stbName.setTag(null);
        setRootTag(root);
        // Raises the all bit so the first pass fills the rows even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the certification bean. Other ids return false.
        if (2 == variableId) {
            setCertificationInfo((com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificationInfo(@Nullable com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo CertificationInfo) {
        // The bean is not registered for change tracking, so changing its contents later does not
        // refresh the rows; call this setter again.
        this.mCertificationInfo = CertificationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step so that changes made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo certificationInfo = mCertificationInfo;
        java.lang.String certificationInfoAddress = null;
        java.lang.String certificationInfoIdNumber = null;
        java.lang.String certificationInfoName = null;

        // Example: after setCertificationInfo dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // three values are read from the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (certificationInfo != null) {
                    // read certificationInfo.address
                    certificationInfoAddress = certificationInfo.getAddress();
                    // read certificationInfo.idNumber
                    certificationInfoIdNumber = certificationInfo.getIdNumber();
                    // read certificationInfo.name
                    certificationInfoName = certificationInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // area text is province + city + county, missing parts left empty
            SettingActionTab tab = this.stbArea;
            KotlinIntrinsics.checkNotNullParameter(tab, "tab");
            // Each part falls back to empty independently. For example, province "P", city null
            // and county "C" give the area text "PC".
            java.lang.String province = certificationInfo == null ? null : certificationInfo.getProvince();
            if (province == null) {
                province = "";
            }
            java.lang.String city = certificationInfo == null ? null : certificationInfo.getCity();
            if (city == null) {
                city = "";
            }
            java.lang.String county = certificationInfo == null ? null : certificationInfo.getCounty();
            if (county == null) {
                county = "";
            }
            // The leading empty string forces string concatenation, so when every part is missing
            // the row gets "" and not null.
            tab.setMsgText("" + province + city + county);
            // These three rows receive the raw values, which are null when the bean is null.
            SettingActionTabBindings.bindStbUserInfo(this.stbAddress, certificationInfoAddress);
            SettingActionTabBindings.bindStbUserInfo(this.stbIdNumber, certificationInfoIdNumber);
            SettingActionTabBindings.bindStbUserInfo(this.stbName, certificationInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificationInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
