/*
 * Wraps the greenDAO session held by DaoManager in generic insert, update, delete and query calls
 * for one entity type T keyed by K. The constructor fetches DaoManager.getInstance() and calls
 * init(context), and every method then goes through getDaoSession(), which picks the DAO from the
 * entity's class, so T must be registered in DaoSession. Update, single delete and the batch
 * insert catch exceptions and return false; the other methods let them propagate.
 */
package com.zaltabex.module_water.db;

import android.content.Context;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class ActionDaoManager<T, K> {
    private DaoManager manager;

    public ActionDaoManager(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
    }

    /**
     * 插入一条数据
     */
    public boolean insertData(T t) {
        // insertOrReplace returns the row id, so true means a row was written; exceptions here are
        // not caught.
        return manager.getDaoSession().insertOrReplace(t) != -1;
    }

    /**
     * 批量插入数据
     */
    public boolean insertList(final List<T> list) {
        boolean isSuccess = true;
        try {
            // All inserts share one transaction: if any throws, none are kept and the catch
            // returns false; an empty list commits nothing and returns true.
            manager.getDaoSession().runInTx(() -> {
                for (T t : list) {
                    manager.getDaoSession().insertOrReplace(t);
                }
            });
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;

    }

    /**
     * 更新数据
     */
    public boolean updateData(T t) {
        boolean flag = false;
        try {
            manager.getDaoSession().update(t);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除一条数据
     */
    public boolean delete(T t) {
        boolean flag = false;
        try {
            manager.getDaoSession().delete(t);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除全部
     */
    public void deleteAll(Class<T> cls) {
        manager.getDaoSession().deleteAll(cls);
    }

    /**
     * 查询一条数据
     */
    public T getOneData(Class<T> cls, K key) {
        // greenDAO's load returns null when no row has this key.
        return manager.getDaoSession().load(cls, key);
    }

    /**
     * 查询全部数据
     */
    public List<T> queryAll(Class<T> cls) {
        return manager.getDaoSession().loadAll(cls);
    }

    /**
     * 根据条件查询 查询方式一
     */
    public List<T> query(Class<T> cls, String where, String... params) {
        // greenDAO appends where to its SELECT of all columns, so it must start with WHERE; params
        // fill the ? placeholders in order.
        return manager.getDaoSession().queryRaw(cls, where, params);
    }

    /**
     * 根据条件查询 查询方式二
     */
    public List<T> query(Class<T> cls, WhereCondition cond) {
        return manager.getDaoSession().queryBuilder(cls).where(cond).list();
    }

    /**
     * 根据条件查询 查询方式三
     */
    public List<T> query(Class<T> cls, WhereCondition cond, WhereCondition... condMore) {
        // All conditions are joined with AND.
        return manager.getDaoSession().queryBuilder(cls).where(cond, condMore).list();
    }

    public List<T> listAll(Class<T> cls) {
        // Sorts by the CREAT_DATE text column in descending text order, so it only suits
        // DrinkDetaiDbEntity.
        return manager.getDaoSession().queryBuilder(cls)
                .orderDesc(DrinkDetaiDbEntityDao.Properties.CreatDate).list();
    }
}
