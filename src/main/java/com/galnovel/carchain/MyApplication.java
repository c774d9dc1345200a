package com.galnovel.carchain;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.galnovel.carchain.db.CarBeanDao;
import com.galnovel.carchain.db.CarChainDaoSession;
import com.galnovel.carchain.db.CardDataBeanDao;
import com.galnovel.carchain.db.CardDataBeanNODao;
import com.galnovel.carchain.db.KeywordBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Application: keeps the open activities, the device token sent with login and register (the push
 * service is not part of this build, so the token is an id made once and kept), and the greenDAO
 * session over the app database.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static CarChainDaoSession daoSession;
    private final List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public String getDeviceToken() {
        SharedPreferences sp = getSharedPreferences("device", MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        return token;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes every kept activity and the given one.
     */
    public void finishAllActivities(Activity current) {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
        current.finish();
    }

    /**
     * Opens the database on first use; its tables are created when the file is new.
     */
    public static synchronized CarChainDaoSession getDaoSession() {
        if (daoSession == null) {
            Database db = new DatabaseOpenHelper(instance, "carchain.db", 1) {
                @Override
                public void onCreate(Database db) {
                    CarBeanDao.createTable(db, false);
                    CardDataBeanDao.createTable(db, false);
                    CardDataBeanNODao.createTable(db, false);
                    KeywordBeanDao.createTable(db, false);
                }
            }.getWritableDb();
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs =
                    new HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig>();
            configs.put(CarBeanDao.class, new DaoConfig(db, CarBeanDao.class));
            configs.put(CardDataBeanDao.class, new DaoConfig(db, CardDataBeanDao.class));
            configs.put(CardDataBeanNODao.class, new DaoConfig(db, CardDataBeanNODao.class));
            configs.put(KeywordBeanDao.class, new DaoConfig(db, KeywordBeanDao.class));
            daoSession = new CarChainDaoSession(db, IdentityScopeType.Session, configs);
        }
        return daoSession;
    }
}
