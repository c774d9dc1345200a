/*
 * Builds one greenDAO session over a database for four entity types: CarBean, CardDataBean,
 * CardDataBeanNO and KeywordBean. For each type the constructor copies the shared DaoConfig, gives
 * the copy an identity scope of the requested kind, builds the DAO on that copy and registers it
 * under its entity class. That registration lets the base session's generic entity calls reach the
 * right DAO. Callers then take DAOs from the getters, and clearAllIdentityScopes empties every
 * cache this session holds.
 */
package com.galnovel.carchain.db;

import com.galnovel.carchain.bean.CarBean;
import com.galnovel.carchain.bean.CardDataBean;
import com.galnovel.carchain.bean.CardDataBeanNO;
import com.galnovel.carchain.bean.KeywordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class CarChainDaoSession  extends AbstractDaoSession {
    private final DaoConfig carBeanDaoConfig;
    private final DaoConfig cardDataBeanDaoConfig;
    private final DaoConfig cardDataBeanNODaoConfig;
    private final DaoConfig keywordBeanDaoConfig;

    private final CarBeanDao carBeanDao;
    private final CardDataBeanDao cardDataBeanDao;
    private final CardDataBeanNODao cardDataBeanNODao;
    private final KeywordBeanDao keywordBeanDao;

    public CarChainDaoSession(Database db, IdentityScopeType type,
                              Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. If the map has no entry for a DAO class, get returns null and the clone call
        // throws NullPointerException.
        carBeanDaoConfig = daoConfigMap.get(CarBeanDao.class).clone();
        carBeanDaoConfig.initIdentityScope(type);

        cardDataBeanDaoConfig = daoConfigMap.get(CardDataBeanDao.class).clone();
        cardDataBeanDaoConfig.initIdentityScope(type);

        cardDataBeanNODaoConfig = daoConfigMap.get(CardDataBeanNODao.class).clone();
        cardDataBeanNODaoConfig.initIdentityScope(type);

        keywordBeanDaoConfig = daoConfigMap.get(KeywordBeanDao.class).clone();
        keywordBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope, because greenDAO's AbstractDao
        // reads the identity scope from the config when it is constructed.
        carBeanDao = new CarBeanDao(carBeanDaoConfig, this);
        cardDataBeanDao = new CardDataBeanDao(cardDataBeanDaoConfig, this);
        cardDataBeanNODao = new CardDataBeanNODao(cardDataBeanNODaoConfig, this);
        keywordBeanDao = new KeywordBeanDao(keywordBeanDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's insert, load, update and delete
        // by entity object can find the matching DAO.
        registerDao(CarBean.class, carBeanDao);
        registerDao(CardDataBean.class, cardDataBeanDao);
        registerDao(CardDataBeanNO.class, cardDataBeanNODao);
        registerDao(KeywordBean.class, keywordBeanDao);
    }

    /**
     * Drops the cached entities in all four scopes, so later loads through this session read rows
     * from the database again instead of returning cached objects.
     */
    public void clearAllIdentityScopes() {
        carBeanDaoConfig.clearIdentityScope();
        cardDataBeanDaoConfig.clearIdentityScope();
        cardDataBeanNODaoConfig.clearIdentityScope();
        keywordBeanDaoConfig.clearIdentityScope();
    }

    public CarBeanDao getCarBeanDao() {
        return carBeanDao;
    }

    public CardDataBeanDao getCardDataBeanDao() {
        return cardDataBeanDao;
    }

    public CardDataBeanNODao getCardDataBeanNODao() {
        return cardDataBeanNODao;
    }

    public KeywordBeanDao getKeywordBeanDao() {
        return keywordBeanDao;
    }
}
