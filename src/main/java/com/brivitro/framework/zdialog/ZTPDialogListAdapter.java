/*
 * Adapts a list of text items to a RecyclerView, one TextView row per item inflated from the
 * dialog item layout. Each bind gives the row a click handler built from the adapter and that
 * row's position.
 */
package com.brivitro.framework.zdialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.DialogIds;
import com.brivitro.explocker.DialogLayouts;
import com.brivitro.explocker.ItemClickHandler;

import java.util.List;

public class ZTPDialogListAdapter extends RecyclerView.Adapter {

    public List<CharSequence> items;
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textView.setText(items.get(position));
        // A new handler captures the position at bind time, so after the list changes the rows
        // must be rebound for clicks to match the items.
        viewHolder.textView.setOnClickListener(new ItemClickHandler(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same view type and layout.
        return createViewHolder(parent);
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(DialogLayouts.item_dialog2_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Null if the item layout lacks this id.
            textView = (TextView) itemView.findViewById(DialogIds.tv_ztp_dialog_list_item);
        }
    }

    public interface OnItemClickListener {
    }
}
