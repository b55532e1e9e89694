/*
 * Binds SearchWbInfo items to their list row. Each bind sets the bean variable id and the row
 * layout on the binder and attaches an event handler for the owning fragment.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo;
import com.brivitro.explocker.module.waybill.ui.SearchWbFragment;

public final class SearchWbItemBinder implements ItemBinder2 {
    public final SearchWbFragment fragment;
    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        SearchWbFragment searchWbFragment = fragment;
        // The cast throws for any item that is not a SearchWbInfo.
        SearchWbInfo searchWbInfo = (SearchWbInfo) item;
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.item_search_wb_info;
        // A new EventHandler is created on every bind.
        binder.bindVariable(BR.event, new EventHandler<>(searchWbFragment));
    }

    public SearchWbItemBinder(SearchWbFragment searchWbFragment) {
        this.fragment = searchWbFragment;
    }
}
