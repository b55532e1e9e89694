package com.brivitro.explocker;

import com.brivitro.explocker.db.DaoSession;

import java.util.List;

/**
 * The local database as the data sources read it: every row of an entity's table.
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
}
