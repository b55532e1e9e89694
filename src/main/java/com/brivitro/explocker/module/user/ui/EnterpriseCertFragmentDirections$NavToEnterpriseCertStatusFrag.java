/*
 * Implements androidx NavDirections for the action whose resource ID getActionId returns.
 * Navigating with a NavDirections object looks up that ID in the current navigation graph to reach
 * the destination.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;

public class EnterpriseCertFragmentDirections$NavToEnterpriseCertStatusFrag implements NavDirections {

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        EnterpriseCertFragmentDirections$NavToEnterpriseCertStatusFrag that = (EnterpriseCertFragmentDirections$NavToEnterpriseCertStatusFrag) obj;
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
        StringUtils.newBuilder("NavToEnterpriseCertStatusFrag(actionId=").append(getActionId()).append("){fromMe=");
        throw null;
    }

    /**
     * The ID is a constant, so every instance names nav_to_enterprise_cert_status_frag, whatever
     * the object holds.
     */
    @Override
    public int getActionId() {
        return R.id.nav_to_enterprise_cert_status_frag;
    }
}
