package com.brivitro.explocker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the database and the table configuration of every registered DAO; opens sessions on them.
 */
public abstract class AbstractDaoMaster {
    public final Database2 db;
    public final int schemaVersion;
    public final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();

    public AbstractDaoMaster(Database2 db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
    }

    public void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        daoConfigMap.put(daoClass, new DaoConfig(db, daoClass));
    }

    public abstract AbstractDaoSession newSession();

    public abstract AbstractDaoSession newSession(SessionType type);
}
