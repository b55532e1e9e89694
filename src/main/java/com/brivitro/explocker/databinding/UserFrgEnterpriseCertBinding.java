/*
 * Holds the enterprise-certification screen's views, listed below, plus a bindable
 * ViewClickWrapper handler: the submit and cancel buttons, the avatar image, the name input and
 * clear button, four layout sections, two divider lines, five information items and a hint text. A
 * subclass implements setHandler. The constructor receives the views by position and stores them
 * under the field names below.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem;

public abstract class UserFrgEnterpriseCertBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton submitButton;
  @NonNull
  public final AppCompatButton cancelButton;
  @NonNull
  public final SimpleDraweeView avatarImage;
  @NonNull
  public final ClearableEditText nameInput;
  @NonNull
  public final AppCompatImageView clearButton;
  @NonNull
  public final LinearLayoutCompat layoutFront;
  @NonNull
  public final LinearLayoutCompat layoutBack;
  @NonNull
  public final LinearLayoutCompat layoutLicense;
  @NonNull
  public final LinearLayoutCompat layoutExtra;
  @NonNull
  public final View lineTop;
  @NonNull
  public final View lineBottom;
  @NonNull
  public final IdentifyInfoItem infoItemName;
  @NonNull
  public final IdentifyInfoItem infoItemCode;
  @NonNull
  public final IdentifyInfoItem infoItemAddress;
  @NonNull
  public final IdentifyInfoItem infoItemPhone;
  @NonNull
  public final IdentifyInfoItem infoItemEmail;
  @NonNull
  public final AppCompatTextView hintText;

  /** The unified social credit code item (sat_credit_code), the name the screen reads it under. */
  @NonNull
  public final IdentifyInfoItem satCreditCode;

  /**
   * getHandler returns this field. It stays null until a subclass's setHandler stores a handler.
   */
  @Bindable
  public ViewClickWrapper mHandler;

  /**
   * Fields are taken by position. nameInput gets the fifth argument, which is the second
   * ClearableEditText. clearButton gets the first AppCompatImageView. hintText gets the last
   * argument.
   */
  public UserFrgEnterpriseCertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton, AppCompatButton cancelButton,
      SimpleDraweeView avatarImage, ClearableEditText clearableEditText, ClearableEditText nameInput,
      AppCompatImageView clearButton, AppCompatImageView appCompatImageView,
      LinearLayoutCompat layoutFront, LinearLayoutCompat layoutBack, LinearLayoutCompat layoutLicense,
      LinearLayoutCompat layoutExtra, View lineTop, View lineBottom, IdentifyInfoItem infoItemName,
      IdentifyInfoItem infoItemCode, IdentifyInfoItem infoItemAddress, IdentifyInfoItem infoItemPhone,
      IdentifyInfoItem infoItemEmail, ScrollView scrollView, TextView textView,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.layoutFront = layoutFront;
    this.layoutBack = layoutBack;
    this.layoutLicense = layoutLicense;
    this.layoutExtra = layoutExtra;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.infoItemName = infoItemName;
    // satCreditCode gets the same object as infoItemName, the fourteenth argument, so anything set
    // through either name changes that one view. infoItemCode is the separate fifteenth argument.
    this.satCreditCode = infoItemName;
    this.infoItemCode = infoItemCode;
    this.infoItemAddress = infoItemAddress;
    this.infoItemPhone = infoItemPhone;
    this.infoItemEmail = infoItemEmail;
    this.hintText = hintText ;
  }

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }

}
