/*
 * Comparator that ranks a page implementation by the ordinal of the TRouterEntity.OS value whose
 * name matches its fromOs, so sorting puts implementations in enum order.
 */
package com.brivitro.explocker;

import com.prirato.trnlib.trouter.entity.TRouterEntity;
import com.prirato.trnlib.trouter.entity.TRouterPageInfoEntity;

import java.util.Comparator;

/**
 * Orders a page's implementations: RN, then Android, then H5 (TRouterEntity.OS order), then any
 * other end.
 */
public final class RouteSorter {

    public static final Comparator<TRouterPageInfoEntity> BY_ORDER = new Comparator<TRouterPageInfoEntity>() {
        @Override
        public int compare(TRouterPageInfoEntity a, TRouterPageInfoEntity b) {
            return Integer.compare(rank(a), rank(b));
        }
    };

    private static int rank(TRouterPageInfoEntity page) {
        String os = page.getFromOs();
        if (os != null) {
            for (TRouterEntity.OS value : TRouterEntity.OS.values()) {
                // Only fromOs is upper-cased, so a match needs getOsName to be upper case.
                if (value.getOsName().equals(os.toUpperCase())) {
                    return value.ordinal();
                }
            }
        }
        // A null or unmatched fromOs ranks one past the last ordinal, after every known one.
        return TRouterEntity.OS.values().length;
    }
}
