/*
 * Navigation action that leads from FaceLivenessFrag to the nav_ver_status_frag destination.
 * getActionId returns the generated resource id
 * R.id.action_nav_face_liveness_frag_to_nav_ver_status_frag, which the navigation controller uses
 * to pick the destination.
 */
package com.brivitro.explocker.module.face.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;

public class FaceLivenessFragDirections$ActionNavFaceLivenessFragToNavVerStatusFrag implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_nav_face_liveness_frag_to_nav_ver_status_frag;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        new Bundle();
        throw null;
    }

    @Override
    public boolean equals(Object object) {
        // Returns true for the same instance, and false for null or for an object of any other
        // class.
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                FaceLivenessFragDirections$ActionNavFaceLivenessFragToNavVerStatusFrag that = (FaceLivenessFragDirections$ActionNavFaceLivenessFragToNavVerStatusFrag) object;
                throw null;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ActionNavFaceLivenessFragToNavVerStatusFrag(actionId=");
        builder.append(getActionId());
        builder.append("){type=");
        throw null;
    }
}
