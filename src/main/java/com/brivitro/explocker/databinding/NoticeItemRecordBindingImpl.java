/*
 * Binds one notice record row. setVariable takes a NoticeRecordBean or a ViewClickWrapper, sets
 * bits in dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and pushes the bean's values into the row's views. The bean is registered as local field 0, so
 * its own change notices arrive through onFieldChange and mark it dirty again. Clicks on the row
 * and on its action text both pass through PositionClickListener instances into onItemClick, which
 * hands the view and the current bean to the handler's listener.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.explocker.ExpressBindingAdapters;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean;

public class NoticeItemRecordBindingImpl extends NoticeItemRecordBinding implements PositionClickListener.OnItemClickListener {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // bit 0: bean, bit 1: handler, bit 2: initial binding
    public long dirtyFlags = -1;
    /**
     * Row click listener, routed to onItemClick with position 1; it is attached to the root layout
     * only on the pass that carries the initial bit.
     */
    @Nullable
    public final View.OnClickListener listener1;
    /**
     * Action text click listener, routed to onItemClick with position 2.
     */
    @Nullable
    public final View.OnClickListener listener2;

    static {
        viewIdIndexes.put(R.id.tv_label_recipient, 11);
        viewIdIndexes.put(R.id.txt_time, 12);
    }
    public NoticeItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
    }

    private NoticeItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each mapped slot to its view type in the order the base constructor expects; a
        // local field count of 1 leaves room for the bean registration.
        super(bindingComponent, root, 1, (TextView) bindings[10], (ConstraintLayout) bindings[0],
                (SimpleDraweeView) bindings[1], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[12]);
        // Clears the tags the layout used to locate these views, now that they are mapped.
        actionText.setTag(null);
        rootLayout.setTag(null);
        companyIcon.setTag(null);
        sendTypeIcon.setTag(null);
        sendCountText.setTag(null);
        timeText.setTag(null);
        billCodeText.setTag(null);
        failReasonText.setTag(null);
        failReasonLabel.setTag(null);
        mobileText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        this.listener1 = new PositionClickListener(this, 1);
        this.listener2 = new PositionClickListener(this, 2);
        // Replaces the all-ones starting value with the initial bit alone, so the first
        // executeBindings wires the listeners and, if a bean is already set, fills the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index,  @Nullable Object variable) {
        // Variable id 2 takes the bean and id 8 the handler; any other id returns false, so the
        // caller can tell the variable was not taken.
        boolean handled = true;
        if (2 == index) {
            NoticeRecordBean bean = (NoticeRecordBean) variable;
            // Moves the change subscription from any previous bean to this one under local field
            // 0, which is the index onFieldChange later receives.
            this.updateRegistration(0, bean);
            this.bean = bean;
            // Flags are updated under the lock because executeBindings reads and clears the same
            // field as one step.
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            if (8 != index) {
                handled = false;
            } else {
                // The handler only sets bit 1, which executeBindings never reads; the handler is
                // looked up when a click arrives, so no view needs refreshing.
                this.handler = (ViewClickWrapper) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(8);
                super.requestRebind();
            }
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int index,@Nullable Object localFieldObject, int fieldId) {
        switch(index) {
            case 0:
                NoticeRecordBean changedBean = (NoticeRecordBean) localFieldObject;
                return this.onBeanChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onBeanChanged(int fieldId) {
        boolean changed;
        // Only field id 0 marks the bean bit; any other field id reports no change.
        if (0 == fieldId) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        int bindingType = 0;
        String bindUrl = null;
        String billCode = null;
        String mobile = null;
        long gmtCreated = 0;
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a change made while binding runs
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeRecordBean bean = this.bean;
        // Bean values are read when the bean bit or the initial bit is set. For example, flags 0x2
        // from a handler change give 0 here, so nothing is rebound.
        long localBeanDirty = dirtyFlags & 0x5L;
        if (localBeanDirty != 0L && bean != null) {
            bindUrl = bean.getCompanyIconUrl();
            billCode = bean.getBillCode();
            bindingType = bean.getSendType();
            mobile = bean.getMobile();
            gmtCreated = bean.getGmtCreated();
        }

        // Listeners are attached once, on the pass that carries the initial bit.
        if ((dirtyFlags & 4) != 0L) {
            actionText.setOnClickListener(listener2);
            rootLayout.setOnClickListener(listener1);
        }

        // With a null bean the views keep whatever they last showed. For the action text, stock
        // status 3 with status 0 shows it; stock status 3 with status 1, or stock status 2 with
        // any status, hides it.
        if (localBeanDirty != 0L && bean != null) {
            // Only shown for stock status 1 or 3 while the notice failed or is still sending
            if ((bean.getStockStatus() != 1 && bean.getStockStatus() != 3)
                    || (-1 != bean.getStatus() && bean.getStatus() != 0)) {
                actionText.setVisibility(View.GONE);
            } else {
                actionText.setVisibility(View.VISIBLE);
            }
            ExpressBindingAdapters.bindExpressIcon(companyIcon, bindUrl);
            // Send types 1 and 2 each pick an icon; any other value leaves the icon unchanged.
            if (bindingType == 1) {
                sendTypeIcon.setImageResource(R.drawable.ic_vector_sms);
            } else if (bindingType == 2) {
                sendTypeIcon.setImageResource(R.drawable.ic_vector_wechat);
            }
            // INVISIBLE rather than GONE keeps the count's space in the layout for send types
            // other than 1.
            if (1 == bean.getSendType()) {
                sendCountText.setVisibility(View.VISIBLE);
                sendCountText.setText(StringUtils.formatString(R.string.notice_label_consume_sum,
                        Integer.valueOf(bean.getSendCount())));
            } else {
                sendCountText.setVisibility(View.INVISIBLE);
            }
            ExpressBindingAdapters.bindSendTime(timeText, gmtCreated);
            TextViewBindingAdapter.setText(billCodeText, billCode);
            // The reason text and its label are shown or hidden together, both keyed on whether
            // the reason is empty.
            String failReason = bean.getFailReason();
            failReasonText.setText(failReason);
            if (StringUtils.isEmpty(failReason)) {
                failReasonText.setVisibility(View.GONE);
            } else {
                failReasonText.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(bean.getFailReason())) {
                failReasonLabel.setVisibility(View.GONE);
            } else {
                failReasonLabel.setVisibility(View.VISIBLE);
            }
            TextViewBindingAdapter.setText(mobileText, mobile);
            // Statuses -1, 0 and 1 each set a label and a color; any other status leaves the
            // previous text and color in place.
            int status = bean.getStatus();
            if (status == -1) {
                statusText.setText(StringUtils.getString(R.string.notice_label_send_failed));
                statusText.setTextColor(StringUtils.getColor(R.color.color_FF4302));
            } else if (status == 0) {
                statusText.setText(StringUtils.getString(R.string.notice_label_sending));
                statusText.setTextColor(StringUtils.getColor(R.color.color_5977FF));
            } else if (status == 1) {
                statusText.setText(StringUtils.getString(R.string.notice_label_send_successful));
                statusText.setTextColor(StringUtils.getColor(R.color.color_5977FF));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bean or handler bits are replaced by the
            // initial bit, which on its own still passes the 0x5 mask and rebinds the bean values.
            dirtyFlags = 0x4L;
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
        // The bean is read at click time, so the listener gets the bean bound at that moment,
        // which may be null.
        boolean hasHandler = false;
        NoticeRecordBean bean = this.bean;
        // Both positions do the same thing, and the listener tells the row click from the action
        // click by the view it receives. Without a handler, or when its listener is not a
        // ViewItemListener, the click is ignored.
        switch(position) {
            case 1:
                hasHandler = this.handler != null;
                if (hasHandler && this.handler.listener instanceof ViewItemListener) {
                    ((ViewItemListener)this.handler.listener).onItemBind(view, bean);
                }
                break;

            case 2:
                hasHandler = this.handler != null;
                if (hasHandler && this.handler.listener instanceof ViewItemListener) {
                    ((ViewItemListener)this.handler.listener).onItemBind(view, bean);
                }
        }
    }
}
