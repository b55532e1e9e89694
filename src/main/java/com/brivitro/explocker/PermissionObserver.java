/*
 * Orders the camera launch around the file: on a grant the output file is created and recorded
 * through keep before the camera starts, so onActivityResult can find it. Subclasses change only
 * where it is recorded.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 实名认证首页“拍照”的相机权限结果：允许时拍一张照片存到 tempPicFile（结果码 4096，由
 * onActivityResult 压缩），拒绝时提示去设置里打开。其他页面的拍照继承它，只换存照片文件的地方（keep）
 */
public class PermissionObserver implements Observer<Boolean> {
    public final Fragment fragment;

    public PermissionObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Keeps the file the camera writes to, for onActivityResult. */
    protected void keep(File file) {
        ((IdentifyMainFragment) fragment).setTempPicFile(file);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (!granted) {
            ToastUtils.show("请在设置中打开相机权限");
            return;
        }
        // Named by the current time in milliseconds, so each shot gets a new file in the external
        // cache directory.
        File file = new File(fragment.requireContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Recorded before the camera starts, so the file is already known when the result comes
        // back.
        keep(file);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write into that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, 4096);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
