/*
 * Keeps a caller-supplied Context in a static field and hands out one lazily built
 * ActionDaoManager per entity table. init must run before the first getter call, because each
 * manager passes this context to DaoManager.init when it is constructed.
 */
package com.zaltabex.module_water.db;

import android.content.Context;

public class DaoUtils {
    public static Context context;

    public static void init(Context context) {
        DaoUtils.context = context;
    }

    //统计
    private static ActionDaoManager<TongjiDbEntity, String> tongjiManager;

    public static ActionDaoManager<TongjiDbEntity, String> getTongjiManager() {
        // Built on the first call only; later calls return the same instance even if init has
        // since stored a different context.
        if (tongjiManager == null) {
            tongjiManager = new ActionDaoManager<>(context);
        }
        return tongjiManager;
    }

    //总统计
    private static ActionDaoManager<TotalTongjiDbEntiry, String> totalTongjiManager;

    public static ActionDaoManager<TotalTongjiDbEntiry, String> getTongPercentManager() {
        if (totalTongjiManager == null) {
            totalTongjiManager = new ActionDaoManager<>(context);
        }
        return totalTongjiManager;
    }

    //打卡统计
    private static ActionDaoManager<DrinkDetaiDbEntity, String> drinkDetailManager;

    public static ActionDaoManager<DrinkDetaiDbEntity, String> getDrinkDetailManager() {
        if (drinkDetailManager == null) {
            drinkDetailManager = new ActionDaoManager<>(context);
        }
        return drinkDetailManager;
    }
}
