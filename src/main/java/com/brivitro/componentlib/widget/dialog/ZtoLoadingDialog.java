/*
 * Loading dialog with an empty initView. newInstance stores the given settings in the fragment
 * arguments under the key "dialog_key".
 */
package com.brivitro.componentlib.widget.dialog;

import android.os.Bundle;

import com.lib.basiclib.widget.dialog.BaseDialog;
import com.brivitro.explocker.ParcelableSettings;

public class ZtoLoadingDialog extends BaseDialog {

    public static ZtoLoadingDialog newInstance(ParcelableSettings settings) {
        ZtoLoadingDialog dialog = new ZtoLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_key", settings);
        // Settings go through the arguments bundle rather than a constructor, so they stay in the
        // fragment's saved arguments.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

}
