package com.brivitro.explocker;

import com.prirato.trnlib.trouter.entity.TRouterPageEntity;

import java.util.HashMap;
import java.util.List;

/**
 * The tRouter page table: each page's unique key to where it is implemented (tRouter.json, or
 * ZMAS's "t_router_manifest" once it is known).
 */
public class RouterPages {

    public final HashMap<String, TRouterPageEntity> pageTable = new HashMap<>();

    public static class Holder {
        public static final RouterPages INSTANCE = new RouterPages();
    }

    /**
     * Adds or replaces the given pages by their unique key; a null list changes nothing.
     */
    public void updatePages(List<TRouterPageEntity> pages) {
        if (pages == null) {
            return;
        }
        for (TRouterPageEntity page : pages) {
            if (page != null && page.getUniqueKey() != null) {
                pageTable.put(page.getUniqueKey(), page);
            }
        }
    }
}
