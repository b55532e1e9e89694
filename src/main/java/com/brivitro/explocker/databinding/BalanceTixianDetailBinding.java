/*
 * Abstract base binding for the BalanceTixianDetail layout. It extends ViewDataBinding, and its
 * constructor takes the layout's row containers and text views in a fixed order.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceTixianDetailBinding extends ViewDataBinding {
  public BalanceTixianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LayoutBillCode, ConstraintLayout LayoutDevice,
      ConstraintLayout LayoutPaychannel, ConstraintLayout LayoutStatus,
      ConstraintLayout LayoutTime, ImageView ivHead, TextView timeTv, TextView tvAccount,
      TextView tvAmountOfMoney, TextView tvAmountOfMoneyName, TextView tvBillCodeName,
      TextView tvChannelName, TextView tvDaozhang, TextView tvDeviceTypeName, TextView tvShouxufei,
      TextView tvStatus, TextView tvStatusName, TextView tvTimeName) {
    // Only the component, root and local field count are forwarded to ViewDataBinding. None of the
    // layout or view arguments is kept as a field in this class.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
