package com.zaltabex.module_water.db;

import android.content.Context;

/** Holds the one session on the app's database file, opened on first use. */
public class DaoManager {
    private static final String DB_NAME = "water.db";
    private static volatile DaoManager instance;
    private Context context;
    private DaoMaster.OpenHelper helper;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /** Uses this context's database; a different context closes the one open before. */
    public synchronized void init(Context context) {
        if (context != this.context) {
            if (helper != null) {
                helper.close();
            }
            helper = null;
            daoSession = null;
            this.context = context;
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
