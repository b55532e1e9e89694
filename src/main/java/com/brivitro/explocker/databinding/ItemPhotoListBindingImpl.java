/*
 * Binds one photo row: the image loads from the bean's URL, the title shows its name, and the
 * count text shows its formatted upload date. A tap on the root layout passes the view and the
 * current bean to the handler's listener. setVariable stores the bean or the handler, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the object lock
 * and updates only the views those bits cover. Bit 0x1 is the bean, 0x2 the handler and 0x4 a full
 * rebind.
 */
package com.brivitro.explocker.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.DateUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean;

import java.util.Date;

public class ItemPhotoListBindingImpl extends ItemPhotoListBinding implements PositionClickListener.OnItemClickListener {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields four binding slots: slot 0 is the root layout, and slots 1 to 3 go to
        // the base class as the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    @SuppressWarnings("unchecked")
    private ItemPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag leaves the image view's tag null, so the URL comparison in
        // executeBindings does not skip the first load.
        this.photoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.brivitro.explocker.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because executeBindings tests the bean views
                // against 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: photo bean, 8: event handler
        if (2 == variableId) {
            this.photoBean = (com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.handler = (com.brivitro.explocker.ViewClickWrapper) variable;
            synchronized(this) {
                // No view shows the handler; it is read from the field when a click arrives, so
                // bit 0x2 on its own makes executeBindings update nothing.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no local observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoBeanPhotoUrl = null;
        java.lang.String photoBeanPhotoName = null;
        com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean photoBean = this.photoBean;
        // Stays 0 when the bean is null, so the date text then shows the formatted value of new
        // Date(0).
        long photoBeanUploadDate = 0;

        // Runs for a new bean (0x1) or a full rebind (0x4). For a handler-only change, 0x2 & 0x5
        // is 0, so the bean is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (photoBean != null) {
                    // read photoBean.uploadDate
                    photoBeanUploadDate = photoBean.getUploadDate();
                    // read photoBean.photoName
                    photoBeanPhotoName = photoBean.getPhotoName();
                    // read photoBean.photoUrl
                    photoBeanPhotoUrl = photoBean.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView imageView = this.photoImage;
            // A null or empty URL loads nothing and clears the current drawable from the view. Load
            // errors are only logged.
            try {
                if (StringUtils.isEmpty(photoBeanPhotoUrl)) {
                    // a load still running for the previous row must not fill the view later
                    ImageLoader3.with(ZtoApp.instance).clear(imageView);
                    imageView.setImageDrawable(null);
                }
                // skip loading when the view's tag already holds this url
                if (!StringUtils.isEmpty(photoBeanPhotoUrl) && (imageView.getTag() == null || !KotlinIntrinsics.areEqual(imageView.getTag(), photoBeanPhotoUrl))) {
                    Uri uri = Uri.parse(photoBeanPhotoUrl);
                    if (uri != null) {
                        ImageLoader3.with(ZtoApp.instance).load(uri).into(imageView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sits outside the image try block, so a failed image load still lets the title
            // and date update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, photoBeanPhotoName);
            try {
                // Any exception from formatting is printed, and the date text keeps its previous
                // value.
                this.countText.setText(DateUtils.formatDate(new Date(photoBeanUploadDate)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Ignores viewId. The handler and bean are read at the moment of the click, so the latest
     * values from setVariable apply. Nothing happens when the handler is null, its listener is
     * null, or the listener is not a ViewItemListener. Otherwise onItemBind gets the tapped view
     * and the bean, which may be null.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // handler.listener != null
        boolean handlerListenerJavaLangObjectNull = false;
        // handler
        com.brivitro.explocker.ViewClickWrapper handler = this.handler;
        // handler.listener
        Object handlerListener1 = null;
        // photoBean
        com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean photoBean = this.photoBean;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerListener1 = handler.listener;

            handlerListenerJavaLangObjectNull = (handlerListener1) != (null);
            if (handlerListenerJavaLangObjectNull && handlerListener1 instanceof ViewItemListener) {


                ((ViewItemListener) (handlerListener1)).onItemBind(view, photoBean);
            }
        }
    }
}
