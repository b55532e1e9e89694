/*
 * Backs an AdapterView with an in-memory list and hands view creation, binding, view types and
 * stable ids to a DataProcessor. Every position the widget passes goes through queryData, which in
 * loop mode folds it with modulo onto the real list, so the items appear to repeat endlessly. Each
 * mutator changes the list and then calls notifyDataSetChanged so the attached view queries again.
 * In loop mode getCount reports Integer.MAX_VALUE, and getMiddleFirstPosition gives a starting
 * position that maps to index 0.
 */
package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenericAdapter<D> extends BaseAdapter {
    public Context mContext = null;
    private List<D> mData = new ArrayList<>();
    private DataProcessor<D> mDataProcessor;
    private boolean mIsLoopView = false;

    public GenericAdapter(Context context, DataProcessor<D> dataProcessor) {
        this(context, null, dataProcessor);
    }

    public GenericAdapter(Context context, List<D> data, DataProcessor<D> dataProcessor) {
        if (context == null || dataProcessor == null)
            throw new NullPointerException();

        mContext = context;
        mDataProcessor = dataProcessor;

        if (data != null) {
            // Copies the caller's list into a new one with ten spare slots, so later changes to
            // the caller's list do not reach the adapter.
            mData = new ArrayList<>(data.size() + 10);
            mData.addAll(data);
        }
    }

    public void addData(int position, D data) {
        // In loop mode a virtual position is reduced to a real index first; with 3 items, position
        // 7 becomes 7 % 3 = 1.
        if (mIsLoopView)
            position = getRealPosition(position);
        mData.add(position,data);
        notifyDataSetChanged();
    }

    public void addData(D data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<D> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(int position,List<D> data) {
        if (mIsLoopView)
            position = getRealPosition(position);
        mData.addAll(position,data);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        int count = mData.size();
        // An empty list reports 0 even in loop mode, so a looped adapter with no data shows
        // nothing.
        if (count == 0)
            return count;
        if (mIsLoopView)
            count = Integer.MAX_VALUE;
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return queryData(position);
    }

    @Override
    public final long getItemId(int position) {
        if (position >= getCount()) {
            return -1;
        }

        return mDataProcessor.getItemStableId(position, queryData(position));
    }

    @Override
    public final int getItemViewType(int position) {
        return mDataProcessor.getItemViewType(position, queryData(position));
    }

    /**
     * With 4 items the search starts at 1073741823, which leaves remainder 3, and steps down to
     * 1073741820; getRealPosition maps that to index 0.
     */
    public int getMiddleFirstPosition(){
        int count = getRealCount();
        if(count == 0){
            throw new UnsupportedOperationException("the count for adapter should not be zero");
        }
        // nearest multiple of count at or below the middle of the int range
        int position = Integer.MAX_VALUE / 2;
        while (position % count != 0) {
            position--;
        }
        return position;
    }

    public int getRealCount(){
        return mData.size();
    }

    public int getRealPosition(int position){
        return position % getRealCount();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        D data = queryData(position);

        // A new view is created only when there is no recycled one, but binding runs on every call
        // so a recycled view always shows the data for its new position.
        if (view == null) {
            view = mDataProcessor.onCreateView(mContext, position, data);
        }

        mDataProcessor.onBindView(mContext, position, view, data);

        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return mDataProcessor.getViewTypeCount();
    }

    @Override
    public final boolean hasStableIds() {
        // In loop mode many positions share one data item and one id, so ids are reported as
        // unstable.
        return !mIsLoopView;
    }

    public boolean isLoopView() {
        return mIsLoopView;
    }

    public D queryData(int position) {
        if (mIsLoopView)
            position = getRealPosition(position);
        return mData.get(position);
    }

    public int queryData(D data){
        return mData.indexOf(data);
    }

    public void removeData(D data){
        mData.remove(data);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        if(mIsLoopView)
            position = getRealPosition(position);
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Unlike setDataReference, this copies the list and notifies the view.
     */
    public void setData(List<D> data) {
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            mData = new ArrayList<>(data.size() + 10);
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    public void setDataReference(List<D> data) {
        if (data == null)
            throw new NullPointerException();

        // Keeps the caller's list itself, so outside changes show through, and does not call
        // notifyDataSetChanged.
        mData = data;
    }

    public void setLoopView(boolean loopView) {
        // Loop mode changes what getCount and every position lookup return, so the view must
        // refresh.
        this.mIsLoopView = loopView;
        notifyDataSetChanged();
    }
}
