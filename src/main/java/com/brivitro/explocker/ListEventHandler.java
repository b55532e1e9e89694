package com.brivitro.explocker;

/**
 * Rows of the to-do SMS list (notice_item_todo): the record, and the screen's click handler.
 */
public final class ListEventHandler implements ItemBinder2 {
    public final ViewClickWrapper<?> handler;

    public ListEventHandler(ViewClickWrapper<?> handler) {
        this.handler = handler;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.notice_item_todo;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, handler);
    }
}
