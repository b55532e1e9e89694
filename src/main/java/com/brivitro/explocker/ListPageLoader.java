package com.brivitro.explocker;

/**
 * Rows of the overdue-parcel list (RetentionListFragment): each row is retention_item with the
 * parcel as variable 2 and the screen's click handler as variable 8.
 */
public final class ListPageLoader implements ItemBinder2 {
    public final ViewClickWrapper<?> clickHandler;

    public ListPageLoader(ViewClickWrapper<?> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void bindItem(LayoutBinder layoutBinder, int position, Object item) {
        layoutBinder.layoutRes = R.layout.retention_item;
        layoutBinder.variableId = BR.bean;
        layoutBinder.bindVariable(BR.event, clickHandler);
    }
}
