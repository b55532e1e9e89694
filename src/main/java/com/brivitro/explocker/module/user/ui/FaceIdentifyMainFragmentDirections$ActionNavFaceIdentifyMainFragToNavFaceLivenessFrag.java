/*
 * Implements androidx NavDirections for one action, identified by the resource ID from
 * getActionId. Navigating with a NavDirections object uses that ID to find the action in the
 * current navigation graph.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;

public class FaceIdentifyMainFragmentDirections$ActionNavFaceIdentifyMainFragToNavFaceLivenessFrag implements NavDirections {

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        FaceIdentifyMainFragmentDirections$ActionNavFaceIdentifyMainFragToNavFaceLivenessFrag that = (FaceIdentifyMainFragmentDirections$ActionNavFaceIdentifyMainFragToNavFaceLivenessFrag) obj;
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
        StringUtils.newBuilder("ActionNavFaceIdentifyMainFragToNavFaceLivenessFrag(actionId=").append(getActionId()).append("){fromMe=");
        throw null;
    }

    @Override
    public int getActionId() {
        // Returns a constant, so every instance points at
        // action_nav_face_identify_main_frag_to_nav_face_liveness_frag no matter what it holds.
        return R.id.action_nav_face_identify_main_frag_to_nav_face_liveness_frag;
    }
}
