/*
 * Binds one sub-cabinet row: a SubDevice (waybillDetail) fills the device number, the status text
 * and four count columns, and a ViewClickWrapper (binding) receives row clicks. setVariable stores
 * a value and ORs a dirty bit: 1 for binding, 2 for waybillDetail. invalidateAll sets bit 4.
 * executeBindings then snapshots and clears the bits, and writes to the views only when bit 2 or 4
 * is set. Each count column is hidden when its count is negative and greyed when it is zero.
 * Clicks reach onItemClick through the PositionClickListener built in the constructor, and
 * onItemClick reads both variables at click time.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.PositionClickListener;
import com.brivitro.explocker.R;
import com.brivitro.explocker.TypedMarker2;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.ViewItemListener;
import com.brivitro.explocker.module.scanner.mvvm.bean.SubDevice;

//  副柜列表项的绑定
public class ItemSubCabinetBindingImpl extends ItemSubCabinetBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills; slots 16 and 17 are filled through it.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView smallCountText;
    @NonNull
    public final android.widget.LinearLayout miniLayout;
    @NonNull
    public final android.widget.TextView miniCountText;
    @NonNull
    public final android.widget.TextView useStatusText;
    @NonNull
    public final android.widget.LinearLayout bigLayout;
    @NonNull
    public final android.widget.TextView bigCountText;
    @NonNull
    public final android.widget.LinearLayout middleLayout;
    @NonNull
    public final android.widget.TextView middleCountText;
    @NonNull
    public final android.widget.LinearLayout smallLayout;
    /**
     * Built once in the constructor, with this class as the callback and id 1. The same instance
     * is attached to itemView on every full invalidation.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 when binding is set, 2 when waybillDetail is set and 4 after invalidateAll.
     * The starting value -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.view, 16);
        viewIdIndexes.put(R.id.ll_layout, 17);
    }

    /**
     * mapBindings walks the inflated tree into an 18-slot array. It places tagged views by their
     * tag index and untagged ones through viewIdIndexes, and the private constructor then casts
     * the slots to fields.
     */
    public ItemSubCabinetBindingImpl(@Nullable DataBindingComponent pBindingComp, @NonNull View pRoot) {
        this(pBindingComp, pRoot, androidx.databinding.ViewDataBinding.mapBindings(pBindingComp, pRoot, 18, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    private ItemSubCabinetBindingImpl(DataBindingComponent pComp, View pRoot, Object[] pBindings) {
        // Slots 15, 17, 4, 1, 7, 13, 10 and 16 go to the superclass, which holds them as its own
        // fields. The local-field count 0 means no observable fields are tracked.
        super(pComp, pRoot, 0,
                (android.widget.TextView) pBindings[15],
                (android.widget.LinearLayout) pBindings[17],
                (android.widget.TextView) pBindings[4],
                (android.widget.TextView) pBindings[1],
                (android.widget.TextView) pBindings[7],
                (android.widget.TextView) pBindings[13],
                (android.widget.TextView) pBindings[10],
                (View) pBindings[16]);
        // Once the slots are mapped, the tags on the bound views are cleared; setRootTag later
        // ties this binding to the root view.
        itemView.setTag((Object) null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) pBindings[0];
        this.rootLayout.setTag((Object) null);
        this.smallCountText = (android.widget.TextView) pBindings[11];
        this.smallCountText.setTag((Object) null);
        this.miniLayout = (android.widget.LinearLayout) pBindings[12];
        this.miniLayout.setTag((Object) null);
        miniCountText = (android.widget.TextView) pBindings[14];
        miniCountText.setTag((Object) null);
        this.useStatusText = (android.widget.TextView) pBindings[2];
        this.useStatusText.setTag((Object) null);
        this.bigLayout = (android.widget.LinearLayout) pBindings[3];
        this.bigLayout.setTag((Object) null);
        this.bigCountText = (android.widget.TextView) pBindings[5];
        this.bigCountText.setTag((Object) null);
        this.middleLayout = (android.widget.LinearLayout) pBindings[6];
        this.middleLayout.setTag((Object) null);
        this.middleCountText = (android.widget.TextView) pBindings[8];
        this.middleCountText.setTag((Object) null);
        this.smallLayout = (android.widget.LinearLayout) pBindings[9];
        this.smallLayout.setTag((Object) null);
        bigTitleText.setTag((Object) null);
        deviceNoText.setTag((Object) null);
        middleTitleText.setTag((Object) null);
        miniTitleLabel.setTag((Object) null);
        smallTitleText.setTag((Object) null);
        setRootTag(pRoot);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets bit 4 and schedules the first executeBindings, which attaches the click listener
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyVal;
        // The flags are copied and zeroed under the same lock that setVariable uses, so a bit set
        // during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyVal = dirtyFlags;
            dirtyFlags = 0L;
        }
        SubDevice device = waybillDetail;
        // Bit 2 (a new device) or bit 4 (a full invalidation) decides whether any view value is
        // recomputed. Bit 1 alone changes no view, because the presenter is only read at click
        // time.
        long changed = 6L & dirtyVal;
        String deviceNo = null;
        int middleLayoutVisibility;
        int smallLayoutVisibility;
        int smallTitleColor;
        String smallCountTxt;
        String deviceNoTxt;
        int bigTitleColor;
        int bigCountColor;
        String bigCountTxt;
        int useStatusColor;
        int smallCountColor;
        int bigLayoutVisibility;
        int middleTitleColor;
        int itemVisibility;
        int miniCountColor;
        int useStatusVisibility;
        String text;
        int miniTitleColor;
        String miniCountTxt;
        int miniLayoutVisibility;
        int middleCountColor;
        String middleCountTxt;
        if (changed != 0L) {
            int bigCount;
            int middleCount;
            int miniCount;
            int useStatus;
            int smallCount;
            // A null device reads as zero counts, null text, a null device number and useStatus 0.
            // That status makes notInUse true, so the whole row is hidden.
            if (device != null) {
                bigCount = device.getBigCount();
                middleCount = device.getMiddleCount();
                text = device.getText();
                smallCount = device.getSmallCount();
                deviceNo = device.getDeviceNo();
                miniCount = device.getMiniCount();
                useStatus = device.getUseStatus();
            } else {
                useStatus = 0;
                bigCount = 0;
                miniCount = 0;
                middleCount = 0;
                text = null;
                smallCount = 0;
            }
            boolean bigNegative = bigCount < 0;
            bigCountTxt = "" + bigCount;
            boolean bigNonZero = bigCount != 0;
            boolean middleNonZero = middleCount != 0;
            middleCountTxt = "" + middleCount;
            boolean middleNegative = middleCount < 0;
            boolean smallNegative = smallCount < 0;
            boolean smallNonZero = smallCount != 0;
            smallCountTxt = "" + smallCount;
            // deviceNo and a fixed one-character suffix are joined by
            // ExplockerUtils.concatStrings; deviceNo is still null here when device is null.
            deviceNoTxt = ExplockerUtils.concatStrings(deviceNo, "\u67dc");
            boolean miniNegative = miniCount < 0;
            miniCountTxt = "" + miniCount;
            boolean miniNonZero = miniCount != 0;
            // useStatus 1 shows the row and hides the status text. Status 0 hides the row and
            // colors the status blue. Any other value, such as 2, hides the row and colors the
            // status gray.
            boolean inUse = useStatus == 1;
            boolean idle = useStatus == 0;
            boolean notInUse = useStatus != 1;
            // Each OR records, as extra bits in the local dirtyVal, which branch a condition took.
            // None of those bits is 2 or 4, so every (6 & dirtyVal) test below stays true inside
            // this block.
            if (changed != 0L) {
                dirtyVal |= bigNegative ? 16384L : 8192L;
            }
            if ((6L & dirtyVal) != 0L) {
                dirtyVal |= bigNonZero ? (0x10L | 268435456L) : (8L | 134217728L);
            }
            if ((6L & dirtyVal) != 0L) {
                dirtyVal |= middleNonZero ? (0x40L | 4294967296L) : (0x20L | 2147483648L);
            }
            if ((dirtyVal & 6L) != 0L) {
                dirtyVal |= middleNegative ? 256L : 128L;
            }
            if ((dirtyVal & 6L) != 0L) {
                dirtyVal |= smallNegative ? 1073741824L : 536870912L;
            }
            if ((6L & dirtyVal) != 0L) {
                dirtyVal |= smallNonZero ? (0x1000L | 67108864L) : (0x800L | 33554432L);
            }
            if ((dirtyVal & 6L) != 0L) {
                dirtyVal |= miniNegative ? 1024L : 512L;
            }
            if ((6L & dirtyVal) != 0L) {
                dirtyVal |= miniNonZero ? (0x100000L | 4194304L) : (0x80000L | 2097152L);
            }
            if ((dirtyVal & 6L) != 0L) {
                dirtyVal |= inUse ? 16777216L : 8388608L;
            }
            if ((dirtyVal & 6L) != 0L) {
                dirtyVal |= idle ? 262144L : 131072L;
            }
            if ((6L & dirtyVal) != 0L) {
                dirtyVal |= notInUse ? 65536L : 32768L;
            }
            // 数量为负时隐藏对应布局，为零时显示为灰色
            bigLayoutVisibility = bigNegative ? View.GONE : View.VISIBLE;
            // Each color is resolved against the view that displays it. The big count is written
            // to bigCountText at the update step.
            bigCountColor = bigNonZero ? ViewDataBinding.getColorFromResource(bigCountText, R.color.black)
                    : ViewDataBinding.getColorFromResource(bigCountText, R.color.color_store_gray);
            // For example, bigCount 3 gives the text "3" with a black title and count in a visible
            // layout. bigCount 0 gives "0" in gray. bigCount -2 gives "-2", but its layout is
            // GONE.
            bigTitleColor = bigNonZero ? ViewDataBinding.getColorFromResource(bigTitleText, R.color.black)
                    : ViewDataBinding.getColorFromResource(bigTitleText, R.color.color_store_gray);
            middleCountColor = ViewDataBinding.getColorFromResource(middleCountText,
                    middleNonZero ? R.color.black : R.color.color_store_gray);
            middleTitleColor = ViewDataBinding.getColorFromResource(middleTitleText,
                    middleNonZero ? R.color.black : R.color.color_store_gray);
            middleLayoutVisibility = middleNegative ? View.GONE : View.VISIBLE;
            smallLayoutVisibility = smallNegative ? View.GONE : View.VISIBLE;
            smallCountColor = smallNonZero ? ViewDataBinding.getColorFromResource(smallCountText, R.color.black)
                    : ViewDataBinding.getColorFromResource(smallCountText, R.color.color_store_gray);
            smallTitleColor = smallNonZero ? ViewDataBinding.getColorFromResource(smallTitleText, R.color.black)
                    : ViewDataBinding.getColorFromResource(smallTitleText, R.color.color_store_gray);
            miniLayoutVisibility = miniNegative ? View.GONE : View.VISIBLE;
            miniTitleColor = ViewDataBinding.getColorFromResource(miniTitleLabel,
                    miniNonZero ? R.color.black : R.color.color_store_gray);
            miniCountColor = miniNonZero ? ViewDataBinding.getColorFromResource(miniCountText, R.color.black)
                    : ViewDataBinding.getColorFromResource(miniCountText, R.color.color_store_gray);
            // useStatusText is GONE only for status 1, which is the one status where the row
            // itself stays visible.
            useStatusVisibility = inUse ? View.GONE : View.VISIBLE;
            useStatusColor = idle ? ViewDataBinding.getColorFromResource(useStatusText, R.color.blue)
                    : ViewDataBinding.getColorFromResource(useStatusText, R.color.color_store_gray);
            itemVisibility = notInUse ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach the views, because the update block below is gated by the
            // same bits 2 and 4.
            middleLayoutVisibility = 0;
            useStatusColor = 0;
            bigLayoutVisibility = 0;
            itemVisibility = 0;
            middleCountColor = 0;
            smallCountTxt = null;
            miniCountTxt = null;
            text = null;
            bigCountTxt = null;
            middleCountTxt = null;
            deviceNoTxt = null;
            smallCountColor = 0;
            useStatusVisibility = 0;
            miniCountColor = 0;
            miniLayoutVisibility = 0;
            bigCountColor = 0;
            miniTitleColor = 0;
            middleTitleColor = 0;
            bigTitleColor = 0;
            smallLayoutVisibility = 0;
            smallTitleColor = 0;
        }

        // The listener is attached only on a full invalidation. A later setVariable(8, ...) does
        // not need it reattached, because onItemClick reads the presenter when the row is clicked.
        if ((dirtyVal & 4L) != 0L) {
            itemView.setOnClickListener(clickListener);
        }
        if ((dirtyVal & 6L) != 0L) {
            // Every visibility is written on each pass. A column hidden for a negative count
            // therefore becomes visible again when a later device has a non-negative count.
            itemView.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(smallCountText, smallCountTxt);
            smallCountText.setTextColor(smallCountColor);
            miniLayout.setVisibility(miniLayoutVisibility);
            TextViewBindingAdapter.setText(miniCountText, miniCountTxt);
            miniCountText.setTextColor(miniCountColor);
            useStatusText.setTextColor(useStatusColor);
            TextViewBindingAdapter.setText(useStatusText, text);
            useStatusText.setVisibility(useStatusVisibility);
            bigLayout.setVisibility(bigLayoutVisibility);
            TextViewBindingAdapter.setText(bigCountText, bigCountTxt);
            bigCountText.setTextColor(bigCountColor);
            middleLayout.setVisibility(middleLayoutVisibility);
            TextViewBindingAdapter.setText(middleCountText, middleCountTxt);
            middleCountText.setTextColor(middleCountColor);
            smallLayout.setVisibility(smallLayoutVisibility);
            bigTitleText.setTextColor(bigTitleColor);
            TextViewBindingAdapter.setText(deviceNoText, deviceNoTxt);
            middleTitleText.setTextColor(middleTitleColor);
            miniTitleLabel.setTextColor(miniTitleColor);
            smallTitleText.setTextColor(smallTitleColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 already triggers every view update and the listener
            // attachment, so earlier bits 1 and 2 need not be kept.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int pVarId, @Nullable Object pVal) {
        boolean handled = true;
        // Id 8 stores the click wrapper and id 11 the device. A value of another type makes the
        // cast throw ClassCastException, and unknown ids return false.
        if (8 == pVarId) {
            binding = (ViewClickWrapper) pVal;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (11 == pVarId) {
            waybillDetail = (SubDevice) pVal;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * sourceId is ignored. The device passed on may be null. Nothing happens unless the wrapper's
     * listener is a ViewItemListener.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both variables are read when the click happens, so the row reports the device bound at
        // that moment.
        SubDevice device = waybillDetail;
        ViewClickWrapper presenter = binding;
        if (presenter != null) {
            TypedMarker2 listener = presenter.listener;
            if (listener instanceof ViewItemListener) {
                ((ViewItemListener) listener).onItemBind(view, device);
            }
        }
    }

    /**
     * No observable fields are registered (local-field count 0), so no field change ever marks
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
