/*
 * Holds the views of one entry in the message record list: the company and send type icons and
 * texts for action, time, bill code, send count, failure reason and its label, mobile and status.
 * The constructor hands the component, root and local field count to ViewDataBinding and keeps
 * these views in final fields. The row's NoticeRecordBean and click wrapper sit in the public
 * fields bean and handler.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 消息记录 -- 消息记录列表的Item
 */
public abstract class NoticeItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView companyIcon;

  @NonNull
  public final ImageView sendTypeIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView failReasonLabel;

  @NonNull
  public final TextView billCodeText;

  @NonNull
  public final TextView sendCountText;

  @NonNull
  public final TextView failReasonText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView statusText;

  /**
   * bean and handler have no setters here, so callers write them directly; because a field write
   * runs no code, the views show a new bean only after the binding is evaluated again.
   */
  @Bindable
  public NoticeRecordBean bean;

  @Bindable
  public ViewClickWrapper handler;

  public NoticeItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ConstraintLayout rootLayout, SimpleDraweeView companyIcon,
      ImageView sendTypeIcon, TextView timeText, TextView failReasonLabel, TextView billCodeText,
      TextView sendCountText, TextView failReasonText, TextView tvLabelRecipient,
      TextView mobileText, TextView statusText, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.rootLayout = rootLayout;
    this.companyIcon = companyIcon;
    this.sendTypeIcon = sendTypeIcon;
    this.timeText = timeText;
    this.failReasonLabel = failReasonLabel;
    this.billCodeText = billCodeText;
    this.sendCountText = sendCountText;
    this.failReasonText = failReasonText;
    this.mobileText = mobileText;
    this.statusText = statusText;
  }
}
