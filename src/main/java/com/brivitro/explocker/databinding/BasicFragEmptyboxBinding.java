/*
 * Abstract binding for a screen holding an included list and an included location-failure layout,
 * plus a click wrapper item. The constructor stores the two includes and aliases inclRlv to the
 * same list binding as includeBaseRlv. mItem is the backing field that subclasses fill in setItem.
 * getItem returns it without any binding work, so it is null before the first setItem.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class BasicFragEmptyboxBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLocationFailBinding includeLocationFail;

  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  /**
   * The name the screen reads the included list under.
   */
  @NonNull
  public final IncludeBaseRlvBinding inclRlv;

  public BasicFragEmptyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLocationFailBinding includeLocationFail, IncludeBaseRlvBinding includeBaseRlv,
      RelativeLayout locationRl, TextView locationTv, TextView reLocationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLocationFail = includeLocationFail;
    this.includeBaseRlv = includeBaseRlv;
    this.inclRlv = this.includeBaseRlv;
  }

  public abstract void setItem(@Nullable ViewClickWrapper item);

  /**
   * The item the screen last set.
   */
  @Nullable
  protected ViewClickWrapper mItem;

  @Nullable
  public ViewClickWrapper getItem() {
    return mItem;
  }
}
