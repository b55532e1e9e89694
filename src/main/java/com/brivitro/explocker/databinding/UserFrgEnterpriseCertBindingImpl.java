/*
 * Binds the enterprise certification form layout, whose only bound value is a click handler. The
 * id map gives each view with an id a slot in the bindings array, and the constructor passes the
 * 22 slots to the base class and resets the tags on the root and four clickable views. Setting the
 * handler raises flag 0x1, and invalidateAll raises 0x2; each then asks for a rebind.
 * executeBindings takes and clears the flags under the object lock. If either bit was set, it
 * wraps the handler in one reused ClickHandler and installs that listener, or null, on the submit,
 * cancel, clear and hint views.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class UserFrgEnterpriseCertBindingImpl extends UserFrgEnterpriseCertBinding  {

    /**
     * Maps each listed view id to its slot in the bindings array; for example R.id.sv goes to slot
     * 5, which the constructor passes on as the ScrollView. Slots 0 to 4 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.sat_credit_code, 6);
        sViewsWithIds.put(R.id.sat_enterprise_name, 7);
        sViewsWithIds.put(R.id.sat_legal_person_name, 8);
        sViewsWithIds.put(R.id.sat_person_id_card, 9);
        sViewsWithIds.put(R.id.lin_choose_pic, 10);
        sViewsWithIds.put(R.id.drawViewLicense, 11);
        sViewsWithIds.put(R.id.textViewAddPic, 12);
        sViewsWithIds.put(R.id.img_right, 13);
        sViewsWithIds.put(R.id.sat_legal_person_phone, 14);
        sViewsWithIds.put(R.id.lin_graph_code, 15);
        sViewsWithIds.put(R.id.edt_graph_code, 16);
        sViewsWithIds.put(R.id.line_h_graph_code, 17);
        sViewsWithIds.put(R.id.lin_sms_code, 18);
        sViewsWithIds.put(R.id.edt_phone_ver_code, 19);
        sViewsWithIds.put(R.id.line_h_div, 20);
        sViewsWithIds.put(R.id.lin_btn_actions, 21);
    }
    /**
     * Root layout taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayoutCompat rootViewId;
    /**
     * One listener object shared by all four clickable views. It is created the first time a
     * non-null handler is bound, and later binds only repoint its value.
     */
    public com.brivitro.explocker.databinding.UserFrgEnterpriseCertBindingImpl.ClickHandler mHandlerClickHandler;

    public UserFrgEnterpriseCertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-element array in which entry i is the view
        // assigned to index i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private UserFrgEnterpriseCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view type at that slot. The local field count is 0 because no observable
        // object is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[16]
            , (com.brivitro.componentlib.widget.ClearableEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (com.brivitro.explocker.module.user.widget.IdentifyInfoItem) bindings[6]
            , (com.brivitro.explocker.module.user.widget.IdentifyInfoItem) bindings[7]
            , (com.brivitro.explocker.module.user.widget.IdentifyInfoItem) bindings[8]
            , (com.brivitro.explocker.module.user.widget.IdentifyInfoItem) bindings[14]
            , (com.brivitro.explocker.module.user.widget.IdentifyInfoItem) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each located view's tag is reset to null before any binding runs.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootViewId = (LinearLayoutCompat) bindings[0];
        this.rootViewId.setTag(null);
        this.hintText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Raises the all bit so the first executeBindings installs listeners even if no handler
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. Plain assignment is enough because executeBindings tests
                // both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, handler or all, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the handler. Any other id returns false, telling the caller this layout
        // does not accept it.
        if (8 == variableId) {
            setHandler((com.brivitro.explocker.ViewClickWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brivitro.explocker.ViewClickWrapper Handler) {
        // The field is written first and the flag raised afterwards under the lock, so the pass
        // triggered here reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made while binding
        // raises a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivitro.explocker.ViewClickWrapper handler = mHandler;
        com.brivitro.explocker.databinding.UserFrgEnterpriseCertBindingImpl.ClickHandler handlerClickListener = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the block
        // runs; with a null handler the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the shared ClickHandler is left untouched, and the views
                // below receive null.
                if (handler != null) {
                    // read handler::onClick
                    if (mHandlerClickHandler == null) {
                        mHandlerClickHandler = new com.brivitro.explocker.databinding.UserFrgEnterpriseCertBindingImpl.ClickHandler();
                    }
                    handlerClickListener = mHandlerClickHandler;
                    handlerClickListener.value = handler;
                }
        }
        // With the same mask as above, a null listener removes any listener set by an earlier pass
        // from all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(handlerClickListener);
            this.cancelButton.setOnClickListener(handlerClickListener);
            this.clearButton.setOnClickListener(handlerClickListener);
            this.hintText.setOnClickListener(handlerClickListener);
        }
    }

    // forwards clicks to the bound handler
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Handler that receives forwarded clicks. It is replaced in place each time a non-null
         * handler is bound, so listeners already attached reach the new handler.
         */
        public ViewClickWrapper value;

        @Override
        public void onClick(View view) {
            // Passes the clicked view through unchanged, so one handler can tell the four views
            // apart.
            value.onClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
