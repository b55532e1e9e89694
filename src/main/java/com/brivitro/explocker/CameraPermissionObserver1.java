package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brivitro.explocker.module.user.ui.ManualCheckFragment;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 人工审核“拍照”的相机权限结果：允许时拍一张照片存到 photoFile（结果码 4096，由
 * onActivityResult 压缩），拒绝时提示去设置里打开
 */
public final class CameraPermissionObserver1 implements Observer<Boolean> {
    public final ManualCheckFragment fragment;

    public CameraPermissionObserver1(ManualCheckFragment fragment) {
        this.fragment = fragment;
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
        File file = new File(fragment.requireContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        fragment.setPhotoFile(file);
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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
