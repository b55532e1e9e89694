/*
 * Adapts a DaoSession to DatabaseWrapper, forwarding whole-table reads, deletes and inserts to the
 * session and its DAOs.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.db.DaoSession;

import java.util.List;

/**
 * The local database as the data sources use it: every row of an entity's table.
 */
public class DaoSessionDatabase implements DatabaseWrapper<Object> {
    public final DaoSession session;

    public DaoSessionDatabase(DaoSession session) {
        this.session = session;
    }

    @Override
    public List<Object> queryAll(Class<Object> itemClass) {
        return session.loadAll(itemClass);
    }

    @Override
    public boolean deleteAll(Class<Object> itemClass) {
        session.deleteAll(itemClass);
        // deleteAll and insertBatch return true whenever the call returns; neither has a path that
        // returns false.
        return true;
    }

    @Override
    public boolean insertBatch(List<Object> items) {
        if (!items.isEmpty()) {
            // The DAO is chosen by the first item's runtime class, so every item in the batch is
            // expected to be that entity; an empty list does nothing.
            session.getDao(items.get(0).getClass()).insertInTx(items);
        }
        return true;
    }
}
