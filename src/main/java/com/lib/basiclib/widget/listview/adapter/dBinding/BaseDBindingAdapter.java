/*
 * Adapts a list to RecyclerView rows built with data binding. For each position, an ItemBinder
 * fills a fresh ItemLayout with a layout resource, the variable id for the item and any extra
 * variables. The layout resource doubles as the view type: getDataItemViewType returns it,
 * onCreateDataViewHolder inflates that same resource, and onBindDataViewHolder sets the variables
 * on the holder's binding. When the data is an ObservableList, ListCallback turns its change
 * events into adapter notifications. setItemBinder must run before any row is shown, because
 * layoutOf throws without a binder.
 */
package com.lib.basiclib.widget.listview.adapter.dBinding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basiclib.widget.listview.adapter.BaseAdapter;

import java.util.List;

/**
 * 数据绑定列表适配器：每项的布局、数据变量与附加变量由 ItemBinder 给出，
 * 数据为 ObservableList 时随列表变化刷新。
 */
public class BaseDBindingAdapter<T> extends BaseAdapter<T, BaseDBindingAdapter.BindingViewHolder> {

    /** 一项的布局与绑定：layoutRes 布局，variableId 数据项的变量，extras 附加变量 */
    public static class ItemLayout {
        /**
         * Serves both as the view type and as the layout inflated for it, so items with the same
         * layoutRes share holders.
         */
        public int layoutRes;
        public int variableId;
        public final SparseArray<Object> extras = new SparseArray<>();

        /**
         * Setting the same variable id twice keeps only the last value, since SparseArray.put
         * replaces it; returning this lets calls be chained.
         */
        public ItemLayout bindVariable(int variableId, Object value) {
            extras.put(variableId, value);
            return this;
        }
    }

    /** 为每一项给出布局与绑定 */
    public interface ItemBinder<T> {
        void bind(ItemLayout layout, int position, T item);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private ItemBinder<T> itemBinder;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback = new ListCallback();

    public void setItemBinder(ItemBinder<T> itemBinder) {
        this.itemBinder = itemBinder;
        // A new binder can change every row's layout and view type, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public ItemBinder<T> getItemBinder() {
        return itemBinder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(List<T> data) {
        // Detaches from the old observable list before super replaces mData, otherwise the old
        // list would keep notifying this adapter. Passing the same list again removes and re-adds
        // the one callback, so it is never registered twice.
        if (mData instanceof ObservableList) {
            ((ObservableList<T>) mData).removeOnListChangedCallback(listCallback);
        }
        super.setData(data);
        if (data instanceof ObservableList) {
            ((ObservableList<T>) data).addOnListChangedCallback(listCallback);
        }
    }

    private ItemLayout layoutOf(int dataPosition) {
        if (itemBinder == null) {
            throw new IllegalStateException("BaseDBindingAdapter has no ItemBinder");
        }
        // A new ItemLayout per call keeps one position's extras out of another. The view type and
        // the binding each ask the binder again, so it must give the same layoutRes for a position
        // every time.
        ItemLayout layout = new ItemLayout();
        itemBinder.bind(layout, dataPosition, mData.get(dataPosition));
        return layout;
    }

    /** 以布局为视图类型 */
    @Override
    protected int getDataItemViewType(int dataPosition) {
        return layoutOf(dataPosition).layoutRes;
    }

    @Override
    protected BindingViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    protected void onBindDataViewHolder(@NonNull BindingViewHolder holder, int dataPosition, @NonNull List<Object> payloads) {
        ItemLayout layout = layoutOf(dataPosition);
        // A variableId of 0 skips setting the item itself, leaving only the extras.
        if (layout.variableId != 0) {
            holder.binding.setVariable(layout.variableId, mData.get(dataPosition));
        }
        for (int i = 0; i < layout.extras.size(); i++) {
            holder.binding.setVariable(layout.extras.keyAt(i), layout.extras.valueAt(i));
        }
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous item's values when first drawn.
        holder.binding.executePendingBindings();
    }

    /** Forwards list changes, shifted past the header. */
    private class ListCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            // Example: with one header row, a change with start 2 and count 3 notifies adapter
            // positions 3 to 5.
            notifyItemRangeChanged(start + getHeaderLayoutCount(), count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            // Filling an empty list may also bring the load-more footer.
            if (sender.size() == count) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start + getHeaderLayoutCount(), count);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            // RecyclerView's move notification covers a single item, so a moved range redraws
            // everything.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            // Emptying the list also takes the load-more footer away.
            if (sender.isEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeRemoved(start + getHeaderLayoutCount(), count);
            }
        }
    }
}
