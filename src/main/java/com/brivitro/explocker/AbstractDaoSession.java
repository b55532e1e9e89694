package com.brivitro.explocker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DAOs of one session, by entity class.
 */
public class AbstractDaoSession {
    public final Database2 db;
    private final Map<Class<?>, AbstractDao<?, ?>> entityToDao = new HashMap<>();

    public AbstractDaoSession(Database2 db) {
        this.db = db;
    }

    protected <T> void registerDao(Class<T> entityClass, AbstractDao<T, ?> dao) {
        entityToDao.put(entityClass, dao);
    }

    /** The DAO of the entity class; a class with no DAO is refused. */
    public AbstractDao getDao(Class<?> entityClass) {
        AbstractDao<?, ?> dao = entityToDao.get(entityClass);
        if (dao == null) {
            throw new IllegalArgumentException("No DAO registered for " + entityClass);
        }
        return dao;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> loadAll(Class<T> entityClass) {
        return (List<T>) getDao(entityClass).loadAll();
    }

    public <T> void deleteAll(Class<T> entityClass) {
        getDao(entityClass).deleteAll();
    }
}
