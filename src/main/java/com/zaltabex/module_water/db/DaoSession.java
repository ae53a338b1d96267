/*
 * Builds the session that owns one DAO per table, each from its own copy of a shared DaoConfig. It
 * registers each DAO under its entity class so that generic calls such as load, insertOrReplace
 * and queryBuilder can find it. The constructor needs an entry for all three DAO classes in
 * daoConfigMap; a missing one makes get return null and the clone call throw.
 */
package com.zaltabex.module_water.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig drinkDetaiDbEntityDaoConfig;
    private final DaoConfig tongjiDbEntityDaoConfig;
    private final DaoConfig totalTongjiDbEntiryDaoConfig;

    private final DrinkDetaiDbEntityDao drinkDetaiDbEntityDao;
    private final TongjiDbEntityDao tongjiDbEntityDao;
    private final TotalTongjiDbEntiryDao totalTongjiDbEntiryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so cached entities are not shared
        // with other sessions built from the same map.
        drinkDetaiDbEntityDaoConfig = daoConfigMap.get(DrinkDetaiDbEntityDao.class).clone();
        drinkDetaiDbEntityDaoConfig.initIdentityScope(type);

        tongjiDbEntityDaoConfig = daoConfigMap.get(TongjiDbEntityDao.class).clone();
        tongjiDbEntityDaoConfig.initIdentityScope(type);

        totalTongjiDbEntiryDaoConfig = daoConfigMap.get(TotalTongjiDbEntiryDao.class).clone();
        totalTongjiDbEntiryDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have identity scopes set.
        drinkDetaiDbEntityDao = new DrinkDetaiDbEntityDao(drinkDetaiDbEntityDaoConfig, this);
        tongjiDbEntityDao = new TongjiDbEntityDao(tongjiDbEntityDaoConfig, this);
        totalTongjiDbEntiryDao = new TotalTongjiDbEntiryDao(totalTongjiDbEntiryDaoConfig, this);

        registerDao(DrinkDetaiDbEntity.class, drinkDetaiDbEntityDao);
        registerDao(TongjiDbEntity.class, tongjiDbEntityDao);
        registerDao(TotalTongjiDbEntiry.class, totalTongjiDbEntiryDao);
    }
    
    /**
     * Empties each table's identity-scope cache, so later loads read from the database instead of
     * returning cached objects.
     */
    public void clear() {
        drinkDetaiDbEntityDaoConfig.clearIdentityScope();
        tongjiDbEntityDaoConfig.clearIdentityScope();
        totalTongjiDbEntiryDaoConfig.clearIdentityScope();
    }

    public DrinkDetaiDbEntityDao getDrinkDetaiDbEntityDao() {
        return drinkDetaiDbEntityDao;
    }

    public TongjiDbEntityDao getTongjiDbEntityDao() {
        return tongjiDbEntityDao;
    }

    public TotalTongjiDbEntiryDao getTotalTongjiDbEntiryDao() {
        return totalTongjiDbEntiryDao;
    }

}
