/*
 * Binds a UserBean to the personal center layout and tracks changes in it. setUserBean registers
 * the bean as local field 0, raises flag 0x1 and asks for a rebind, and invalidateAll raises 0x4.
 * A whole-object change notification from the bean reaches onFieldChange, which also raises 0x1.
 * executeBindings snapshots and clears the flags; when 0x1 or 0x4 is set, it copies account,
 * express code, express site, name and company into their rows and builds the area row from city
 * and county. setHandler stores the handler without raising a flag or requesting a rebind.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.componentlib.widget.SettingActionTab;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.R;
import com.brivitro.explocker.SettingActionTabBindings;

public class UserFrgPersonalCenterBindingImpl extends UserFrgPersonalCenterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the version text is found by id, in slot 7. Slots 1 to 6 are the rows.
        sViewsWithIds.put(R.id.textView_ver, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewId;

    public UserFrgPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six rows and the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UserFrgPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, the bean at index 0. Row slots
        // are 3 area, 4 company, 6 express code, 2 express phone, 1 name and 5 site.
        super(bindingComponent, root, 1
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[3]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[4]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[6]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[2]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[1]
            , (com.brivitro.componentlib.widget.SettingActionTab) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootViewId = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootViewId.setTag(null);
        this.stbArea.setTag(null);
        this.stbCompanyName.setTag(null);
        this.stbExpressCode.setTag(null);
        this.stbExpressPhone.setTag(null);
        this.stbName.setTag(null);
        this.stbSite.setTag(null);
        setRootTag(root);
        // Raises the all bit so the first pass fills every row even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; 0x2 belongs to the handler.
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
        // Id 2 is the bean and id 8 is the handler. Any other id returns false.
        if (2 == variableId) {
            setUserBean((com.brivitro.explocker.module.user.mvvm.bean.result.UserBean) variable);
        }
        else if (8 == variableId) {
            setHandler((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.brivitro.explocker.module.user.mvvm.bean.result.UserBean UserBean) {
        // Moves observation to the new bean and stops watching the previous one; passing null
        // leaves no bean observed.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.brivitro.explocker.ViewClickWrapper Handler) {
        // the handler is not used by this layout; it is kept for the screen to read back
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the bean, is the only registered field.
        switch (localFieldId) {
            case 0 :
                com.brivitro.explocker.module.user.mvvm.bean.result.UserBean userBean = (com.brivitro.explocker.module.user.mvvm.bean.result.UserBean) object;
                // The outcome depends only on fieldId.
                return onChangeUserBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserBean(int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty. A change to a single named
        // property returns false and does not rebind.
        if (fieldId == com.brivitro.explocker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    // Returning true tells the base class that a rebind is needed.
                    return true;
            }
        }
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
        com.brivitro.explocker.module.user.mvvm.bean.result.UserBean userBean = mUserBean;
        java.lang.String userBeanAccount = null;
        java.lang.String userBeanExpressCode = null;
        java.lang.String userBeanExpressSite = null;
        java.lang.String userBeanName = null;
        java.lang.String userBeanCompany = null;

        // The mask 0x5 is the bean bit 0x1 plus the all bit 0x4. The handler bit 0x2 is excluded,
        // so dirtyFlags of 0x2 alone binds nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userBean != null) {
                    // read userBean.account
                    userBeanAccount = userBean.getAccount();
                    // read userBean.expressCode
                    userBeanExpressCode = userBean.getExpressCode();
                    // read userBean.expressSite
                    userBeanExpressSite = userBean.getExpressSite();
                    // read userBean.name
                    userBeanName = userBean.getName();
                    // read userBean.company
                    userBeanCompany = userBean.getCompany();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // area text is city + county, missing parts left empty
            SettingActionTab tab = this.stbArea;
            KotlinIntrinsics.checkNotNullParameter(tab, "tab");
            // Example: city "X" with county null gives "X", and a null bean gives "".
            java.lang.String city = userBean == null ? null : userBean.getCity();
            if (city == null) {
                city = "";
            }
            java.lang.String county = userBean == null ? null : userBean.getCounty();
            // County falls back to empty before being joined to city.
            tab.setMsgText(KotlinIntrinsics.concat(city, county != null ? county : ""));
            SettingActionTabBindings.bindStbUserInfo(this.stbCompanyName, userBeanCompany);
            SettingActionTabBindings.bindStbUserInfo(this.stbExpressCode, userBeanExpressCode);
            // The express phone row shows the bean's account value.
            SettingActionTabBindings.bindStbUserInfo(this.stbExpressPhone, userBeanAccount);
            SettingActionTabBindings.bindStbUserInfo(this.stbName, userBeanName);
            SettingActionTabBindings.bindStbUserInfo(this.stbSite, userBeanExpressSite);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
