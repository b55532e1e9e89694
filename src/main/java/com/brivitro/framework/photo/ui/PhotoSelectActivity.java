/*
 * Hosts PhotoSelectFragment in the frameLayout container, styles the status bar, and shares a
 * PhotoSelectVM whose pageIndex is watched for the activity's lifetime. Finishing in SELECT mode
 * clears the shared PhotoPermissionHelper instance.
 */
package com.brivitro.framework.photo.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ColorResources;
import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.PageIndexObserver;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickMode;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.ViewIdResources;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.Objects;

public class PhotoSelectActivity extends AppCompatActivity {


    @Override
    public void finish() {
        super.finish();
        if (PhotoPermissionHelper.getInstance().selector.action == PickMode.SELECT) {
            Objects.requireNonNull(PhotoPermissionHelper.getInstance());
            // Only SELECT mode clears the static reference. Other modes leave the helper and its
            // selector in place after finishing.
            PhotoPermissionHelper.instance = null;
        }
        // 0 means no enter animation for the screen that comes back, while this activity leaves
        // with the named exit animation.
        overridePendingTransition(0, R.anim.anim_zmas_sdk_photo_tran_in);
    }

    public PhotoSelectVM mVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds4.activity_zmas_sdk_photo_select_layout);

        /*初始化状态栏风格的修改*/
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this);
        BridgeUtil.setStatusBarColor(this, ColorResources.white);
        // The ViewModel is scoped to the activity and kept across recreation, so artworkChecked
        // and pageIndex survive rotation.
        mVm = ViewModelProviders.of(this).get(PhotoSelectVM.class);
        // A value the ViewModel kept across rotation stays. postValue applies later on the main
        // thread, not immediately.
        if (mVm.artworkChecked.getValue() == null) {
            mVm.artworkChecked.postValue(false);
        }
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIdResources.frameLayout, new PhotoSelectFragment())
                    .commit();
        }

        mVm.pageIndex.observe(this, new PageIndexObserver(this));

    }
}
