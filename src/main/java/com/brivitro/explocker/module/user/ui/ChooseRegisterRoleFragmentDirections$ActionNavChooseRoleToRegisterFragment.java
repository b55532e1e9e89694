/*
 * Implements androidx NavDirections for one navigation action, identified by the resource ID that
 * getActionId returns. Navigating with a NavDirections object looks up that action ID in the
 * current navigation graph to pick the destination.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;

public class ChooseRegisterRoleFragmentDirections$ActionNavChooseRoleToRegisterFragment implements NavDirections {

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        ChooseRegisterRoleFragmentDirections$ActionNavChooseRoleToRegisterFragment that = (ChooseRegisterRoleFragmentDirections$ActionNavChooseRoleToRegisterFragment) obj;
        throw null;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        StringUtils.newBuilder("ActionNavChooseRoleToRegisterFragment(actionId=").append(getActionId()).append("){roleType=");
        throw null;
    }

    /**
     * Returns a constant, so every instance names the same action,
     * action_nav_choose_role_to_register_fragment.
     */
    @Override
    public int getActionId() {
        return R.id.action_nav_choose_role_to_register_fragment;
    }
}
