/*
 * Builds a per-session copy of the InternalCityBean DAO config with its own identity scope. It
 * creates the DAO on that copy and registers it under the entity class, so generic session calls
 * route to it.
 */
package com.lormelia.db.gen;

import com.business.index.bean.InternalCityBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    public final DaoConfig daoConfig;
    public final InternalCityBeanDao internalCityBeanDao;

    public DaoSession(Database database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // Cloning keeps this session's identity scope apart from other sessions of the same
        // master. The map must hold this DAO's config, which DaoMaster's constructor registers.
        this.daoConfig = map.get(InternalCityBeanDao.class).clone();
        this.daoConfig.initIdentityScope(identityScopeType);
        this.internalCityBeanDao = new InternalCityBeanDao(this.daoConfig, this);
        registerDao(InternalCityBean.class, this.internalCityBeanDao);
    }

    public void clearIdentityScope() {
        this.daoConfig.clearIdentityScope();
    }

    public InternalCityBeanDao getInternalCityBeanDao() {
        return this.internalCityBeanDao;
    }
}
