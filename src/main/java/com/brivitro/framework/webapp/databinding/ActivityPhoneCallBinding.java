/*
 * Abstract base whose constructor takes the screen's text views, the end-call and avatar images,
 * the button row and the audio checkbox. It forwards only the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.brivitro.framework.webapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the call screen.
 */
public abstract class ActivityPhoneCallBinding extends ViewDataBinding {
  public ActivityPhoneCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addr, TextView billCode, LinearLayout callButtonLayout, TextView calledPerson,
      TextView callingStatus, ImageView endCall, ImageView phoneCallAvater, TextView phoneNumber,
      CheckBox useAudio) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
