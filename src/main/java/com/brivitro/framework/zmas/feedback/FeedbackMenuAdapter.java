/*
 * Binds caller-supplied FeedbackMenu entries to rows of icon and text for the screenshot panel,
 * and reports a tapped row by its position to the listener given at construction.
 */
package com.brivitro.framework.zmas.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.ImageLoader3;
import com.brivitro.framework.zmas.R;

import java.util.List;

public class FeedbackMenuAdapter extends RecyclerView.Adapter<FeedbackMenuAdapter.FeedbackMenuViewHolder> {

    private final Context context;

    private final List<FeedbackMenu> data;

    private final OnItemClickListener onItemClickListener;

    public FeedbackMenuAdapter(Context context, List<FeedbackMenu> data, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, so onBindViewHolder is never asked for a row from it.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackMenuViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FeedbackMenu feedbackMenu = data.get(position);
        holder.root.setOnClickListener(v -> {
            // The listener receives the position captured when this row was bound.
            onItemClickListener.onClick(position);
        });
        // The load is issued even for an empty url; the icon is then hidden, and a reused row
        // shows it again once it is bound to a non-empty url.
        ImageLoader3.withContext(context).load(feedbackMenu.url).into(holder.image);
        holder.image.setVisibility(TextUtils.isEmpty(feedbackMenu.url) ? View.GONE : View.VISIBLE);
        holder.text.setText(feedbackMenu.text);
    }

    @NonNull
    @Override
    public FeedbackMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_window_zmas_sdk_feedback_layout, parent, false);
        return new FeedbackMenuViewHolder(itemView);
    }

    public static class FeedbackMenuViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout root;

        private final ImageView image;

        private final TextView text;

        public FeedbackMenuViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Receives the position of the tapped row; FeedBackManager passes a FeedbackMenuClickListener
     * built over the same list as this adapter.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
