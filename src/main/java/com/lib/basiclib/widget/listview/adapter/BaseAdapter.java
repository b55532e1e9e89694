/*
 * RecyclerView adapter that lists an optional header row at position 0, then the data items, then
 * one load-more footer. Positions are shifted by the header count before subclasses see them. The
 * footer shows a loading, failed or ended state. Binding it while loading asks refreshHandler for
 * the next page once, and the page owner must then call loadMoreComplete, loadMoreFail or
 * loadMoreEnd to clear the pending request.
 */
package com.lib.basiclib.widget.listview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.LoadMoreChecker;
import com.brivitro.explocker.LoadMoreIds;
import com.brivitro.explocker.LoadMoreLayouts;
import com.brivitro.explocker.RefreshRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：可有一个头部容器（位置 0），数据项，以及末尾的“加载更多”。
 * 加载更多开启且设置了 refreshHandler 时，末尾显示加载中，显示时请求下一页；
 * 之后由 loadMoreComplete、loadMoreFail、loadMoreEnd 结束本次加载。
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclass view types must differ from these two values, or their rows are handled as the
     * header or the footer.
     */
    public static final int TYPE_HEADER = 0x10000111;
    public static final int TYPE_LOAD_MORE = 0x10000222;

    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_END = 3;

    /** 请求下一页 */
    public interface RefreshHandler {
        void refresh();
    }

    protected List<T> mData = new ArrayList<>();
    /** 头部容器，有子视图时显示在第一项 */
    public LinearLayout headerContainer;
    public RefreshHandler refreshHandler;

    private boolean enableLoadMore;
    private int loadMoreStatus = STATUS_LOADING;
    private boolean loadMoreEndGone;
    /**
     * Blocks further refresh calls while a page request is pending, because the footer can be
     * bound several times.
     */
    private boolean requesting;
    private RecyclerView recyclerView;

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // A null list becomes empty. The list is stored as given, and a new list resets the footer
        // to loading and clears any pending request.
        mData = data == null ? new ArrayList<>() : data;
        loadMoreStatus = STATUS_LOADING;
        requesting = false;
        notifyDataSetChanged();
    }

    public T getItem(int dataPosition) {
        // An out-of-range position returns null instead of throwing.
        return dataPosition >= 0 && dataPosition < mData.size() ? mData.get(dataPosition) : null;
    }

    public int getHeaderLayoutCount() {
        // An empty header container adds no row; the header counts only once it has children.
        return headerContainer != null && headerContainer.getChildCount() > 0 ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        // The footer needs load-more on, a handler and at least one item, and it disappears after
        // loadMoreEnd(true). For example, a header plus 3 items plus the footer gives 5 rows:
        // header at 0, data 0 to 2 at positions 1 to 3, footer at 4.
        if (!enableLoadMore || refreshHandler == null || mData.isEmpty()) {
            return 0;
        }
        return loadMoreStatus == STATUS_END && loadMoreEndGone ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public final int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return TYPE_HEADER;
        }
        // For example, with a header, adapter position 3 is data position 2.
        int dataPosition = position - header;
        if (dataPosition < mData.size()) {
            return getDataItemViewType(dataPosition);
        }
        return TYPE_LOAD_MORE;
    }

    /** 数据项的视图类型，不得与 TYPE_HEADER、TYPE_LOAD_MORE 相同 */
    protected int getDataItemViewType(int dataPosition) {
        return 0;
    }

    protected abstract VH onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(@NonNull VH holder, int dataPosition, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The single header view is reused, so it is first removed from any earlier parent,
            // because a view can have only one parent.
            if (headerContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerContainer.getParent()).removeView(headerContainer);
            }
            return new RecyclerView.ViewHolder(headerContainer) {
            };
        }
        if (viewType == TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LoadMoreLayouts.default_load_more, parent, false);
            // Tapping the failure view sets the footer back to loading and rebinds it. Since
            // loadMoreFail cleared requesting, that rebind asks for the page again.
            view.findViewById(LoadMoreIds.load_more_load_fail_view).setOnClickListener(v -> {
                loadMoreStatus = STATUS_LOADING;
                notifyItemChanged(getItemCount() - 1);
            });
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A full bind goes through the payload form with an empty payload list.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            return;
        }
        if (type == TYPE_LOAD_MORE) {
            bindLoadMore(holder.itemView);
            return;
        }
        onBindDataViewHolder((VH) holder, position - getHeaderLayoutCount(), payloads);
    }

    private void bindLoadMore(View view) {
        view.findViewById(LoadMoreIds.load_more_loading_view).setVisibility(loadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        view.findViewById(LoadMoreIds.load_more_load_fail_view).setVisibility(loadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        view.findViewById(LoadMoreIds.load_more_load_end_view).setVisibility(loadMoreStatus == STATUS_END ? View.VISIBLE : View.GONE);
        // A request is made only while loading, with none pending and a handler set. With a
        // RecyclerView it is posted instead of run inside the bind call; without one, refresh is
        // called directly.
        if (loadMoreStatus == STATUS_LOADING && !requesting && refreshHandler != null) {
            requesting = true;
            if (recyclerView != null) {
                recyclerView.post(new RefreshRunnable(this));
            } else {
                refreshHandler.refresh();
            }
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // Comparing the footer count before and after means only a real change is notified.
        int before = getLoadMoreViewCount();
        enableLoadMore = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            // After disabling, the count no longer includes the footer, so its old position equals
            // the new count. For example, with a header and 3 items the footer was at 4, the count
            // is now 4, and position 4 is removed.
            notifyItemRemoved(getItemCount());
        } else if (before == 0 && after == 1) {
            loadMoreStatus = STATUS_LOADING;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean isLoadMoreEnable() {
        return enableLoadMore;
    }

    /** 本页加载完成，还有下一页 */
    public void loadMoreComplete() {
        requesting = false;
        loadMoreStatus = STATUS_LOADING;
        // Nothing is notified while the footer is hidden.
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /** 本页加载失败，点击重试 */
    public void loadMoreFail() {
        requesting = false;
        loadMoreStatus = STATUS_FAIL;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * No more pages. With gone the footer is removed, otherwise it shows that all is loaded.
     */
    public void loadMoreEnd(boolean gone) {
        requesting = false;
        // Whether the footer is shown is read before the status changes, because with gone set the
        // count drops to 0 afterwards.
        boolean shown = getLoadMoreViewCount() == 1;
        loadMoreStatus = STATUS_END;
        loadMoreEndGone = gone;
        if (shown && gone) {
            notifyItemRemoved(getItemCount());
        } else if (shown) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Turns load-more off; it comes back on after layout only when the items overflow the list
     * (a first page that fits on screen has no next page to ask for).
     */
    public void disableLoadMoreIfNotFullPage() {
        // The check is scheduled only when a LinearLayoutManager is attached; otherwise load-more
        // simply stays off.
        setEnableLoadMore(false);
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.post(new LoadMoreChecker(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only while attached; it is used to post page requests and the fill check.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
