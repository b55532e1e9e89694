/*
 * Stateless one-argument predicate that returns an item's flag; the shared INSTANCE holds no
 * fields, so it can be reused anywhere.
 */
package com.brivitro.explocker;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFlagSelector extends Lambda<Boolean> implements Function1<FlaggedItem, Boolean> {
    public static final ItemFlagSelector INSTANCE = new ItemFlagSelector();

    public ItemFlagSelector() {
        super(1);
    }

    @Override
    public final Boolean invoke(FlaggedItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return item.isFlagged();
    }
}
