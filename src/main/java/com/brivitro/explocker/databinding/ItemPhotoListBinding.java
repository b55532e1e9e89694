/*
 * Abstract base for a photo-list row binding: the constructor stores the image, title and count
 * views that a subclass hands in, and the @Bindable photoBean and handler fields hold the row data
 * and click wrapper; nothing here assigns them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean;

public abstract class ItemPhotoListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @Bindable
    public PhotoListBean photoBean;

    @Bindable
    public ViewClickWrapper handler;

    /**
     * The local field count goes straight to ViewDataBinding, and the three views are stored only
     * after super returns.
     */
    public ItemPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView photoImage, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.countText = countText;
    }
}
