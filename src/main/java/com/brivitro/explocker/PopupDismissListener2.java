/*
 * Dismiss listener that sets the window behind a MediaFolderSelectPop back to full opacity once
 * the popup closes. The pop's context is cast to Activity, so any other context throws
 * ClassCastException.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brivitro.framework.photo.ui.pop.MediaFolderSelectPop;

public class PopupDismissListener2 implements PopupWindow.OnDismissListener {
   public final MediaFolderSelectPop pop;

   public PopupDismissListener2(MediaFolderSelectPop pop) {
      this.pop = pop;
   }

   @Override
   public void onDismiss() {
      // Restore the full opacity of the host window once the popup is closed.
      Window window = ((Activity) this.pop.context).getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.alpha = 1.0F;
      // Changes to the attributes object take effect only once they are passed back through
      // setAttributes.
      window.setAttributes(attributes);
   }
}
