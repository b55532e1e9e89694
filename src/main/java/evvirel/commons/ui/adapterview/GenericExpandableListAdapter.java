/*
 * Drives an ExpandableListView from a list of group items and a GroupDataProcessor. The children
 * of a group are fetched from getChildItemsQuickly on every call that needs them, with nothing
 * cached here, so the processor must answer quickly and consistently. Group and child views follow
 * the same pattern: create only when no view is recycled, then always bind. Before each view is
 * built, the processor's shared current-item-expanded flag is set, so that it can be read inside
 * the create and bind callbacks.
 */
package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenericExpandableListAdapter<D,ChildD> extends BaseExpandableListAdapter {
    public Context mContext = null;
    private GroupDataProcessor<D,ChildD> mDataProcessor;
    private List<D> mData = new ArrayList<>();

    public GenericExpandableListAdapter(Context context, GroupDataProcessor<D,ChildD> dataProcessor) {
        this(context, null, dataProcessor);
    }

    public GenericExpandableListAdapter(Context context, List<D> data, GroupDataProcessor<D,ChildD> dataProcessor) {
        if (context == null || dataProcessor == null)
            throw new NullPointerException();

        mContext = context;
        mDataProcessor = dataProcessor;

        if (data != null) {
            mData = new ArrayList<>(data.size() + 10);
            mData.addAll(data);
        }
    }

    public void addData(D data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * There is no loop mode here, so positions are used directly as list indices.
     */
    public void addData(int position, D data) {
        mData.add(position,data);
        notifyDataSetChanged();
    }

    public void addData(List<D> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(int position,List<D> data) {
        mData.addAll(position,data);
        notifyDataSetChanged();
    }

    public int queryData(D data){
        return mData.indexOf(data);
    }

    /**
     * The parameter is used as a group index into the group list.
     */
    public D queryData(int childPosition) {
        return mData.get(childPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Fetches the whole child list for the group on each call and then picks one element.
        ArrayList<ChildD> childItems = mDataProcessor.getChildItemsQuickly(queryData(groupPosition));
        return childItems.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Returns -1 for a group position past the end of the list instead of throwing.
        if(groupPosition >= getGroupCount()){
            return -1;
        }
        ArrayList<ChildD> childItems = mDataProcessor.getChildItemsQuickly(queryData(groupPosition));
        // A null child list counts as empty, so any child position in it returns -1.
        if(childPosition >= (childItems == null ? 0 : childItems.size())){
            return -1;
        }
        return mDataProcessor.getChildItemStableId(groupPosition,childPosition,childItems.get(childPosition));
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        ArrayList<ChildD> childItems = mDataProcessor.getChildItemsQuickly(queryData(groupPosition));
        return mDataProcessor.getChildItemViewType(groupPosition,childPosition,childItems.get(childPosition));
    }

    @Override
    public int getChildTypeCount() {
        return mDataProcessor.getChildViewTypeCount();
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                                   View convertView, ViewGroup parent) {
        // For child views the shared flag is set to isLastChild, so during onCreateChildView and
        // onBindChildView isCurrentItemExpanded() reports whether this child is the last one in
        // its group.
        mDataProcessor.setCurrentItemExpanded(isLastChild);

        D data = queryData(groupPosition);
        ChildD childData = mDataProcessor.getChildItemsQuickly(data).get(childPosition);

        if (convertView == null) {
            convertView = mDataProcessor.onCreateChildView(mContext, groupPosition, childPosition,
                    childData);
        }

        mDataProcessor.onBindChildView(mContext, groupPosition, childPosition, convertView, childData);

        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        ArrayList<ChildD> childItems = mDataProcessor.getChildItemsQuickly(queryData(groupPosition));
        // A null child list from the processor is treated as a group with no children.
        return childItems == null ? 0 : childItems.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return queryData(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return mData.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        if(groupPosition >= getGroupCount()){
            return -1;
        }
        return mDataProcessor.getItemStableId(groupPosition, queryData(groupPosition));
    }

    @Override
    public final boolean hasStableIds() {
        // Ids come from the processor; the default is the data's identityHashCode, which stays the
        // same for as long as the same object is kept in the list.
        return true;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return mDataProcessor.getItemViewType(groupPosition,queryData(groupPosition));
    }

    @Override
    public int getGroupTypeCount() {
        return mDataProcessor.getViewTypeCount();
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                   ViewGroup parent) {
        // The expansion state is stored before create and bind, so the processor can draw an
        // expanded or collapsed group from isCurrentItemExpanded().
        mDataProcessor.setCurrentItemExpanded(isExpanded);

        D data = queryData(groupPosition);

        if (convertView == null) {
            convertView = mDataProcessor.onCreateView(mContext, groupPosition, data);
        }
        mDataProcessor.onBindView(mContext, groupPosition, convertView, data);

        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected and clicked.
        return true;
    }

    public void removeData(D data){
        mData.remove(data);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<D> data) {
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            // Copies the given list with ten spare slots, so later changes to the caller's list do
            // not affect the groups shown.
            mData = new ArrayList<>(data.size() + 10);
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }
}
