/*
 * Shows action-sheet entries in a RecyclerView. The constructor wraps the given ActionItem array
 * in a list, onCreateViewHolder inflates one row per entry, and onBindViewHolder fills in the
 * row's text, color and click handling. The listener from setActionViewOnClickListener is read
 * only when a row is tapped, so it can be set after binding and still receive the item title and
 * position.
 */
package com.brivitro.framework.zmas.window.api.actionsheet;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.window.api.R;
import com.brivitro.framework.zmas.window.api.request.ZMASActionSheetBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZMASActionAdapter extends RecyclerView.Adapter<ZMASActionViewHolder> {

    /**
     * A fixed-size view over the caller's array when one is given, so later writes to that array
     * show up here; an empty list when the array was null.
     */
    private final List<ZMASActionSheetBean.ActionItem> list;
    private ZMASActionViewOnClickListener zmasActionViewOnClickListener;

    public ZMASActionAdapter(ZMASActionSheetBean.ActionItem[] actionItems) {
        this.list = actionItems != null ? Arrays.asList(actionItems) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setActionViewOnClickListener(ZMASActionViewOnClickListener zmasActionViewOnClickListener) {
        this.zmasActionViewOnClickListener = zmasActionViewOnClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ZMASActionViewHolder holder, int position) {
        ZMASActionSheetBean.ActionItem item = list.get(position);
        if (item.title != null) {
            holder.tvAction.setText(item.title);
            try {
                // Anything thrown while parsing the item's color string, such as a malformed
                // value, falls back to gray text.
                int color = Color.parseColor(item.color);
                holder.tvAction.setTextColor(color);
            } catch (Throwable throwable) {
                holder.tvAction.setTextColor(Color.GRAY);
            }
            // The lambda captures the position at bind time, and that is the index reported to the
            // listener.
            holder.tvAction.setOnClickListener(v -> {
                if (zmasActionViewOnClickListener != null) {
                    zmasActionViewOnClickListener.onClick(item.title, position);
                }
            });
        } else {
            // A recycled holder may still carry the text and click handler of an earlier item, so
            // an entry without a title clears both.
            holder.tvAction.setText(null);
            holder.tvAction.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ZMASActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZMASActionViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zmas_action_sheet_layout, parent, false));
    }
}
