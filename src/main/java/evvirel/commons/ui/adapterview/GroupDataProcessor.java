package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Processor for two-level data. Group and child view type counts are separate and each must be at
 * least 1.
 */
public abstract class GroupDataProcessor<D,ChildD> extends DataProcessor<D>{
    private int mChildViewTypeCount;
    private boolean mIsCurrentItemExpanded;

    public GroupDataProcessor() {
        this(1, 1);
    }

    public GroupDataProcessor(int viewTypeCount, int childViewTypeCount) {
        super(viewTypeCount);

        if(childViewTypeCount <= 0)
            throw new IllegalArgumentException("childViewTypeCount should great than zero.");

        mChildViewTypeCount = childViewTypeCount;
    }

    /**
     * 获取指定位置数据对应的View类型，必须小于{@link #getChildViewTypeCount()}的值。
     * @param groupPosition 数据位置
     * @param childPosition 子条目位置
     * @param childData 数据
     * @return 默认返回0，返回值必须 < {@link #getChildViewTypeCount()}
     */
    public int getChildItemViewType(int groupPosition, int childPosition, ChildD childData){
        return 0;
    }

    /**
     * 获取指定位置Item的稳定ID，默认以identityHashCode作为ID，子类可覆写，优化ID。
     * 如果不能以data的identityHashCode为ID，只能返回-1表示无稳定ID
     * @param groupPosition 数据位置
     * @param childPosition 子条目位置
     * @param childData 数据
     * @return 稳定ID
     */
    public long getChildItemStableId(int groupPosition, int childPosition, ChildD childData){
        return childData == null ? -1 : System.identityHashCode(childData);
    }

    /**
     * 快速获取参数Group下的所有Child数据。当允许调用此方法时表示已经获取了所有的数据，对于需要网络获取或磁盘获取等耗时操作不适合在这里实现。
     */
    public abstract ArrayList<ChildD> getChildItemsQuickly(D data);

    public final int getChildViewTypeCount() {
        return mChildViewTypeCount;
    }

    public boolean isCurrentItemExpanded() {
        // Set by the adapter just before each group or child view is created and bound. It is only
        // meaningful inside onCreateView, onBindView, onCreateChildView and onBindChildView.
        return mIsCurrentItemExpanded;
    }

    public void setCurrentItemExpanded(boolean currentItemExpanded) {
        mIsCurrentItemExpanded = currentItemExpanded;
    }

    /**
     * 创建位于定位点的View。对于相同类型的View来说，只有在重用旧View为空时，才会调用此方法，否则只调用{@link #onBindChildView(Context, int, int, View, Object)}
     * @param context 上下文
     * @param groupPosition 组相对位置
     * @param childPosition 子条目相对位置
     * @param data 数据对象
     * @return 新创建的View
     */
    public abstract View onCreateChildView(Context context, int groupPosition, int childPosition, ChildD data);

    /**
     * 绑定指定位置的View。对于相同类型的View来说，只有在重用旧View为空时，才会调用{@link #onCreateChildView(Context, int, int, Object)}，否则只调用此方法。
     * @param context 上下文
     * @param groupPosition 组相对位置
     * @param childPosition 子条目相对位置
     * @param data 数据对象
     */
    public abstract void onBindChildView(Context context, int groupPosition, int childPosition, View viewHolder, ChildD data);
}
