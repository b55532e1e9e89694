/*
 * Adapter that owns a list of items and hands stable ids, view types, holder creation and binding
 * to a RecyclerDataProcessor. bindDataProcessor must be called before the RecyclerView asks for
 * any of these, because each delegating method otherwise throws IllegalStateException. Each
 * mutator changes the list and then sends the matching fine-grained notification, so positions and
 * animations stay in step.
 */
package evvirel.commons.ui.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecyclerAdapter<D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext = null;
    private List<D> mData = new ArrayList<>();
    private RecyclerDataProcessor<D> mDataProcessor;

    public RecyclerAdapter(Context context) {
        this(context, null);
    }

    /**
     * The caller's list is copied into a new ArrayList with 10 spare slots, so later changes to
     * that list do not reach the adapter; null starts empty.
     */
    public RecyclerAdapter(Context context, List<D> list) {
        Objects.requireNonNull(context, "context == null");
        this.mContext = context;
        if (list != null) {
            mData = new ArrayList<D>(list.size() + 10);
            mData.addAll(list);
        }
        // Stable ids are on, so the processor's getItemStableId must give each item the same id
        // for as long as it stays in the list.
        setHasStableIds(true);
    }

    private void checkDataProcessor() {
        if (mDataProcessor == null) {
            throw new IllegalStateException("please call RecyclerAdapter.bindDataProcessor(processor) before you use it.");
        }
    }

    public void addData(D data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public RecyclerAdapter bindDataProcessor(RecyclerDataProcessor<D> dataProcessor) {
        Objects.requireNonNull(dataProcessor, "processor == null");
        mDataProcessor = dataProcessor;
        // A full refresh is sent because a new processor may change every view type, id and
        // binding.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public final int getItemCount() {
        return mData.size();
    }

    @Override
    public final long getItemId(int position) {
        checkDataProcessor();
        return mDataProcessor.getItemStableId(position, queryData(position));
    }

    @Override
    public final int getItemViewType(int position) {
        checkDataProcessor();
        return mDataProcessor.getItemViewType(position, queryData(position));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        checkDataProcessor();
        // The holder's own view type is passed rather than a recomputed one, so binding matches
        // the layout the holder was created with.
        mDataProcessor.onBindViewHolder(holder, position, holder.getItemViewType(), queryData(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        checkDataProcessor();
        return mDataProcessor.onCreateViewHolder(this.mContext, viewType);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public D queryData(int position) {
        return mData.get(position);
    }

    public void removeData(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Passing null clears the list; the new list is copied just as in the constructor.
     */
    public void setData(List<D> list) {
        if (list == null) {
            mData = new ArrayList<>();
        } else {
            mData = new ArrayList<>(list.size() + 10);
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks the item up with equals and returns -1 when it is absent.
     */
    public int queryData(D data) {
        return mData.indexOf(data);
    }

    public void addData(int position, D data) {
        mData.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Only the first equal item is removed, and an absent item is ignored without any
     * notification.
     */
    public void removeData(D data) {
        int position = mData.indexOf(data);
        if (position == -1) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The start is taken before addAll; with 5 items, adding 3 notifies an insert at 5 of count 3,
     * covering positions 5 to 7.
     */
    public void addData(List<D> list) {
        int position = mData.size();
        mData.addAll(list);
        notifyItemRangeInserted(position, list.size());
    }

    public void setData(int position, D data) {
        mData.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * Items at position and after shift down by list.size().
     */
    public void addData(int position, List<D> list) {
        mData.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }
}
