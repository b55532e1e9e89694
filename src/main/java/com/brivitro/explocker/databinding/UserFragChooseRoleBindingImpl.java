/*
 * Connects the role-choice screen's two buttons to a ViewClickWrapper. setHandler stores the
 * handler, sets bit 0x1 and requests a rebind. executeBindings then gives both buttons one shared
 * click listener that forwards to that handler, or clears their listeners when the handler is
 * null.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

// 选择登录角色
public class UserFragChooseRoleBindingImpl extends UserFragChooseRoleBinding {

    /**
     * Only the two labels are found by id, at slots 3 and 4. Slots 0 to 2 are the tagged root and
     * buttons, so mapBindings is sized 5.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on first need and reused across rebinds, with its handler replaced each time.
     */
    public ChooseRoleClickListener clickListener;
    /**
     * Bits: 0x1 handler replaced, 0x2 full rebind. The value starts as all ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.label_choose_role, 3);
        viewIds.put(R.id.label_role_desc, 4);
    }

    public UserFragChooseRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private UserFragChooseRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.chooseRoleButton.setTag(null);
        this.chooseBuyerButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2. The click mask 0x3 contains 0x2, so the first pass
            // wires both buttons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false.
        if (8 == variableId) {
            setHandler((ViewClickWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickWrapper handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no object is observed and there is never a field change
        // to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ViewClickWrapper handler = this.mHandler;
        // For example, after setHandler the bits are 0x1; 0x1 & 0x3 is 1, so both buttons are
        // rewired.
        long dirtyFlag1 = dirtyFlags & 0x3L;
        ChooseRoleClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        if (dirtyFlag1 != 0) {
            // When the handler is null, the local listener stays null and both buttons lose their
            // click listener.
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new ChooseRoleClickListener();
                }
                clickListener.handler = handler;
                handlerOnClickAndroidViewViewOnClickListener = clickListener;
            }
        }

        if ((dirtyFlag1 & 0x3L) != 0) {
            this.chooseRoleButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.chooseBuyerButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }


    public static class ChooseRoleClickListener implements View.OnClickListener {
        public ViewClickWrapper handler;

        @Override
        public void onClick(View arg0) {
            // Reached through the buttons only after executeBindings has assigned a non-null
            // handler.
            this.handler.onClick(arg0);
        }
    }


}
