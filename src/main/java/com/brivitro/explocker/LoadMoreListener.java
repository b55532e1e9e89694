package com.brivitro.explocker;

import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment;

/**
 * Rows of the notification records (notice_item_record): the record, and the screen's click
 * handler (resend, open the detail).
 */
public final class LoadMoreListener implements ItemBinder2 {
    public final NoticeRecordFragment fragment;

    public LoadMoreListener(NoticeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.notice_item_record;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, fragment.itemHandler);
    }
}
