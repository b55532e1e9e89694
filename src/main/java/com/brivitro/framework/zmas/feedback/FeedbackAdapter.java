/*
 * Lists opinion types as tappable labels and keeps at most one of them selected. Tapping an
 * unselected label replaces the selection, and tapping the selected one clears it. getOpinionType
 * returns the live selection list, so it also reflects taps made after the call.
 */
package com.brivitro.framework.zmas.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    private final Context context;

    private final List<String> data;

    /**
     * Holds zero or one item, compared by string equality, so duplicate labels in data are shown
     * as selected together.
     */
    private final List<String> selectData;

    public FeedbackAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.selectData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<String> getOpinionType() {
        return selectData;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = data.get(position);
        holder.tvOpinionType.setText(item);
        holder.tvOpinionType.setBackgroundResource(selectData.contains(item) ? R.drawable.bg_zmas_sdk_opinion_type_select : R.drawable.bg_zmas_sdk_opinion_type_unselect);
        holder.tvOpinionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with selection [A], tapping B gives [B]; tapping B again gives []. The
                // whole list is then redrawn so the old label loses its selected background.
                if (selectData.contains(item)) {
                    selectData.remove(item);
                } else {
                    selectData.clear();
                    selectData.add(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_zmas_sdk_opinion_type_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvOpinionType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOpinionType = itemView.findViewById(R.id.tvOpinionType);
        }
    }
}
