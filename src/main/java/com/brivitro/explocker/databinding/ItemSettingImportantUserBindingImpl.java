/*
 * Binds one important-user row: an ImportantUserBean supplies the title, subtitle and tag texts,
 * and four views pass their clicks to the presenter's listener. setVariable stores the bean or the
 * presenter, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the
 * bits, rewrites the texts when the bean bit or the initial-binding bit is set, and attaches the
 * click listeners only on the initial pass. On a click, onItemClick reads the bean and presenter
 * current at that moment, so a new presenter takes effect without any view being rebound.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemSettingImportantUserBindingImpl extends ItemSettingImportantUserBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to only the
     * initial-binding bit before the first pass.
     */
    public long dirtyFlags = -1;

    /**
     * Each click callback is final and created once, so one listener object per view serves every
     * bean this row is later given.
     */
    @Nullable
    public final View.OnClickListener clickCallback4;

    @Nullable
    public final View.OnClickListener clickCallback2;

    @Nullable
    public final View.OnClickListener clickCallback3;

    @Nullable
    public final View.OnClickListener clickCallback1;

    public ItemSettingImportantUserBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views bound from the layout; the array holds them at the indices
        // cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemSettingImportantUserBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The array indices set which view fills which slot: index 0 is the root ConstraintLayout,
        // 1 and 2 the title and subtitle, 3 the arrow, 4 the tag and 5 the remove image.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3]);

        // Clears the tags that mapBindings read to locate these views, so those tags are not left
        // on the views.
        this.removeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.titleView.setTag(null);
        this.arrowImage.setTag(null);

        setRootTag(root);

        // The numbers 1 to 4 are the source ids that onItemClick switches on; all four take the
        // same path there, so the listener tells the views apart by the View argument.
        this.clickCallback4 = new PositionClickListener(this, 4); // Listener 4
        this.clickCallback2 = new PositionClickListener(this, 2); // Listener 2
        this.clickCallback3 = new PositionClickListener(this, 3); // Listener 3
        this.clickCallback1 = new PositionClickListener(this, 1); // Listener 1

        // Sets the initial-binding bit (4), which is in both masks of executeBindings, so the
        // first pass fills the texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and asks for another pass, so its change is not lost.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImportantUserBean importantUser = this.importantUser;

        String receiveManName = null;
        // Stays 0L when importantUser is null; the title then shows epoch time 0 formatted in the
        // device's time zone, not a blank.
        Long importantUserCreateTime = 0L;
        String receiveManMobile = null;

        Long createTime = 0L;
        // Mask 5 is the bean bit (1) plus the initial-binding bit (4); the presenter bit (2) is
        // not in it, so changing the presenter never reformats the texts.
        if ((mDirtyFlags & 5L) != 0) {
            if (importantUser != null) {
                receiveManMobile = importantUser.getReceiveManMobile();
                receiveManName = importantUser.getReceiveManName();
                importantUserCreateTime = importantUser.getCreateTime();
            }

            createTime = importantUserCreateTime;
        }

        if (((5L & mDirtyFlags) != 0)) {
            KotlinIntrinsics.checkNotNullParameter(titleView, "txt");
            KotlinIntrinsics.checkNotNull(createTime);
            Date d = new Date(createTime);
            KotlinIntrinsics.checkNotNullParameter(d, "<this>");
            KotlinIntrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm", "fmt");
            // Built without a Locale or TimeZone, so the title uses the device defaults; for
            // example the epoch value 0 reads "1970-01-01 00:00" only in a UTC zone.
            SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format = sdt.format(d);
            KotlinIntrinsics.checkNotNullExpressionValue(format, "sdt.format(this)");
            titleView.setText(format);
            // A null name or mobile number, as when there is no bean, is passed to the adapter as
            // is.
            TextViewBindingAdapter.setText(this.subtitleView, receiveManName);
            TextViewBindingAdapter.setText(this.tagView, receiveManMobile);
        }
        // Runs only on a pass with the initial-binding bit, because the callbacks never change
        // after construction.
        if ((mDirtyFlags & 4L) != 0) {
            this.removeImage.setOnClickListener(this.clickCallback4);
            this.tagView.setOnClickListener(this.clickCallback2);
            this.rootLayout.setOnClickListener(this.clickCallback1);
            this.arrowImage.setOnClickListener(this.clickCallback3);
        }
    }

	/*
    flag mapping
        flag 0 (0x1L): importantUser
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end
    */

    @Override
    public boolean hasPendingBindings() {
        // Also true during the span before the first pass, while the bits still hold -1 or 4.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 8 are handled; 2 stores the bean and 8 stores the presenter.
        if (2 == variableId) {
            this.importantUser = (ImportantUserBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (8 == variableId) {
            // The presenter bit (2) is not in either mask of executeBindings; clicks read this
            // field directly, so no view has to change.
            this.presenter = (ViewClickWrapper) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            // Returning false tells the caller that this layout does not use the given variable
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a bean never triggers a rebind;
        // only setVariable does.
        return false;
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean presenterNonNull;
        // An id outside 1 to 4 does nothing, and a missing presenter, a null listener or one that
        // is not a ViewItemListener also ends the click silently.
        switch (sourceId) {
            case 1: {
                ImportantUserBean result = this.importantUser;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            // The cast is unchecked, so the listener's generic type is not
                            // verified; onItemBind gets the clicked view and the current bean,
                            // which may be null.
                            ViewItemListener<ImportantUserBean> _listener = (ViewItemListener<ImportantUserBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
            case 2: {
                ImportantUserBean result = this.importantUser;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            ViewItemListener<ImportantUserBean> _listener = (ViewItemListener<ImportantUserBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
            case 3: {
                ImportantUserBean result = this.importantUser;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            ViewItemListener<ImportantUserBean> _listener = (ViewItemListener<ImportantUserBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
            case 4: {
                ImportantUserBean result = this.importantUser;
                ViewClickWrapper presenter = this.presenter;
                presenterNonNull = (presenter != null) ? true : false;
                if (presenterNonNull) {
                    TypedMarker2 listener = presenter.listener;
                    if (listener != null) {
                        if (listener instanceof ViewItemListener<?>) {
                            ViewItemListener<ImportantUserBean> _listener = (ViewItemListener<ImportantUserBean>) listener;
                            _listener.onItemBind(view, result);
                        }
                    }
                }
                break;
            }
        }
    }
}
