/*
 * Observer bound to an IdCardInfoFragment. Each new UserBean writes the user's name into the
 * fragment's name item, but only while that item has no value, so any value already shown is kept.
 */
package com.brivitro.explocker;

import androidx.lifecycle.Observer;

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean;
import com.brivitro.explocker.module.user.ui.IdCardInfoFragment;
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {
    public final IdCardInfoFragment fragment;

    public UserInfoObserver(IdCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IdCardInfoFragment fragment = this.fragment;
        UserBean userBean = (UserBean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int nameItemId = R.id.iii_name;

        // Only fill in the name when the item is still empty
        if (StringUtils.isEmpty(((IdentifyInfoItem) fragment.requireView().findViewById(nameItemId))
                .getValue())) {
            // requireView throws IllegalStateException when the fragment has no view, so updates
            // must arrive while its view exists.
            IdentifyInfoItem identifyInfoItem = (IdentifyInfoItem) fragment.requireView().findViewById(nameItemId);
            String userName;
            if (userBean == null) {
                userName = null;
            } else {
                userName = userBean.getName();
            }
            // A null bean, or a bean with no name, makes checkNotNull throw NullPointerException
            // instead of leaving the field empty.
            Intrinsics.checkNotNull(userName);
            identifyInfoItem.setValue(userName);
        }
    }
}
