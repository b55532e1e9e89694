/*
 * Represents one navigation action as a NavDirections object. Its action id is the generated
 * resource R.id.action_nav_register_frag_to_nav_identify_main_frag, which a NavController resolves
 * against the navigation graph to reach the target destination.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ExplockerUtils;

// Only the action id is usable; the other members throw NullPointerException.
public class RegisterFragmentDirections$ActionNavRegisterFragToNavIdentifyMainFrag implements NavDirections {

  @Override
  @NonNull
  public Bundle getArguments() {
    new Bundle();
    throw null;
  }

  /**
   * The value is a compile-time resource constant, so it is the same for every instance.
   */
  @Override
  public int getActionId() {
    return R.id.action_nav_register_frag_to_nav_identify_main_frag;
  }

  @Override
  public boolean equals(Object object) {
    // The same instance is equal to itself at once.
    if (this == object) {
        return true;
    }
    // null, or an object of any other class, is never equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterFragmentDirections$ActionNavRegisterFragToNavIdentifyMainFrag that = (RegisterFragmentDirections$ActionNavRegisterFragToNavIdentifyMainFrag) object;
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    ExplockerUtils.newStringBuilder("ActionNavRegisterFragToNavIdentifyMainFrag(actionId=").append(getActionId()).append("){identifyType=");
    throw null;
  }
}
