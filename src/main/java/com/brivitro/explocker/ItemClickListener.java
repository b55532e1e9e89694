/*
 * Click handler bound to one adapter row that forwards the clicked view and its position to the
 * adapter's item listener.
 */
package com.brivitro.explocker;

import android.view.View;

import com.welretro.netswitch.view.LineAddressAdapter;

//当界面被点击，回调的函数
public final class ItemClickListener implements View.OnClickListener {
    public final LineAddressAdapter adapter;
    public final int position;

    public ItemClickListener(LineAddressAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        final LineAddressAdapter owner = adapter;
        final int itemPosition = position;
        // The listener is read at click time, so one set after binding is still used; when it is
        // null the click is ignored.
        LineAddressAdapter.OnItemClickListener listener = owner.itemClickListener;
        if (listener != null) {
            listener.onItemClick(it, itemPosition);
        }
    }
}
