// Stand-in for vinpin adapter's com.vinpin.adapter.CommonAdapter: a RecyclerView adapter over a
// list, one layout per row, that reports row taps (at most one per interval). The app reaches its
// fields directly.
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
    public List<T> mDatas;
    /** Shortest time in ms between two reported taps. */
    public int mClickInterval;
    /** Told of row taps. */
    public OnItemClickListener mOnItemClickListener;
    private long lastClickTime;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /** Binds one row. */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION || (lastClickTime != 0 && now - lastClickTime < mClickInterval)) {
                    return;
                }
                lastClickTime = now;
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
