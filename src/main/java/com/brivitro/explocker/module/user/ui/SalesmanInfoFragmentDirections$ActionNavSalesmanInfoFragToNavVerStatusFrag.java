/*
 * Represents one navigation action as a NavDirections object. Its action id is the generated
 * resource R.id.action_nav_salesman_info_frag_to_nav_ver_status_frag, which a NavController
 * resolves against the navigation graph to reach the target destination.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ExplockerUtils;

// Only the action id is usable; the other members throw NullPointerException.
public class SalesmanInfoFragmentDirections$ActionNavSalesmanInfoFragToNavVerStatusFrag implements NavDirections {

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
    return R.id.action_nav_salesman_info_frag_to_nav_ver_status_frag;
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
    SalesmanInfoFragmentDirections$ActionNavSalesmanInfoFragToNavVerStatusFrag that = (SalesmanInfoFragmentDirections$ActionNavSalesmanInfoFragToNavVerStatusFrag) object;
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    ExplockerUtils.newStringBuilder("ActionNavSalesmanInfoFragToNavVerStatusFrag(actionId=").append(getActionId()).append("){type=");
    throw null;
  }
}
