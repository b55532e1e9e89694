// Stand-in for vinpin adapter's com.vinpin.adapter.CommonAdapter: a RecyclerView adapter over a
// list, one layout per row, that reports row taps (at most one per interval). The app reaches its
// fields under their short names.
package com.vinpin.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vinpin.adapter.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final int mLayoutId;
    /** The rows' items. */
    public List<T> 狗子你变了;
    /** Shortest time in ms between two reported taps. */
    public int くそったれ;
    /** Told of row taps. */
    public OnItemClickListener b;
    private long lastClickTime;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        狗子你变了 = datas;
    }

    /** Binds one row. */
    protected abstract void படை(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                int position = holder.getAdapterPosition();
                if (b == null || position == RecyclerView.NO_POSITION || (lastClickTime != 0 && now - lastClickTime < くそったれ)) {
                    return;
                }
                lastClickTime = now;
                b.onItemClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        படை(holder, 狗子你变了.get(position), position);
    }

    @Override
    public int getItemCount() {
        return 狗子你变了 == null ? 0 : 狗子你变了.size();
    }
}
