package com.brivitro.explocker;

/**
 * Rows of the empty-box list (EmptyGridActivity): one layout, the LockerGridBean under variable 12.
 */
public final class EmptyGridItemBinder implements ItemBinder2 {
    public static final EmptyGridItemBinder INSTANCE = new EmptyGridItemBinder();

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.lockerBean;
        binder.layoutRes = R.layout.item_locker_empty_grid;
    }
}
