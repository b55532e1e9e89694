package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean;

/**
 * 代办箱 -- 代办箱列表的Item
 */
public class NoticeItemTodoBindingImpl extends NoticeItemTodoBinding implements PositionClickListener.OnItemClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_label_recipient, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    /**
     * Position 2 listener, attached to the inner container on the initial pass.
     */
    @Nullable
    public final View.OnClickListener containerClickListener;
    /**
     * Position 1 listener, attached to the root layout on the initial pass.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Filled from slot 5 in the constructor, after the base constructor has run, because the base
     * class does not hold this view.
     */
    @NonNull
    public final TextView billCodeText;
    @NonNull
    public final TextView timeText;
    /**
     * Inverse half of the check box binding: copies the box's state into the bean, and does
     * nothing while no bean is set.
     */
    public InverseBindingListener checkedListener;
    // bit 0: bean, bit 1: handler, bit 2: checked, bit 3: initial binding
    public long dirtyFlags = -1;

    public NoticeItemTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NoticeItemTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CheckBox) bindings[2], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3]);
        checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean value = checkBox.isChecked();
                if ((bean) != null) {
                    bean.setChecked(value);
                }
            }
        };
        // Clears the tags the layout used to locate these views, now that they are mapped.
        checkBox.setTag(null);
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.billCodeText = (TextView)bindings[5];
        this.billCodeText.setTag(null);
        this.timeText = (TextView)bindings[7];
        this.timeText.setTag(null);
        this.mobileText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        rootClickListener = new PositionClickListener(this, 1);
        containerClickListener = new PositionClickListener(this, 2);
        // Replaces the all-ones starting value with the initial bit, so the first pass wires the
        // listeners and binds whatever bean is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean ret;
        // Variable id 2 takes the bean and id 8 the handler; any other id returns false.
        if (2 == index) {
            NoticeRecordBean bean = (NoticeRecordBean) variable;
            // Moves the bean change subscription to the new bean under local field 0, the index
            // onFieldChange matches.
            updateRegistration(0, bean);
            this.bean = bean;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            ret = true;
        } else if (8 == index) {
            this.handler = (ViewClickWrapper) variable;
            synchronized(this) {
                // executeBindings never reads bit 1, because the handler is only looked up when a
                // click arrives.
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            ret = true;
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                NoticeRecordBean changedBean = (NoticeRecordBean) object;
                return onBeanChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onBeanChanged(int fieldId) {
        boolean changed;
        // Field id 0 marks the whole bean dirty. Field id 4 marks only the checked bit, so just
        // the check box is refreshed. Any other id reports no change.
        if (0 == fieldId) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            changed = true;
        } else {
            if (4 == fieldId) {
                synchronized(this) {
                    dirtyFlags |= 4;
                }

                changed = true;
            } else {
                changed = false;
            }
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        int numberStatus = 0;
        String bindUrl = null;
        String billCode = null;
        String bindMobile = null;
        long timeValue = 0;
        boolean beanChecked = false;
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so bits set while binding runs survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeRecordBean bean = this.bean;
        // 0xd covers the bean, checked and initial bits. The tab literal below equals 9, the bean
        // and initial bits, and the backspace literal equals 8, the initial bit only. With flags
        // 0x4 from a checked change this test passes but the 9 test fails, so only the check box
        // is set.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (((dirtyFlags & '\t') != 0L) && (bean != null)) {
                bindUrl = bean.getCompanyIconUrl();
                billCode = bean.getBillCode();
                numberStatus = bean.getNotifyStatus();
                bindMobile = bean.getMobile();
                timeValue = bean.getGmtCreated();
            }

            // The checked value is read on any bean change, not only on field 4, so binding a new
            // bean also resets the box.
            if (bean != null) {
                beanChecked = bean.getChecked();
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, beanChecked);
        }

        // Listeners are installed once, with no plain change listener and with checkedListener as
        // the inverse listener.
        if ((dirtyFlags & '\b') != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            this.container.setOnClickListener(this.containerClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }

        if ((dirtyFlags & '\t') != 0L) {
            ExpressBindingAdapters.bindExpressIcon(this.iconView, bindUrl);
            TextViewBindingAdapter.setText(this.billCodeText, billCode);
            ExpressBindingAdapters.bindSendTime(this.timeText, timeValue);
            TextViewBindingAdapter.setText(this.mobileText, bindMobile);
            TextView statusView = this.statusText;
            // Only -1 gets the failure color and label; every other notify status, including
            // unknown values, shows the sending label.
            if (numberStatus == -1) {
                statusView.setTextColor(StringUtils.getColor(R.color.color_FF4200));
                statusView.setText("发送失败");
            } else {
                statusView.setTextColor(StringUtils.getColor(R.color.color_5977FF));
                statusView.setText("发送中");
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns, so pending bits are replaced by the initial bit, which still drives the
            // bean and check box refresh through the 0xd and 9 masks.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The bean is read when the click arrives. Both positions forward in the same way, and the
        // listener tells them apart by the view. Without a handler, or without a ViewItemListener,
        // the click is dropped.
        NoticeRecordBean bean = this.bean;
       ViewClickWrapper handler;
        boolean hasHandler;
        switch(position) {
            case 1:
                handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    if (handler.listener instanceof ViewItemListener) {
                        ((ViewItemListener)handler.listener).onItemBind(view, bean);
                    }
                }
                break;

            case 2:
                handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    if (handler.listener instanceof ViewItemListener) {
                        ((ViewItemListener)handler.listener).onItemBind(view, bean);
                    }
                }
        }
    }
}
