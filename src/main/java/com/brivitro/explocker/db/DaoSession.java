/*
 * Builds one session over a shared database. For each of the two DAO classes it takes the master's
 * config entry, builds a session-owned DaoConfig, sets up its identity scope for the requested
 * SessionType, then constructs the DAO with that config and registers it under its entity class.
 * clear() empties those per-session scopes, and the getters return the DAOs built once in the
 * constructor.
 */
package com.brivitro.explocker.db;

import com.brivitro.explocker.Database2;
import com.brivitro.explocker.IdentityScope;
import com.brivitro.explocker.SessionType;
import com.brivitro.explocker.DaoConfig;
import com.brivitro.explocker.AbstractDao;
import com.brivitro.explocker.AbstractDaoSession;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig expressCompanyDaoConfig;
    private final DaoConfig trackEventNodeDaoConfig;

    private final ExpressCompanyDao expressCompanyDao;
    private final TrackEventNodeDao trackEventNodeDao;

    public DaoSession(Database2 db, SessionType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A separate DaoConfig object per session, so the identity scope set up on the next line
        // belongs to this session rather than to the master's map entry.
        expressCompanyDaoConfig = new DaoConfig(daoConfigMap.get(ExpressCompanyDao.class));
        expressCompanyDaoConfig.initIdentityScope(type);

        trackEventNodeDaoConfig = new DaoConfig(daoConfigMap.get(TrackEventNodeDao.class));
        trackEventNodeDaoConfig.initIdentityScope(type);

        // The DAOs are built only after both configs have their identity scopes, and each receives
        // this session.
        expressCompanyDao = new ExpressCompanyDao(expressCompanyDaoConfig, this);
        trackEventNodeDao = new TrackEventNodeDao(trackEventNodeDaoConfig, this);

        // Keyed by entity class, not by DAO class.
        registerDao(ExpressCompany.class, expressCompanyDao);
        registerDao(TrackEventNode.class, trackEventNodeDao);
    }
    
    public void clear() {
        // Either scope can be null, so each is cleared only when present.
        IdentityScope expressCompanyScope = expressCompanyDaoConfig.identityScope;
        if (expressCompanyScope != null) {
            expressCompanyScope.clear();
        }
        IdentityScope trackEventNodeScope = trackEventNodeDaoConfig.identityScope;
        if (trackEventNodeScope != null) {
            trackEventNodeScope.clear();
        }
    }

    public ExpressCompanyDao getExpressCompanyDao() {
        return expressCompanyDao;
    }

    public TrackEventNodeDao getTrackEventNodeDao() {
        return trackEventNodeDao;
    }

}
