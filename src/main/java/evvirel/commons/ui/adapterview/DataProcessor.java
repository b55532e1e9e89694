package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.view.View;

public abstract class DataProcessor<D> {
    /**
     * Plain holder for a row's child views and an extra tag. Nothing in these adapters reads it.
     */
    public static class ViewHolder{
        public View[] mParams = null;
        public Object mTag = null;

        public View[] getParams() {
            return mParams;
        }

        public Object getTag(){
            return mTag;
        }

        public void setParams(View... params) {
            this.mParams = params;
        }

        public void setTag(Object tag){
            mTag = tag;
        }

        public ViewHolder() {
        }

        public ViewHolder(View... params){
            mParams = params;
        }
    }

    private int mViewTypeCount;

    public DataProcessor() {
        this(1);
    }

    public DataProcessor(int viewTypeCount) {
        // Adapters report this value as the view type count, so it must be at least 1.
        if(viewTypeCount <= 0)
            throw new IllegalArgumentException("viewTypeCount should great than zero.");

        mViewTypeCount = viewTypeCount;
    }

    /**
     * 获取指定位置Item的稳定ID，默认以identityHashCode作为ID，子类可覆写，优化ID。
     * 如果不能以data的identityHashCode为ID，只能返回-1表示无稳定ID
     * @param position 数据位置
     * @param data 数据
     * @return 稳定ID
     */
    public long getItemStableId(int position, D data){
        // A null item returns -1, meaning it has no stable ID. Otherwise the ID follows object
        // identity, so an equal but different instance gets a different ID.
        return data == null ? -1 : System.identityHashCode(data);
    }

    /**
     * @return 返回当前Adapter的View类型总数，至少为1。
     */
    public final int getViewTypeCount() {
        return mViewTypeCount;
    }

    /**
     * 获取指定位置数据对应的View类型，必须小于{@link #getViewTypeCount()}的值。
     * @param position 数据位置
     * @param data 数据
     * @return 默认返回0，返回值必须 < {@link #getViewTypeCount()}
     */
    public int getItemViewType(int position, D data){
        return 0;
    }

    /**
     * 创建位于定位点的View。对于相同类型的View来说，只有在重用旧View为空时，才会调用此方法，否则只调用{@link #onBindView(Context, int, View, Object)}
     * @param context 上下文
     * @param position 相对位置
     * @param data 数据对象
     * @return 新创建的View
     */
    public abstract View onCreateView(Context context, int position, D data);

    /**
     * 绑定指定位置的View。对于相同类型的View来说，只有在重用旧View为空时，才会调用{@link #onCreateView(Context, int, Object)}，否则只调用此方法。
     * @param context 上下文
     * @param position 相对位置
     * @param data 数据对象
     * @param viewHolder 要绑定的View
     */
    public abstract void onBindView(Context context, int position, View viewHolder, D data);
}
